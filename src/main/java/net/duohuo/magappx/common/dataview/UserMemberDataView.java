/*
 * Shows a membership card block with a title row above it, or hides the whole block when the item
 * says it is not shown. Logged-out users see the text, background and colours carried by the
 * UserMemberItem. Logged-in users trigger a network fetch, and its JSON fills the card and is kept
 * in `data`. A font type of 1 gives brown text and border, and any other value gives white. A
 * click opens the fetched link when logged in, or the item's link otherwise, so the click handler
 * depends on what the last bind or fetch left behind.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.dataview.model.UserMemberItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Card view bound to a UserMemberItem; its layout is inflated in the constructor, not passed in.
 */
public class UserMemberDataView extends DataView<UserMemberItem> {
    @BindView(R.id.layout_box)
    View layoutBoxV;
    @BindView(R.id.bg)
    FrescoImageView bgV;
    @BindView(butterknife.R.id.icon)
    FrescoImageView iconV;
    @BindView(R.id.member_title)
    TextView memberTitleV;
    @BindView(R.id.end_time)
    TextView endTimeV;
    @BindView(R.id.user_member)
    TextView userMemberV;
    @BindView(R.id.padding2)
    View padding2V;
    /**
     * Placeholder colour, used as the fill of the rounded card box.
     */
    @BindColor(R.color.image_def)
    int image_def;

