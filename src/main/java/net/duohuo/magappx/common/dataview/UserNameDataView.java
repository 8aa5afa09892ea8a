/*
 * Renders a user's name line: the name text with its colour and weight, a row of member-group
 * icons for VIP users, and level and medal images. The name colour follows a fixed priority: a
 * default colour from the data, then the VIP colour, then the link colour for the poster, then
 * grey. commentStyle switches the fallback to lighter grey and normal weight, and it only affects
 * later bindView calls. setUserName overrides the text, colour and weight without touching the
 * icons.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class UserNameDataView extends DataView<User> {
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;
    @BindView(R.id.ll_member_group)
    LinearLayout llMemberGroup;
    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_dark)
    int grey_dark;
    @BindColor(R.color.grey_light)
    int grey_light;

    /**
     * Set only through commentStyle(); nothing here resets it to false.
     */
    boolean commentStyle = false;
    private int leftMargin;
    private int memberHeight;

    public void commentStyle() {
        commentStyle = true;
    }

    /**
     * Wraps an existing view instead of inflating one; margin and icon height are converted once
     * to pixels (5dp and 13dp).
     */
    public UserNameDataView(Context context, View userNameV) {
        super(context, userNameV);
        leftMargin = IUtil.dip2px(context, 5f);
        memberHeight = IUtil.dip2px(context, 13f);
    }

    @Override
    public void bindView(User data) {
        if (data == null) {
            return;
        }
        // A fixed suffix is appended to the name when the user is the poster.
        userNameV.setText(data.isHouser() ? data.getName()+"（楼主）" : data.getName());
        Typeface tf = null;
        // A default name colour wins over every other rule, falling back to white if it cannot be
        // parsed; in that branch the typeface is left as a previous bind set it.
        if (data.getDefaultNameColor() != null) {
            userNameV.setTextColor(SafeJsonUtil.parseColor(data.getDefaultNameColor(), "#ffffff"));
        } else {
            if (data.getIsVip()) {
                userNameV.setTextColor(SafeJsonUtil.parseColor(data.getVipNameColor()));
            } else {
                if (data.isHouser()) {
                    userNameV.setTextColor(link);
                } else {
                    userNameV.setTextColor(commentStyle ? grey_light : grey_dark);
                }
            }
            // Bold for normal use, plain weight in comment style.
            tf = Typeface.create(userNameV.getTypeface(), commentStyle ? Typeface.NORMAL : Typeface.BOLD);
            userNameV.setTypeface(tf);
        }
        if (data.getIsVip()) {
            // The icon row shows only for VIP users with a non-empty icon list, and is hidden in
            // every other case.
            if (data.getMemberGroupIco() != null && data.getMemberGroupIco().size() > 0) {
                llMemberGroup.setVisibility(View.VISIBLE);
                String iconUrl;
                ViewGroup.LayoutParams params;
                SimpleDraweeView simpleDraweeView;
                for (int i = 0; i < data.getMemberGroupIco().size(); i++) {
                    // Entries are cast to String, so the list is expected to hold URL strings;
                    // empty ones are skipped.
                    iconUrl = (String) data.getMemberGroupIco().get(i);
                    if (!TextUtils.isEmpty(iconUrl)) {
                        // Existing children are reused by position to avoid rebuilding views on
                        // each bind.
                        if (i < llMemberGroup.getChildCount()) {
                            /**
                             * 重复使用
                             */
                            simpleDraweeView = (SimpleDraweeView) llMemberGroup.getChildAt(i);
                            simpleDraweeView.setVisibility(View.VISIBLE);
                            FrescoResizeUtil.loadPic(simpleDraweeView, iconUrl);
                        } else {
                            // New icons are 13dp tall, wrap their width and get a 5dp left margin
                            // before being appended.
                            simpleDraweeView = new SimpleDraweeView(context);
                            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, memberHeight);
                            ((LinearLayout.LayoutParams) params).leftMargin = leftMargin;
                            /**
                             * 创建
                             */
                            FrescoResizeUtil.loadPic(simpleDraweeView, iconUrl);
                            llMemberGroup.addView(simpleDraweeView, params);
                        }
                    }
                }
                // Hides leftover children from longer earlier lists; for example, 3 icons before
                // and 1 now leaves children 1 and 2 set to GONE.
                for (int i = data.getMemberGroupIco().size(); i < llMemberGroup.getChildCount(); i++) {
                    llMemberGroup.getChildAt(i).setVisibility(View.GONE);
                }
            } else {
                llMemberGroup.setVisibility(View.GONE);
            }
        } else {
            llMemberGroup.setVisibility(View.GONE);
        }

        // The level image shows only when a level URL is present, passed through API.fixUrl first.
        if (!TextUtils.isEmpty(data.getLevel())) {
            FrescoResizeUtil.loadPic(levelV, API.fixUrl(data.getLevel()));
            levelV.setVisibility(View.VISIBLE);
        } else {
            levelV.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getMedalPicUrl())) {
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV, API.fixUrl(data.getMedalPicUrl()));
        } else {
            medalV.setVisibility(View.GONE);
        }
    }

    /**
     * Pads the name_box container if the layout has one, and does nothing otherwise.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        View userNameBox = getRootView().findViewById(R.id.name_box);
        if (userNameBox != null) {
            userNameBox.setPadding(left, top, right, bottom);
        }
    }


    /**
     * Sets plain text, an explicit colour and normal weight, replacing what bindView chose for
     * these.
     */
    public void setUserName(String name, int textColor) {
        userNameV.setText(name);
        userNameV.setTextColor(textColor);
        Typeface tf = Typeface.create(userNameV.getTypeface(), Typeface.NORMAL);
        userNameV.setTypeface(tf);
    }
}
