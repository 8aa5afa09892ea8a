/*
 * Renders the head of a content detail page: author row, follow button, text, pictures, tags,
 * location, and the reply, share and gift entries. bindView hides the whole view when data is null
 * or showFor rejects it, which by default means forwarded content. The follow state lives in
 * isFans: each bind sets it from the data, each tap toggles it locally, and the change is reported
 * to ShowHeadListener. Reply, share and gift taps reach the host only when the context implements
 * ShowCommentBox. giveGift opens a gift window, and a give event from it asks OnRefreshHead to
 * reload.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.OperationHelper;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 内容详情的头部：作者、时间、关注，正文、图片、标签、位置，以及回复、分享、送礼入口。
 * 转发的内容由 RepostHeadDataView 显示，这里隐藏
 */
public class ShowDetailHeadDataView extends DataView<ShowDetail> {

    FrescoImageView headV;
    TextView nameV;
    TextView timeV;
    TextView attentionV;
    TextView contentV;
    LinearLayout picsBoxV;
    View forwardBoxV;
    TextView forwardContentV;
    FrescoImageView forwardPicV;
    TextView tagsV;
    TextView locationV;
    TextView giftV;
    View userBoxV;

    /**
     * Only the value "pintu" changes picture sizing in bindPics. It must be set through type()
     * before binding to have any effect.
     */
    String type;

    /**
     * Local copy of the follow state, so a tap can toggle without reloaded data; every bind
     * overwrites it.
     */
    boolean isFans;

    OnRefreshHead onRefreshHead;

    ShowHeadListener showHeadListener;

    public interface OnRefreshHead {
        void onRefresh();
    }

    public interface ShowHeadListener {
        void attentionClick(boolean isAttention);
    }

    /**
     * 详情页实现：头部的回复、分享、礼物入口交给页面处理
     */
    public interface ShowCommentBox {
        void onOpenCommonComment();

        void onOpenSharePopWindow();

        void onOpenGifPopWindow();
    }