    /**
     * The view is handed to setView before layoutBoxV and image_def are used on the next line, so
     * those bound fields must already be set by then.
     */
    public UserMemberDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.user_member_data_view, null);
        setView(view);
        // Rounds the card box with a 10dp corner radius and fills it with the placeholder colour.
        ShapeUtil.shapeRect(layoutBoxV,
                IUtil.dip2px(context, 10), image_def);
        // The title row is a separate DataView wrapping the title_more_box child of this layout.
        titleMoreDataView = new TitleMoreDataView(context, view.findViewById(R.id.title_more_box));
    }

    private TitleMoreDataView titleMoreDataView;

    /**
     * JSON from the last successful member-card fetch; it stays null until a fetch succeeds, and
     * the click handler reads it.
     */
    private JSONObject data;

    /**
     * Tints the drawable by multiplying it with the text view's current colour, so callers set the
     * text colour first, as both bind paths do. It is then sized to a 12dp square and placed on
     * the right.
     */
    public void setDrawableRight(TextView textView, int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(),resId);
        drawable.setColorFilter(textView.getCurrentTextColor(), PorterDuff.Mode.MULTIPLY);
        drawable.setBounds(0, 0, IUtil.dip2px(getContext(),12), IUtil.dip2px(getContext(),12));
        textView.setCompoundDrawables(null, null,drawable, null);
    }

    @Override
    public void bindView(UserMemberItem userMemberItem) {
        // Only a non-null item whose isShow is false hides the layout and stops the bind here.
        if (userMemberItem != null && !userMemberItem.isShow()) {
            getRootView().findViewById(com.haodanku.sdk.R.id.layout).setVisibility(View.GONE);
            return;
        }
        // Makes the layout visible again in case an earlier bind hid it.
        getRootView().findViewById(com.haodanku.sdk.R.id.layout).setVisibility(View.VISIBLE);

        // Feeds the title, more-link, guide text and two show flags into the title row; the last
        // flag is always false here.
        titleMoreDataView.setData(new TitleMoreItem(userMemberItem.getTitle(), userMemberItem.getMore_link(),
                userMemberItem.getGuide_jump_des(), userMemberItem.isMore_show(), userMemberItem.isTitle_show(), false));
        PicSetUitl.setasCircle(bgV, IUtil.dip2px(getContext(),12));
        // When logged in, the card content comes only from the network response, so until it
        // arrives the card keeps whatever it showed before.
        if (UserApi.checkLogin()){
            getMemberCardData();
        }else {
            memberTitleV.setText(userMemberItem.getMembercardTitle());
            endTimeV.setText(userMemberItem.getMemberCarddesc());
            userMemberV.setText(userMemberItem.getButtonText());
            bgV.loadView(userMemberItem.getBackgroundPic(), R.color.image_def);
            // No member icon and no spacer for logged-out users.
            iconV.setVisibility(View.GONE);
            padding2V.setVisibility(View.GONE);
            // Font type is compared as the string "1" here, while the fetched path compares an
            // integer; "1" gives brown (#8f6936) and anything else, including null, gives white.
            memberTitleV.setTextColor(Color.parseColor("1".equals(userMemberItem.getFontType()) ? "#8f6936" : "#ffffff"));
            endTimeV.setTextColor(Color.parseColor("1".equals(userMemberItem.getFontType()) ? "#8f6936" : "#ffffff"));
            userMemberV.setTextColor(Color.parseColor("1".equals(userMemberItem.getFontType()) ? "#8f6936" : "#ffffff"));
            // Button outline has an 11dp radius, a 1dp stroke in the text colour and a transparent
            // fill.
            ShapeUtil.shapeRectStroke(userMemberV ,IUtil.dip2px(context,11),IUtil.dip2px(context,1),"1".equals(userMemberItem.getFontType()) ?"#8f6936" : "#ffffff","#00000000");
            setDrawableRight(endTimeV, R.drawable.arrow_right_white);
            // The description row, with its arrow, is hidden when the description is empty.
            endTimeV.setVisibility(!TextUtils.isEmpty(userMemberItem.getMemberCarddesc()) ? View.VISIBLE:View.GONE);
        }
    }
    /**
     * Fetches the member card for the logged-in user; on a failed result nothing on screen changes
     * and `data` keeps its old value.
     */
    private void getMemberCardData(){
        Net.url(API.User.memberCard).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()){
                    data = result.getData();
                    // vip_open decides whether the icon and spacer appear and whether the
                    // description gets an arrow.
                    boolean vipOpen = SafeJsonUtil.getBoolean(data,"vip_open");
                    int fontType = SafeJsonUtil.getInteger(data,"font_type");

                    String bg = SafeJsonUtil.getString(data,"background_pic");
                    // If the response has no background picture, the one from the bound item is
                    // used instead.
                    if (TextUtils.isEmpty(bg) && getData() != null){
                        bg = getData().getBackgroundPic();
                    }
                    bgV.loadView(bg, R.color.image_def);
                    // The icon is loaded even when it will be hidden by the next line.
                    FrescoResizeUtil.loadPic(iconV,API.fixUrl(SafeJsonUtil.getString(data,"icon")));
                    iconV.setVisibility(vipOpen ? View.VISIBLE : View.GONE);
                    padding2V.setVisibility(vipOpen ? View.VISIBLE :View.GONE);
                    memberTitleV.setText(SafeJsonUtil.getString(data,"member_card_title"));
                    endTimeV.setText(SafeJsonUtil.getString(data,"member_card_desc"));
                    userMemberV.setText(SafeJsonUtil.getString(data,"button_text"));
                    memberTitleV.setTextColor(Color.parseColor(fontType == 1 ? "#8f6936" : "#ffffff"));
                    endTimeV.setTextColor(Color.parseColor(fontType == 1 ? "#8f6936" : "#ffffff"));
                    userMemberV.setTextColor(Color.parseColor(fontType == 1 ? "#8f6936" : "#ffffff"));
                    ShapeUtil.shapeRectStroke(userMemberV ,IUtil.dip2px(getContext(),11),IUtil.dip2px(context,1),fontType == 1?"#8f6936" : "#ffffff","#00000000");
                    // An open VIP shows the description without an arrow; otherwise the white
                    // arrow tinted to the text colour is added.
                    if (vipOpen){
                        endTimeV.setCompoundDrawables(null,null,null,null);
                    }else {
                        setDrawableRight(endTimeV, R.drawable.arrow_right_white);
                    }
                    endTimeV.setVisibility(!TextUtils.isEmpty(SafeJsonUtil.getString(data,"member_card_desc")) ? View.VISIBLE:View.GONE);
                }
            }
        });
    }

    /**
     * When logged in but no fetch has succeeded yet (`data` is null), the click does nothing.
     */
    @OnClick(R.id.layout_box)
    public void layoutBoxClick(){
        if (UserApi.checkLogin()){
            if (data != null){
                UrlScheme.toUrl(getContext(),SafeJsonUtil.getString(data,"link"));
            }
        }else {
            if (getContext() != null){
                // The logged-out path uses the bound item's link.
                UrlScheme.toUrl(getContext(),getData().getLink());
            }

        }
    }
}
