/*
 * Drives the bottom comment toolbar of a web content page, turning taps on its comment, applaud,
 * collect, share and page controls into native screens, server requests or JavaScript callbacks
 * through activity.webobj. The owning activity pushes page state in through setters such as
 * replyCount, zanNumber, applaud, currentPage and totalPage, and each of these also refreshes the
 * bound views. Comments are written in CommonCommentActivity, which reports back through a static
 * callback registered just before launch; the result is packed into JSON and handed to the page as
 * a commentBar callback. Collect state is read and toggled with GET requests and mirrored in
 * isCollect.
 */
package net.duohuo.magappx.common.web;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.dialog.DialogImpl;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.model.InputBean;
import net.duohuo.magappx.common.net.NetParams;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.CommentSelectWindow;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.statistics.Statistics;

public class CommentBar {

    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.page)
    TextView page;
    @BindView(R.id.page_icon)
    ImageView pageIcon;
    @BindView(R.id.applauds_icon)
    ImageView applaudsIcon;
    @BindView(R.id.share_icon)
    ImageView iconShare;
    @BindView(R.id.comment_bar)
    LinearLayout commentBar;
    @BindView(R.id.comment_number)
    TextView commentNumberV;
    @BindView(R.id.zan_number)
    TextView zanNumberV;
    @BindView(R.id.ll_bottom_reply)
    View llBottomReplyV;
    @BindView(R.id.ll_bottom_normal)
    View llBottomNormalV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.reply_name)
    TextView replyNameV;
    @BindView(R.id.reply_icon_red)
    ImageView replyIconRedV;
    @BindView(R.id.collect_view)
    View collect_view;
    @BindView(R.id.collect_icon)
    ImageView collect_icon;
    @BindView(R.id.collect_number)
    TextView collect_number;
    @BindView(R.id.facecomment)
    View facecomment;
    String hint;
    Collect collect;
    /**
     * Statistics payload shared by all comment submissions: the constructor seeds globalId and
     * articleType, and each successful comment overwrites content and title, so the previous
     * comment's values are replaced rather than accumulated.
     */
    Map params = new HashMap<>();
    /**
     * Page counters shown as current/total by bindPage and passed to CommentSelectWindow; both
     * start at 1, so the label reads 1/1 before the page reports anything.
     */
    int totalPage = 1;
    int currentPage = 1;
    BaseWebActivity activity;
    NetParams netParams;
    /**
     * Whether the user has applauded; applaud() sets it and each counted tap in onApplauds flips
     * it, and it chooses both the icon and whether the count rises or falls.
     */
    boolean isOk;
    /**
     * Null until zanNumber is called; while null, onApplauds still notifies the page but skips the
     * statistics, icon and count update.
     */
    Integer applaudCount;
    @BindString(R.string.content_bottom_comment)
    String contentHint;
    /**
     * Mirrors the server collect state; it changes only after a successful isCollect,
     * userCollectAdd or cancelCollect response and decides which request collectContent sends.
     */
    boolean isCollect;
    /**
     * Null until replyCount is called, which makes commentClick do nothing; 0 opens the editor
     * directly, any other value asks the page to show its comments.
     */
    private Integer replyCountV;
    private String toUserName;

    /**
     * Views must be bound first because bottomHint writes to the comment view and contentHint is
     * filled during binding. The content id is read from the activity's web config, so that config
     * must be available before construction.
     */
    public CommentBar(BaseWebActivity activity, View view) {
        ButterKnife.bind(this, view);
        this.activity = activity;
        bottomHint("C " + contentHint);
        netParams = new NetParams(activity);
        params.put("globalId", SafeJsonUtil.getString(activity.webobj.getConfigJo(), "contentId"));
        params.put("articleType", 10);
    }

    /**
     * Passed to the comment editor as intent extras on every onComment launch; they stay null
     * until the matching setters run.
     */
    private String defaultText;
    private String allowType;
    private String commentConfig;

    /**
     * Requires login, then registers the result callback and opens the editor. v is the tapped
     * control, or null when called from commentClick, in which case no faceKey extra is added.
     */
    @OnClick({R.id.comment, R.id.ll_bottom_reply, R.id.facecomment})
    public void onComment(View v) {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The callback is a static field on CommonCommentActivity, so it is replaced
                // before every launch and the CommentBar that opened the editor last receives the
                // result.
                CommonCommentActivity.commonCommentCallBack = new CommonCommentActivity.CommonCommentCallBack() {
                    @Override
                    public void onCommentSuccess(InputBean bean) {
                        params.put("content", bean.getContent());
                        params.put("title", "详情");
                        Statistics.comment(activity, UserApi.userMap, params);

                        JSONObject jsonObject = new JSONObject();
                        // Link labels are added first and the result is then escaped, so the text
                        // can sit inside a JSON string on the page side.
                        String content = WebObj.webAddALabel(bean.getContent());
                        String jsonContent = string2Json(content);
                        // Media type 3 carries voice instead of text, so no content key is sent
                        // for it.
                        if (bean.getMediaType() != 3) {
                            jsonObject.put("content", jsonContent);
                        }
                        // Config type 1 selects uploader string "2" and any other type selects
                        // "1"; the same rule sets the uploadType extra below.
                        String formUploader = SafeJsonUtil.getInteger(activity.webobj.configJo, "type") == 1 ? "2" : "1";
                        jsonObject.put("source", FileUploaderUtil.getUploaderString(formUploader));

                        if (!TextUtils.isEmpty(bean.getVestUserId())) {
                            jsonObject.put("vest_id", bean.getVestUserId());
                        }
                        if (!TextUtils.isEmpty(bean.getAtUserIds())) {
                            jsonObject.put("users", bean.getAtUserIds());
                        }

                        // Type 2 sends thumbnail and video ids as an escaped JSON string, type 3
                        // sends the audio url, voice id and duration under two key pairs, and type
                        // 1 sends pictures only when picAids is non-empty.
                        if (bean.getMediaType() == 2) {
                            JSONObject video = new JSONObject();
                            video.put("pic_aid", bean.getThumbAid());
                            video.put("video_aid", bean.getVideoAid());
                            jsonObject.put("video", string2Json(video.toJSONString()));
                        } else if (bean.getMediaType() == 3) {
                            jsonObject.put("audio_url", bean.getAudioUrl());
                            jsonObject.put("audio_duration", bean.getDuration());

                            jsonObject.put("voice", bean.getAudioAid());
                            jsonObject.put("voice_duration", bean.getDuration());
                        } else if (bean.getMediaType() == 1 && !TextUtils.isEmpty(bean.getPicAids())) {
                            jsonObject.put("pics", bean.getPicAids());
                            jsonObject.put("all_pics", string2Json(bean.getAllPics().toJSONString()));
                        }
                        if (netParams != null) {
                            jsonObject.put("lng", netParams.getLongitude());
                            jsonObject.put("lat", netParams.getLatitude());
                            jsonObject.put("mac_address", netParams.getMacAddress());
                            jsonObject.put("network_state", netParams.getNetworkState());
                        }
                        // After the page receives the JSON, the cached draft text and at-user list
                        // are cleared so the next editor opens empty.
                        activity.webobj.jsCallBack("commentBar", jsonObject.toJSONString());
                        CacheUtils.putString(activity, CacheUtils.commentKey, "");
                        CacheUtils.putString(activity, CacheUtils.commentAtUsers, "");
                    }
                };
                // Without a web config nothing is opened, even though the callback above is
                // already registered.
                if (null != activity.webobj.configJo) {
                    Intent intent = new Intent(activity, CommonCommentActivity.class);
                    intent.putExtra("uploadType", SafeJsonUtil.getInteger(activity.webobj.configJo, "type") == 1 ? "2" : "1");
                    intent.putExtra("commentContent", defaultText);
                    intent.putExtra("picupload", "open");
                    intent.putExtra("allowType", allowType);
                    intent.putExtra("toUserName", toUserName);
                    intent.putExtra("commentConfig", commentConfig);
                    intent.putExtra("magCommentType", 1);
                    if (v != null) {
                        String faceKey = "";
                        // Only the facecomment control sets a face key; taps on the other controls
                        // send an empty string.
                        if (v.getId() == R.id.facecomment) {
                            faceKey = "face_heiha";
                        }
                        intent.putExtra("faceKey", faceKey);
                    }
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }
        });
    }

    // Escapes special characters so the text can be embedded in a JSON string.
    public String string2Json(String s) {
        // Escapes quote, backslash, slash and the five named control characters; every other
        // character, including other control characters, is copied unchanged. s must not be null.
        // Example: the three characters a"b become a\"b.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '/':
                    sb.append("\\/");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    @OnClick(R.id.applauds_icon)
    public void onApplauds() {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Ioc.get(UserPreference.class).getUserId();
                JSONObject data = activity.webobj.getConfigJo();
                if (OnClickUtil.isFastDoubleClick()) {
                    return;
                }
                activity.webobj.jsCallBack("applaud", null);
                if (null == applaudCount) {
                    return;
                }
                Map params = new HashMap<>();
                params.put("globalId", SafeJsonUtil.getString(data, "contentId"));
                params.put("articleType", 10);
                params.put("title", "详情");
                // Chosen from the state before this tap: 2 records removing an applause, 1 adding
                // one.
                params.put("operationType", isOk ? "2" : "1");
                Statistics.thumbsUp(activity, UserApi.userMap, params);
                applaudsIcon.setImageResource(isOk ? R.drawable.toolbar_icon_praise_n_black_v2 : R.drawable.toolbar_icon_praise_f_v2);
                // Example: isOk false and applaudCount 4 gives 5 with the filled icon; a second
                // tap gives 4 with the outline icon. A count of 0 shows the label text instead of
                // a number.
                applaudCount = isOk ? applaudCount - 1 : applaudCount + 1;
                zanNumberV.setText(applaudCount == 0 ? "点赞" : applaudCount + "");
                isOk = !isOk;
            }
        });

    }

    /**
     * Both controls are only revealed here; nothing in this class hides them again.
     */
    public void showFaceCommentAndCollect() {
        facecomment.setVisibility(View.VISIBLE);
        collect_view.setVisibility(View.VISIBLE);
    }

    public void showApplaud(Boolean show) {

    }

    public void showShare(Boolean show) {

    }

    /**
     * Stores the descriptor and, when non-null, asks the server whether its key is collected; the
     * icon refreshes only on success, so a failed request leaves the previous display.
     */
    public void setCollect(Collect collect) {
        this.collect = collect;
        if (collect != null) {
            Net net = Net.url("https://api.example/mag/user/v1/User/isCollect");
            net.param("key", collect.getKey());
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        isCollect = result.getData().getBoolean("isCollect");
                        onShowCollect();
                    }
                }
            });
        }
    }

    public void onShowCollect() {
        collect_icon.setImageResource(isCollect ? R.drawable.toolbar_icon_collect_f_v2 : R.drawable.toolbar_icon_collect_n_v2);
        collect_number.setText(isCollect ? "已收藏" : "收藏");
    }

    @OnClick(R.id.collect_view)
    public void collectContent() {
        if (collect == null) {
            return;
        }
        if (!isCollect) {
            UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    Net net = Net.url("https://api.example/mag/user/v1/User/userCollectAdd");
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
                                onShowCollect();
                            } else {
                                Ioc.get(DialogImpl.class).showToastShort(activity, result.msg());
                            }
                        }
                    });
                }
            });
        } else {
            UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    Net net = Net.url("https://api.example/mag/user/v1/User/cancelCollect");
                    net.param("key", collect.getKey());
                    net.get(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                isCollect = false;
                                onShowCollect();
                            } else {
                                Ioc.get(DialogImpl.class).showToastShort(activity, result.msg());
                            }
                        }
                    });
                }
            });
        }
    }

    @OnClick(R.id.icon_share)
    public void share() {
        activity.webobj.share("ALL");
    }

    @OnClick(R.id.sharelayout)
    public void onShare() {
        activity.webobj.share("ALL");
    }


    @OnClick(R.id.comment_view)
    public void commentClick() {
        if (replyCountV == null) {
            return;
        }
        if (replyCountV == 0) {
            onComment(null);
        } else {
            activity.webobj.jsCallBack("onCommentShow", null);
        }
    }

    @OnClick({R.id.page_icon, R.id.page})
    public void selectPage() {
        new CommentSelectWindow(activity, currentPage, totalPage, new CommentSelectWindow.OnSelectCallback() {
            @Override
            public void select(final int selectPage) {
                currentPage(selectPage);
                JSONObject data = new JSONObject();
                data.put("page", selectPage + "");
                activity.webobj.jsCallBack("pageSelect", data.toJSONString());
            }
        }).show(activity);
    }

    public void showPage(Boolean show) {
        page.setVisibility(show ? View.VISIBLE : View.GONE);
        pageIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void hint(String s) {
        this.hint = s;
    }

    public void bottomHint(String s) {
        comment.setText(TextFaceUtil.parseCommentHint(s));
    }

    public void replyRedPackIcon() {
        replyIconRedV.setVisibility(View.VISIBLE);
    }

    public void currentPage(int i) {
        this.currentPage = i;
        bindPage();
    }

    public void totalPage(int i) {
        this.totalPage = i;
        bindPage();
    }

    public void bindPage() {
        page.setText(currentPage + "/" + totalPage);
    }

    /**
     * A null argument hides the applaud icon and leaves isOk unchanged; true shows the filled icon
     * and false the outline one. Unlike onApplauds, the count is not touched.
     */
    public void applaud(Boolean isok) {
        boolean showApplaud = false;
        if (isok == null) {
            showApplaud = true;
        }
        applaudsIcon.setVisibility(showApplaud ? View.GONE : View.VISIBLE);
        if (showApplaud) {
            return;
        }
        this.isOk = isok;
        applaudsIcon.setImageResource(isok ? R.drawable.toolbar_icon_praise_f_v2 : R.drawable.toolbar_icon_praise_n_black_v2);

    }

    /**
     * Stores the value commentClick branches on and shows it as text.
     */
    public void replyCount(Integer i) {
        this.replyCountV = i;
        commentNumberV.setText(i + "");
    }

    /**
     * A null count is treated as 0, so after this call applaudCount is set and onApplauds starts
     * updating it.
     */
    public void zanNumber(Integer i) {
        if (i == null) {
            i = 0;
        }
        this.applaudCount = i;
        zanNumberV.setText(applaudCount == 0 ? "点赞" : applaudCount + "");
    }

    public void defaultText(String s) {
        this.defaultText = s;
    }

    public void allowType(String s) {
        this.allowType = s;
    }

    public void setToUserName(String name) {
        this.toUserName = name;
    }

    /**
     * Switches from the normal layout to the reply layout naming toUserName, so setToUserName
     * should run first; the avatar comes from the stored user preference.
     */
    public void setBottomStyle() {
        if (activity != null) {
            llBottomReplyV.setVisibility(View.VISIBLE);
            llBottomNormalV.setVisibility(View.GONE);
            replyNameV.setText("回复 " + toUserName);
            headV.loadView(Ioc.get(UserPreference.class).head, R.color.white, true);
        }
    }

    public void setCommentConfig(String s) {
        commentConfig = s;
    }
}