    public ShowDetailHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_head, null));
        View root = getRootView();
        userBoxV = root.findViewById(R.id.show_head_user_box);
        headV = root.findViewById(R.id.show_head_avatar);
        nameV = root.findViewById(R.id.show_head_name);
        timeV = root.findViewById(R.id.show_head_time);
        attentionV = root.findViewById(R.id.show_head_attention);
        contentV = root.findViewById(R.id.show_head_content);
        picsBoxV = root.findViewById(R.id.show_head_pics);
        forwardBoxV = root.findViewById(R.id.show_head_forward);
        forwardContentV = root.findViewById(R.id.show_head_forward_content);
        forwardPicV = root.findViewById(R.id.show_head_forward_pic);
        tagsV = root.findViewById(R.id.show_head_tags);
        locationV = root.findViewById(R.id.show_head_location);
        giftV = root.findViewById(R.id.show_head_gift);
        userBoxV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against taps before binding and against content with no author.
                if (getData() != null && getData().getUser() != null) {
                    UrlSchemeProxy.userHome(getContext()).userId(getData().getUser().getId()).go();
                }
            }
        });
        attentionV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attentionClick();
            }
        });
        root.findViewById(R.id.show_head_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply, share and gift entries do nothing unless the context implements
                // ShowCommentBox.
                if (getContext() instanceof ShowCommentBox) {
                    ((ShowCommentBox) getContext()).onOpenCommonComment();
                }
            }
        });
        root.findViewById(R.id.show_head_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof ShowCommentBox) {
                    ((ShowCommentBox) getContext()).onOpenSharePopWindow();
                }
            }
        });
        giftV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof ShowCommentBox) {
                    ((ShowCommentBox) getContext()).onOpenGifPopWindow();
                }
            }
        });
    }

    /**
     * 是否由本头部显示这条内容：普通内容显示，转发内容不显示
     */
    protected boolean showFor(ShowDetail data) {
        // Protected, so a subclass can change which items this head displays.
        return !data.getIsForward();
    }

    @Override
    public void bindView(ShowDetail data) {
        if (data == null || !showFor(data)) {
            getRootView().setVisibility(View.GONE);
            return;
        }
        getRootView().setVisibility(View.VISIBLE);
        User user = data.getUser();
        // Without a user, the avatar, name and follow button keep whatever the previous bind set.
        if (user != null) {
            headV.loadView(user.getHead(), R.drawable.default_user, true);
            nameV.setText(user.getName());
            // The follow button is hidden on the viewer's own content.
            attentionV.setVisibility(UserApi.checkSelf(user.getId()) ? View.GONE : View.VISIBLE);
        }
        timeV.setText(data.getCreateTimeStr());
        isFans = data.isFans();
        openState(isFans);
        contentV.setText(TextFaceUtil.parseFaceLink(data.getContent()));
        contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        bindPics(data);
        // The forwarded-content box is always hidden by this view.
        forwardBoxV.setVisibility(View.GONE);
        if (data.getTags() != null && !data.getTags().isEmpty()) {
            StringBuilder tags = new StringBuilder();
            // Each tag is wrapped as #tag# followed by a space, e.g. [a, b] gives "#a# #b# ", and
            // trim drops the final space.
            for (String tag : data.getTags()) {
                tags.append("#").append(tag).append("# ");
            }
            tagsV.setText(tags.toString().trim());
            tagsV.setVisibility(View.VISIBLE);
        } else {
            tagsV.setVisibility(View.GONE);
        }
        locationV.setText(data.getLocation());
        locationV.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);
        // The gift entry shows only when gift data exists and its open flag is set.
        giftV.setVisibility(data.getShowGiftBean() != null && data.getShowGiftBean().isIs_open_gift() ? View.VISIBLE : View.GONE);
    }

    private void bindPics(ShowDetail data) {
        picsBoxV.removeAllViews();
        // Null pictures leave the box empty; the clear above stops earlier pictures from staying.
        if (data.getPics() == null) {
            return;
        }
        int width = IUtil.getDisplayWidth() - IUtil.dip2px(getContext(), 24);
        boolean pintu = "pintu".equals(type);
        for (int i = 0; i < data.getPics().size(); i++) {
            Object pic = data.getPics().get(i);
            // Entries may be JSON objects or other values. For objects the thumbnail key tburl is
            // tried first, falling back to url when it is empty; other values are turned into
            // strings.
            String url = pic instanceof JSONObject ? SafeJsonUtil.getString(pic, "tburl") : String.valueOf(pic);
            if (pic instanceof JSONObject && TextUtils.isEmpty(url)) {
                url = SafeJsonUtil.getString(pic, "url");
            }
            FrescoImageView picV = new FrescoImageView(getContext());
            // With width 1056px, pintu gives 528px-high images with no gap; otherwise images are
            // 792px high with a 6dp top margin.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pintu ? width / 2 : width * 3 / 4);
            lp.topMargin = pintu ? 0 : IUtil.dip2px(getContext(), 6);
            picsBoxV.addView(picV, lp);
            picV.loadView(url, R.color.image_def);
        }
    }

    private void attentionClick() {
        if (getData() == null || getData().getUser() == null) {
            return;
        }
        // When not logged in, this opens login and leaves the follow state unchanged.
        if (!UserApi.checkLogin()) {
            UrlSchemeProxy.login(getContext()).go();
            return;
        }
        // The request is sent and the state flipped at once, without waiting for any result.
        if (isFans) {
            OperationHelper.fansRemove(getData().getUser().getId());
        } else {
            OperationHelper.fansAdd(getData().getUser().getId());
        }
        isFans = !isFans;
        openState(isFans);
        if (showHeadListener != null) {
            showHeadListener.attentionClick(isFans);
        }
    }

    /**
     * Also updates isFans, so after the page syncs the button the next tap sends the opposite
     * request.
     */
    public void openState(boolean isOpen) {
        isFans = isOpen;
        attentionV.setText(isOpen ? "已关注" : "关注");
        attentionV.setSelected(isOpen);
    }

    public void type(String type) {
        this.type = type;
    }

    /**
     * Returns 0 until the view has been laid out.
     */
    public int getViewHeight() {
        return getRootView().getHeight();
    }

    /**
     * 未加入付费圈子时，遮罩从作者栏下面开始
     */
    public int getPaymentCoverTopMargin() {
        // userBoxV.getBottom() is relative to its parent and is 0 before layout.
        return userBoxV.getBottom() + IUtil.dip2px(getContext(), 10);
    }

    public void giveGift() {
        // Needs gift data and an Activity context; otherwise the call is ignored.
        if (getData() == null || getData().getShowGiftBean() == null || !(getContext() instanceof Activity)) {
            return;
        }
        GiftPopWindow giftPopWindow = new GiftPopWindow((Activity) getContext(), getData().getShowGiftBean().getTo_user_id(), getData().getShowGiftBean().getId(), 1);
        giftPopWindow.setOnUserGivingGiftListener(new GiftPopWindow.OnUserGivingGiftListener() {
            @Override
            public void onGivingGiftListener(JSONObject jo) {
                // A completed gift asks the page to refresh the head through OnRefreshHead; the
                // other event is left empty.
                if (onRefreshHead != null) {
                    onRefreshHead.onRefresh();
                }
            }

            @Override
            public void onUserGivingGiftListener(JSONObject jo) {
            }
        });
        giftPopWindow.show((Activity) getContext());
    }

    public void setOnRefreshHead(OnRefreshHead onRefreshHead) {
        this.onRefreshHead = onRefreshHead;
    }

    public void setShowHeadListener(ShowHeadListener showHeadListener) {
        this.showHeadListener = showHeadListener;
    }
}
