/*
 * Draws the bottom bar of a content page from a CommentInfo: the comment prompt, applaud, collect
 * and share controls, and their counts. It also sends applaud and collect changes to the server.
 * bindView draws everything from the data plus the local isCollect flag. setCollect,
 * collectContent and the applaud click change state from network replies and then call
 * notifyChange. Applaud and collect actions go through UserApi.afterLogin with getContext() cast
 * to Activity, so the view must live in an Activity or the cast throws. Share taps and applaud
 * success are reported through optional listeners that the host sets.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogImpl;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.statistics.Statistics;

public class CommentApplaudView extends DataView<CommentInfo> {

    @BindView(R.id.comment)
    TextView commentV;
    @BindView(R.id.icon_share)
    ImageView iconShareV;
    @BindView(R.id.page)
    TextView pageV;
    @BindView(R.id.applauds_icon)
    ImageView applaudsIconV;
    @BindView(R.id.page_icon)
    ImageView pageIcon;
    @BindView(R.id.zan_number)
    TextView applaudCount;
    @BindView(R.id.comment_number)
    TextView commentCount;
    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;
    @BindView(R.id.reply_icon_red)
    ImageView replyIconRedV;
    @BindView(R.id.facecomment)
    View facecomment;
    @BindView(R.id.collect_view)
    View collect_view;
    @BindView(R.id.collect_icon)
    ImageView collect_icon;
    @BindView(R.id.collect_number)
    TextView collect_number;

    /**
     * Filled from resources by the binding; when no reply red packet is offered, bindView prefixes
     * it to build the default comment hint.
     */
    @BindString(R.string.content_bottom_comment)
    String contentHint;
    private boolean isApplaudComment;
    ApplaudCallBck applaudCallback;
    CommentActivity.CommentCallBack commentCallBack;

    /**
     * Inflates include_comment_bar itself with no parent and hands it to setView; the two-argument
     * constructor instead takes a view the caller already holds.
     */
    public CommentApplaudView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.include_comment_bar, null);
        setView(view);
    }

    public CommentApplaudView(Context context, View view) {
        super(context, view);
    }

    public void setCommentCallBack(CommentActivity.CommentCallBack commentCallBack) {
        this.commentCallBack = commentCallBack;
    }

    public void showFaceCommentAndCollect() {
        facecomment.setVisibility(View.VISIBLE);
        collect_view.setVisibility(View.VISIBLE);
    }

    Collect collect;
    /**
     * Starts false and is set only from server replies; bindView reads it, not the data, to choose
     * the collect icon and label.
     */
    boolean isCollect;

    /**
     * Stores the target and, when it is non-null, asks the server whether its key is already
     * collected. A failed reply leaves isCollect as it was. A null target makes later collect taps
     * return at once.
     */
    public void setCollect(Collect collect) {
        this.collect = collect;
        if (collect != null) {
            Net net = Net.url("https://app.forum.example/mag/user/v1/User/isCollect");
            net.param("key", collect.getKey());
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        isCollect = result.getData().getBoolean("isCollect");
                        notifyChange();
                    }
                }
            });
        }
    }

    @OnClick(R.id.collect_view)
    public void collectContent() {
        if (collect == null) {
            return;
        }
        // The current isCollect picks add or cancel, and the flag changes only after the server
        // confirms, so a tap before the reply arrives still sees the old value and sends the same
        // request.
        if (!isCollect) {
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    Net net = Net.url("https://app.forum.example/mag/user/v1/User/userCollectAdd");
                    // The add request sends the collect's title, picture, category, key, link and
                    // owner id; cancel needs only the key.
                    net.param("title", collect.getTitle());
                    net.param("pic", collect.getPic());
                    net.param("cat_name", collect.getCatName());
                    net.param("key", collect.getKey());
                    net.param("link", collect.getLink());
                    net.param("to_user_id", collect.getUserId());
                    net.get(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                isCollect = true;
                                notifyChange();
                            } else {
                                // On failure the flag stays unchanged and the server's message is
                                // shown as a short toast.
                                Ioc.get(DialogImpl.class).showToastShort(CommentApplaudView.this.getContext(), result.msg());
                            }
                        }
                    });
                }

            });
        } else {
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    Net net = Net.url("https://app.forum.example/mag/user/v1/User/cancelCollect");
                    net.param("key", collect.getKey());
                    net.get(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                isCollect = false;
                                notifyChange();
                            } else {
                                Ioc.get(DialogImpl.class).showToastShort(CommentApplaudView.this.getContext(), result.msg());
                            }
                        }
                    });
                }

            });
        }
    }

    public interface shareListenClick {
        void shareClick();
    }


    public void setApplaudCallback(ApplaudCallBck applaudCallback) {
        this.applaudCallback = applaudCallback;
    }

    /**
     * Toggles the applaud on the current data after login, ignoring rapid repeat taps and any tap
     * before data is bound.
     */
    @OnClick(R.id.applauds_icon)
    public void setApplaudIconVClick(View view) {
        if (OnClickUtil.isFastDoubleClick()) {
            return;
        }
        if (getData() == null) {
            return;
        }

        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Map<String, Object> param = new HashMap<>();
                param.put("globalId", getData().applaudValue);
                param.put("articleType", 10);
                param.put("title", "详情");
                // The statistics event marks a cancel with 2 when the data is already applauded,
                // and a new applaud with 1.
                param.put("operationType", getData().isApplaud ? "2" : "1");
                Statistics.thumbsUp(context, UserApi.userMap, param);

                // The current isApplaud picks the cancel or add URL, and the parameter name and
                // value also come from the data.
                Net net = Net.url(getData().isApplaud ? getData().applaudCancelUrl : getData().applaudAddUrl);
                net.param(getData().applaudKey, getData().applaudValue);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The count is adjusted using the old flag before the flag flips:
                            // applauded with 5 becomes 4 and not applauded, while not applauded
                            // with 5 becomes 6 and applauded.
                            getData().setApplaudCount(getData().isApplaud() ? getData().getApplaudCount() - 1 : getData().getApplaudCount() + 1);
                            getData().isApplaud = !getData().isApplaud;
                            notifyChange();
                            // The callback receives true whether this was an add or a cancel.
                            if (applaudCallback != null)
                                applaudCallback.onApplaudCallBck(true);
                        }
                    }
                });
            }

        });
    }

    /**
     * Redraws every control from the data; null data leaves the previous state on screen.
     */
    @Override
    public void bindView(CommentInfo data) {
        if (data == null) {
            return;
        }

        TextUtils.isEmpty(data.getCommentText());

        // The reply red packet counts as on only when has_reply_red_packet reads as the string 1;
        // then the server's comment_prompt replaces the default hint.
        boolean hasReplyReadPacket = "1".equals(SafeJsonUtil.getString(data.replyRedPacket, "has_reply_red_packet"));
        if(hasReplyReadPacket) {
            replyIconRedV.setVisibility(View.VISIBLE);
            commentV.setText(SafeJsonUtil.getString(data.replyRedPacket, "comment_prompt"));
        } else {
            commentV.setText(TextFaceUtil.parseCommentHint("C "+ contentHint));
        }
        pageIcon.setVisibility(data.showPage ? View.VISIBLE : View.GONE);
        iconShareV.setVisibility(data.isShowShare() ? View.GONE : View.GONE);

        isApplaudComment = data.isApplaud();
        applaudsIconV.setVisibility(data.isShowApplaud() ? View.VISIBLE : View.GONE);
        applaudsIconV.setImageResource(data.isApplaud() ? R.drawable.toolbar_icon_praise_f_v2 : R.drawable.toolbar_icon_praise_n_black_v2);

        // A zero count shows a text label in place of the number, so 0 shows the label while 12
        // shows 12; the comment count follows the same rule.
        applaudCount.setText(data.getApplaudCount() == 0 ? "点赞" : data.getApplaudCount() + "");
        commentCount.setText(data.getCommentCount() == 0 ? "评论" : data.getCommentCount() + "");

        // The share red dot follows has_red_packet in redPacket, read as a boolean.
        boolean hasRedPacket = SafeJsonUtil.getBoolean(data.redPacket, "has_red_packet");
        shareIconRedV.setVisibility(hasRedPacket ? View.VISIBLE : View.GONE);

        // Collect state reflects the last server reply from setCollect or collectContent, because
        // bindView reads the field and not the data.
        collect_icon.setImageResource(isCollect ? R.drawable.toolbar_icon_collect_f_v2 : R.drawable.toolbar_icon_collect_n_v2);
        collect_number.setText(isCollect ? "已收藏" : "收藏");
    }

    @OnClick({R.id.page, R.id.icon_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_share:
                break;
            case R.id.page:
                break;

        }
    }


    @OnClick(R.id.sharelayout)
    public void onShare() {
        // Copies the listener into a local before the null check; with no listener set, a share
        // tap does nothing.
        shareListenClick listener = shareListenClick;
        if (listener != null) {
            listener.shareClick();
        }
    }

    private shareListenClick shareListenClick;

    public void setShareListen(shareListenClick shareListen) {
        this.shareListenClick = shareListen;
    }

    /**
     * Set by the host and called after a successful applaud change.
     */
    public interface ApplaudCallBck {
        void onApplaudCallBck(Boolean isApplaud);
    }
}
