/*
 * Binds one comment row for comment lists on show, video, live, clock-in and photo screens, and
 * handles the actions a user can take on it. bindView fills the author header, text, pictures or
 * voice, like state and reward labels. When the adapter enables it, it also fills up to two nested
 * reply floors. Likes, pinning, featuring, hot limits, deletes and replies post to an endpoint
 * chosen by the host activity's type and the "columnvideo" type value, then either flip local
 * state and call notifyChange or reload the page adapter. Replies are sent from
 * CommonCommentActivity through a static callback this view assigns just before starting it. A
 * touch listener records the last touch point, which places the long-press copy popup.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.ITongdunOperation;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.dialog.CommentRewardDialog;
import net.duohuo.magappx.circle.show.ShowCommentDetailActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.dataview.AudioCoverDataView;
import net.duohuo.magappx.circle.show.view.CoupPopWin;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.dataview.model.ActionItem;
import net.duohuo.magappx.common.dataview.model.Comment;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.model.InputBean;
import net.duohuo.magappx.common.net.NetParams;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.util.TextHomeClickableSpan;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.live.LiveDetailActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.picspecial.PhotosActivity;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.statistics.Statistics;

public class CommentDataView extends DataView<Comment> {
    /**
     * Key under which a CommentInfo is looked up, first among this view's own values and then
     * among the adapter's; getCommentInfo reads it to pick like endpoints and the comment config
     * passed to other screens.
     */
    public static final String commenttag = "commenttag";

    /**
     * Last touch position inside a content text view, written by LinkMovementMethodOverride on
     * every touch event and read by the long-press listener to place the copy popup; both stay 0
     * until the first touch.
     */
    int x, y;
    /**
     * Helper views built in the constructor over parts of the inflated layout; bindView hands each
     * one the matching part of the comment (user, pictures, voice) on every bind.
     */
    HeadDataView headDataView;
    UserNameDataView nameDataView;
    PicBoxDataView picBoxDataView;
    AudioCoverDataView audioCoverDataView;

    @BindView(R.id.host)
    View hostV;

    @BindView(R.id.top)
    View topV;

    @BindView(R.id.top_icon)
    View topIconV;

    @BindView(R.id.voice_padding)
    View voicePadding;

    @BindView(R.id.item_view)
    View itemV;

    @BindView(R.id.content)
    TextView contentV;

    @BindView(R.id.reply_box)
    LinearLayout replyBoxV;

    @BindView(R.id.reply_info)
    TextView replyInfoV;

    @BindView(R.id.reply_content)
    TextView replyContentV;

    @BindView(R.id.more)
    ImageView moreV;

    @BindView(R.id.cert_des)
    TextView certDesV;

    @BindView(R.id.applauds_count)
    TextView applaudsCountV;

    @BindView(R.id.applauds_icon)
    ImageView applaudsIconV;

    @BindView(R.id.icon_divine)
    ImageView iconDivineV;

    @BindView(R.id.poster_is_applaud)
    View poster_is_applaud;

    @BindView(R.id.tv_reply_reward)
    TextView tvReplyRewardV;

    @BindView(R.id.tv_reward)
    TextView tvRewardV;

    /**
     * Adds shared request parameters to each reply post through setNetParams just before it is
     * sent.
     */
    NetParams netParams;
    /**
     * Cached user preference; its isManage flag decides which management actions the more menu
     * offers.
     */
    UserPreference preference;
    /**
     * Text color for a like count that is not liked, used both on the main comment and on each
     * floor.
     */
    @BindColor(R.color.grey_light)
    int grey;
    @BindColor(R.color.link)
    int link;

    ///评论多楼层功能
    @BindView(R.id.reply_lzl_box)
    ViewGroup replyLzlBox;

    @BindViews({R.id.reply_lzl_first, R.id.reply_lzl_second})
    TextView[] replyLzLs;

    /**
     * Shown only when the comment has more than two replies, because at most two floors are drawn
     * inline; reply_more_countV beside it shows the total.
     */
    @BindView(R.id.reply_more)
    View replyMoreV;

    @BindView(R.id.reply_more_count)
    TextView reply_more_countV;


    /**
     * Set each time the more menu opens: true when the logged-in user id equals the author's id.
     * It gates pinning on show screens and the delete item.
     */
    private boolean isSelf;
    /**
     * Whether nested reply floors are on, read from the adapter flag "is_open_comment_lzl" equal
     * to "1". It keeps its last value when a bind has no adapter, and it also decides how a posted
     * reply is shown.
     */
    private boolean openLzl;

    /**
     * Inflates the row, builds the helper views over its parts and registers an audio lifecycle
     * observer. The context must be a FragmentActivity, since it is cast to one to reach its
     * lifecycle; any other Context throws ClassCastException here.
     */
    public CommentDataView(Context context) {
        super(context);
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.data_view_comment, null);
        setView(view);
        netParams = new NetParams(context);

        headDataView = new HeadDataView(context, view.findViewById(R.id.head_box));
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
        nameDataView.commentStyle();
        picBoxDataView = new PicBoxDataView(context, view.findViewById(R.id.pic_box));
        audioCoverDataView = new AudioCoverDataView(context, view.findViewById(R.id.audio_cover_box), true);

        // Picture grid width is the screen width minus 110 dp; for example, a 1080 px screen at
        // density 3 gives 1080 − 330 = 750 px.
        picBoxDataView.width(IUtil.getDisplayWidth() - IUtil.dip2px(context, 110));
        preference = Ioc.get(UserPreference.class);
        // Each instance adds its own observer, so every constructed row follows the host
        // activity's resume and stop for its voice player.
        AudioObserver audioObserver = new AudioObserver();
        ((FragmentActivity) context).getLifecycle().addObserver(audioObserver);


        // setCompoundDrawables draws with the drawable's existing bounds, so the reward icon is
        // sized to 18 dp square first; this relies on tvRewardV being bound once setView has run.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.comment_list_btn_reward);
        drawable.setBounds(0, 0, IUtil.dip2px(context, 18), IUtil.dip2px(context, 18));
        tvRewardV.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Same context as the one passed to the constructor; only the copy popup reads this field,
     * while other code uses the inherited context.
     */
    Context mContext;


    /**
     * Forwards the host activity's resume and stop to the voice cover view, so voice playback
     * follows the screen's state; the null checks cover a call made before the field is set.
     */
    public class AudioObserver implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            if (audioCoverDataView != null)
                audioCoverDataView.onResume();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            if (audioCoverDataView != null)
                audioCoverDataView.onStop();
        }


    }


    /**
     * Fills every part of the row from one Comment. Visibility is set on both branches of most
     * checks because the same view is bound again by notifyChange and by the adapter, so state
     * left from an earlier comment must be cleared. Order matters: links and underlines are
     * applied after the text is set, and the floor section needs openLzl read from the adapter
     * first.
     */
    @Override
    public void bindView(Comment data) {
        getData().setClick(false);
        if (data == null) {
            return;
        }
        // Voice comments pass the voice object, with the comment id added as a string, plus the
        // fragment and adapter, so the cover view can tie playback to this comment. Non-voice rows
        // pass null to clear any earlier voice and hide the padding.
        if (data.getIsVoice()) {
            audioCoverDataView.set("voice", get("voice"));
            audioCoverDataView.setFragment(getFragment());
            audioCoverDataView.setAdapter(getAdapter());
            JSONObject voice = data.getVoice();
            voice.put("id", data.getId() + "");
            audioCoverDataView.setData(voice);
            voicePadding.setVisibility(View.VISIBLE);
        } else {
            audioCoverDataView.setData(null);
            voicePadding.setVisibility(View.GONE);
        }


        // The pinned marker is updated only on show, video and live detail screens; elsewhere
        // these views keep what the layout or an earlier bind left. A top time above 0 means the
        // comment is pinned.
        if (context instanceof ShowDetailActivity || context instanceof VideoDetailActivity || context instanceof LiveDetailActivity) {
            topV.setVisibility(data.getTopTime() > 0 ? View.VISIBLE : View.GONE);
            topIconV.setVisibility(data.getTopTime() > 0 ? View.VISIBLE : View.GONE);
        }

        // Host badge: true only when an adapter is attached, the author exists and the cached
        // "ISHOUSE" int equals the author's id.
        final boolean isHost = (getAdapter() != null && data.getUser() != null && CacheUtils.getInt(context, "ISHOUSE") == data.getUser().getId());
        // Meta line: the certification text is joined to the time by a middle dot when the author
        // shows certification and has text; otherwise it is just the time. With cert "Editor" and
        // time "2h" this gives "Editor·2h".
        String cert_des = (data.getUser() != null && SafeJsonUtil.getBoolean(data.getUser().getShowCertInfo())
                && !TextUtils.isEmpty(data.getUser().getCertDes())) ? data.getUser().getCertDes() + "·" + data.getCreateTimeStr() : data.getCreateTimeStr();


        // The ip suffix is appended: with ip "X" the example becomes "Editor·2h·来自X", and with no
        // cert and no ip it stays just the time. An all-empty result hides the view.
        String ipaddress = TextUtils.isEmpty(data.ip_address) ? "" : "·来自" + data.ip_address;
        String strs = cert_des + ipaddress;
        if (!TextUtils.isEmpty(strs)) {
            certDesV.setText(strs);
            certDesV.setVisibility(View.VISIBLE);
        } else {
            certDesV.setVisibility(View.GONE);
        }
        headDataView.setData(data.getUser());
        nameDataView.setData(data.getUser());

        hostV.setVisibility(isHost ? View.VISIBLE : View.GONE);
        poster_is_applaud.setVisibility(data.isPoster_is_applaud() ? View.VISIBLE : View.GONE);


        // Spannable reward text, shown only when the plain reward text is non-empty.
        tvReplyRewardV.setText(data.getRewardSpannable());
        tvReplyRewardV.setVisibility(TextUtils.isEmpty(data.getRewardTxt()) ? View.GONE : View.VISIBLE);

        // The reward button appears only when the comment has a reward link. Its label is a space,
        // the site's reward title and, when the count is above 0, the count in brackets; title "T"
        // with count 3 gives " T(3)".
        tvRewardV.setVisibility(TextUtils.isEmpty(getData().getRewardLink()) ? View.GONE : View.VISIBLE);
        tvRewardV.setText(" " + Ioc.get(SiteConfig.class).getRewardTitle() + (data.getReward_count() > 0 ? "(" + data.getReward_count() + ")" : ""));

        // For comments with a video, the first picture gets the video URL as its thumbnail so the
        // picture box treats it as the video entry; the list is then set back on the comment.
        if (!TextUtils.isEmpty(data.video_url)) {
            List<Pic> pics = data.getPic_arr();
            if (pics != null && pics.size() > 0) {
                Pic pic = pics.get(0);
                pic.setVideoThumbnail(data.video_url);
                data.setPic_arr(pics);
            }
        }
        picBoxDataView.setData(data.getPic_arr());
        picBoxDataView.setUserName(data.getName());
        // The count shows the number when it is above 0 and the fixed "赞" label at 0. Liked state
        // swaps the icon and uses red text; otherwise the text is grey.
        applaudsCountV.setText(data.getApplaudCount() > 0 ? data.getApplaudCount() + "" : "赞");
        applaudsIconV.setImageResource(data.isApplaud() ? R.drawable.toolbar_icon_praise_f_v2 : R.drawable.toolbar_icon_praise_n_v2
        );
        applaudsCountV.setTextColor(data.isApplaud() ? Color.parseColor("#F93434") : grey);
        // The quoted-reply box is hidden when the reply info is empty; both texts are still set on
        // every bind.
        replyBoxV.setVisibility(TextUtils.isEmpty(data.getReplyInfo()) ? View.GONE : View.VISIBLE);
        replyInfoV.setText(TextFaceUtil.parseFaceLink(data.getReplyInfo() + "", false));
        replyContentV.setVisibility(View.VISIBLE);
        replyContentV.setText(TextFaceUtil.parseFaceLink(data.getReplyContent()));

        // Content text is parsed for faces and links, then gets LinkMovementMethod so its spans
        // respond. The override touch listener records touch points and consumes only touches that
        // land on spans.
        contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        contentV.setText(TextFaceUtil.parseFaceLink(data.getContent(), true));
        //setting the default movement method (needed for span to respond)
        contentV.setMovementMethod(LinkMovementMethod.getInstance());
        //removing the 'click selection' so touches don't selection the text in the list view
        contentV.setOnTouchListener(new LinkMovementMethodOverride());
        // addLinks and stripUnderlines run after setText and the movement method so they act on
        // the final text.
        TextFaceUtil.addLinks(contentV);
        TextFaceUtil.stripUnderlines(contentV);
        // Long press to copy is attached only when the content text is non-empty.
        if (!TextUtils.isEmpty(contentV.getText().toString())) {
            contentV.setOnLongClickListener(onLongClickListener);
        }
        //评论多楼层处理
        if (getAdapter() != null) {
            // The flag is read again on each bind when an adapter exists; without an adapter the
            // previous value stays.
            openLzl = "1".equals(getAdapter().get("is_open_comment_lzl"));
        }
        // The floor box needs the feature on and at least one reply item. The "more" link needs
        // the feature on, a non-null item list and more than two replies in total; 5 replies with
        // 2 items shows both floors and "查看 5 条回复".
        replyLzlBox.setVisibility(openLzl && data.getReply_item() != null && data.getReply_item().size() > 0 ? View.VISIBLE : View.GONE);
        replyMoreV.setVisibility(openLzl && data.getReply_item() != null && data.getReplyCount() > 2 ? View.VISIBLE : View.GONE);
        if (data.getReply_item() != null && data.getReply_item().size() > 0 && openLzl) {
            // 组装评论多楼层数据
            reply_more_countV.setText("查看 " + data.getReplyCount() + " 条回复");
            // At most two floors are drawn: 1 item gives max 1, and 4 items give max 2.
            int max = data.getReply_item().size() > 2 ? 2 : data.getReply_item().size();

            // Floor layouts are the children at indexes 1 and 2 of the floor box, in display
            // order; the loop fills the first max of them.
            List<ViewGroup> lzls = new ArrayList<>();
            lzls.add((ViewGroup) replyLzlBox.getChildAt(1));
            lzls.add((ViewGroup) replyLzlBox.getChildAt(2));
            // Each floor gets its avatar, name, level icon, meta line, time, like state and reply
            // text. Listeners are created again on every bind so they capture the current reply
            // item.
            for (int i = 0; i < max; i++) {
                ViewGroup group = lzls.get(i);
                group.setVisibility(View.VISIBLE);
                final Comment.ReplyItem replyItem = data.getReply_item().get(i);
                //加载图片
                FrescoImageView head = group.findViewById(R.id.head);
                head.loadView(replyItem.getHead(), R.color.image_def, true);
                TextView content = group.findViewById(R.id.reply_content);

                TextView nameV = group.findViewById(R.id.user_name);
                nameV.setText(replyItem.getName());

                SimpleDraweeView levelV = group.findViewById(R.id.level);
                // The level icon URL is passed through API.fixUrl before loading.
                FrescoResizeUtil.loadPic(levelV, API.fixUrl(replyItem.getGroupIcoSrc()));
                levelV.setVisibility(View.VISIBLE);

                // Floor meta is the cert text, then "·来自ip" when both exist, or "来自ip" with no dot
                // when the cert is empty; cert "" with ip "X" gives "来自X".
                String certDesStr = TextUtils.isEmpty(replyItem.getCertDes()) ? "" : replyItem.getCertDes();
                String dot = TextUtils.isEmpty(replyItem.getCertDes()) ? "" : "·";
                certDesStr = certDesStr + (TextUtils.isEmpty(replyItem.getIpAddress()) ? "" : dot + "来自" + replyItem.getIpAddress());
                ((TextView) (group.findViewById(R.id.cert_des))).setText(certDesStr);
                ((TextView) (group.findViewById(R.id.time))).setText(replyItem.getPubdateStr());

                TextView lzl_applauds_count = group.findViewById(R.id.lzl_applauds_count);
                ImageView lzl_applauds_icon = group.findViewById(R.id.lzl_applauds_icon);

                // Tapping the floor's reply target opens the composer aimed at that floor's
                // author, with the top comment as parent.
                group.findViewById(R.id.click_number).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toLzlComment(getData(), replyItem);
                    }
                });

                lzl_applauds_count.setText(replyItem.getApplaudCount() > 0 ? replyItem.getApplaudCount() + "" : "赞");
                lzl_applauds_icon.setImageResource(replyItem.getIsApplaud() ? R.drawable.toolbar_icon_praise_f_v2 : R.drawable.toolbar_icon_praise_n_v2
                );
                lzl_applauds_count.setTextColor(replyItem.getIsApplaud() ? Color.parseColor("#F93434") : grey);


                // Shared by the floor's count and icon. After login it posts add-like or
                // cancel-like, chosen from the floor's current liked flag, with the floor's
                // content and comment ids. In the result callback the count moves by one (liked
                // with 5 becomes unliked with 4), and notifyChange rebinds the row from the
                // changed item.
                View.OnClickListener applaudClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                            @Override
                            public void onLogin() {
                                CommentInfo commentInfo = getCommentInfo();
                                Net net = Net.url(!replyItem.getIsApplaud() ? commentInfo.getCommentApplaudAddUrl() : commentInfo.getCommentApplaudCancelUrl());
                                net.param("content_id", replyItem.getContentId());
                                net.param("comment_id", replyItem.getId());
                                net.post(new Task<Result>() {
                                    @Override
                                    public void onResult(Result result) {
                                        if (replyItem.getIsApplaud()) {
                                            replyItem.setApplaudCount(replyItem.getApplaudCount() - 1);
                                        } else {
                                            replyItem.setApplaudCount(replyItem.getApplaudCount() + 1);
                                        }
                                        replyItem.setIsApplaud(!replyItem.getIsApplaud());
                                        notifyChange();
                                    }
                                });
                            }
                        });
                    }
                };
                lzl_applauds_count.setOnClickListener(applaudClick);
                lzl_applauds_icon.setOnClickListener(applaudClick);

                // A floor shows as a reply to someone when its reply id differs from its floor
                // user id. Its text is then prefixed with "回复", a space, the target name and a
                // full-width colon.
                boolean reply = !replyItem.getReplyId().equals(replyItem.getFloorUserId());
                StringBuilder stringBuilder = new StringBuilder();
                if (reply) {
                    stringBuilder.append("回复");
                    stringBuilder.append(" ");
                    stringBuilder.append(replyItem.getReplyName());
                    stringBuilder.append("：");
                }
                stringBuilder.append(replyItem.getContent());
                CharSequence cc = TextFaceUtil.parseFaceLink(stringBuilder.toString(), true);

                SpannableString spannableString = new SpannableString(cc);
                // Span offsets index the built prefix: "回复" takes 0–1, the space is 2, and the
                // name starts at 3. For a name of length 3 the span is 2 to 7 exclusive, covering
                // the space, the name and the colon at 6. This assumes face parsing left the
                // prefix unchanged.
                if (reply && !TextUtils.isEmpty(replyItem.getReplyName())) {
                    spannableString.setSpan(new TextHomeClickableSpan(context, replyItem.getReplyId()), 2, 4 + replyItem.getReplyName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                content.setText(spannableString);
                content.setMovementMethod(LinkMovementMethod.getInstance());
                content.setOnTouchListener(new LinkMovementMethodOverride());

                // Tapping floor text outside a span acts like tapping the row; the override
                // listener consumes touches over spans, so those do not also trigger this click.
                content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClick();
                    }
                });
            }

            // Hides floor slots beyond max; with one item the second slot is hidden, so a rebound
            // row does not keep an old floor.
            for (int i = max; i < lzls.size(); i++) {
                lzls.get(i).setVisibility(View.GONE);
            }
        }

        // The divinity marker follows the comment's flag.
        iconDivineV.setVisibility(data.isDivinity() ? View.VISIBLE : View.GONE);
    }

    /**
     * Prefers this view's own value under commenttag, then the adapter's. Any exception, such as a
     * null adapter or a value of another type, gives a new empty CommentInfo. When an adapter
     * exists but neither holds a value, the result is null.
     */
    private CommentInfo getCommentInfo() {
        try {
            return (CommentInfo) (get(commenttag) != null ? get(commenttag) : getAdapter().get(commenttag));
        } catch (Exception e) {
            return new CommentInfo();
        }
    }

    /**
     * Opens the comment's reward link through the URL scheme router and fires "commentReward" on
     * the event bus.
     */
    @OnClick(R.id.tv_reward)
    public void onClickTvReward() {
        UrlScheme.toUrl(context, getData().getRewardLink());
        Ioc.get(EventBus.class).fireEvent("commentReward");
    }

    /**
     * Opens the reward dialog for this comment's id with its reward link.
     */
    @OnClick(R.id.tv_reply_reward)
    public void onClickTvReplyReward() {
        new CommentRewardDialog(context, getData().getId(), 2, getData().getRewardLink()).show();
    }

    /**
     * With floors enabled on show, video play, video detail, live or photo screens, opens the
     * comment detail screen with this comment as JSON; otherwise it starts a reply. detailType is
     * "1" for video detail, live or "columnvideo" and "2" for photos. hasSetTop is "1" for those
     * video and live cases and for show detail.
     */
    @OnClick({R.id.item_view, R.id.content})
    public void itemClick() {
        if (openLzl && (context instanceof ShowDetailActivity || context instanceof VideoPlayActivity || context instanceof VideoDetailActivity
                || context instanceof LiveDetailActivity || context instanceof PhotosActivity)) {
            Intent intent = new Intent(getContext(), ShowCommentDetailActivity.class);
            Comment headComment = getData();
            intent.putExtra("headComment", JSON.toJSONString(getData()));
            if (context instanceof VideoDetailActivity || "columnvideo".equals(get("type")) || context instanceof LiveDetailActivity) {
                intent.putExtra("detailType", "1");
                intent.putExtra("hasSetTop", "1");
            }

            if (context instanceof ShowDetailActivity) {
                intent.putExtra("hasSetTop", "1");
            }
            // The comment config from getCommentInfo goes along so the detail screen works with
            // the same settings.
            intent.putExtra("commentConfig", getCommentInfo().getCommentConfig());
            if (context instanceof PhotosActivity) {
                intent.putExtra("detailType", "2");
            }
            ((Activity) getContext()).startActivity(intent);
        } else {
            replyClick();
        }

    }

    /**
     * Requires login, then opens the composer for the current comment; it does nothing if the data
     * is null by then.
     */
    @OnClick(R.id.click_number)
    public void replyClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Comment data = getData();
                if (data != null) {
                    toComment(data);
                }
            }
        });
    }


    /**
     * Same flow as a floor like, but on the bound comment. The endpoint is chosen from isApplaud
     * before the post, and the count and flag change in the result callback before notifyChange
     * rebinds the row. getData() inside the callback is whatever comment the view holds when the
     * response arrives.
     */
    @OnClick({R.id.applauds_count, R.id.applauds_icon})
    public void onZan() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                CommentInfo commentInfo = getCommentInfo();
                Net net = Net.url(!getData().isApplaud ? commentInfo.getCommentApplaudAddUrl() : commentInfo.getCommentApplaudCancelUrl());
                net.param("content_id", getData().getContentId());
                net.param("comment_id", getData().getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (getData().isApplaud) {
                            getData().setApplaudCount(getData().getApplaudCount() - 1);
                        } else {
                            getData().setApplaudCount(getData().getApplaudCount() + 1);
                        }
                        getData().isApplaud = !getData().isApplaud;
                        notifyChange();
                    }
                });
            }
        });

    }


    /**
     * After login, builds the action sheet; it is shown only on show, clock-in, video play, live,
     * video detail and photo screens. Items are added in a fixed order: pin, manage, comment,
     * report, delete, divinity, hot limit. The chosen item's value picks the action in the
     * listener below.
     */
    @OnClick(R.id.more)
    public void onClick(View view) {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Comment data = getData();
                if (data == null || data.getUser() == null) {
                    return;
                }
                ActionSheet actionSheet = new ActionSheet(context);

                // isSelf compares the logged-in user id with the author's id each time the menu
                // opens.
                int uid = Ioc.get(UserPreference.class).getUserId();
                isSelf = (uid == data.getUser().getId());
                List<ActionItem> actionItems = new ArrayList<>();
                if (context instanceof ShowDetailActivity || context instanceof ClockInContentDetailActivity || context instanceof VideoPlayActivity
                        || context instanceof LiveDetailActivity || context instanceof VideoDetailActivity || context instanceof PhotosActivity) {

                    // Pin item: on show detail only for the author; on video detail, "columnvideo"
                    // or live only for managers. Its label depends on whether the top time is
                    // above 0.
                    if ((context instanceof ShowDetailActivity && isSelf) || ((context instanceof VideoDetailActivity || "columnvideo".equals(get("type"))) && preference.isManage) || (context instanceof LiveDetailActivity && preference.isManage)) {
                        ActionItem actionItem2 = new ActionItem();
                        actionItem2.setName(getData().getTopTime() > 0 ? "取消置顶" : "置顶");
                        actionItem2.setValue("top");
                        actionItems.add(actionItem2);
                    }
                    if (preference.isManage) {
                        ActionItem actionItem = new ActionItem();
                        actionItem.setName("管理");
                        actionItem.setValue("manage");
                        actionItems.add(actionItem);
                    }
                    ActionItem actionItem = new ActionItem();
                    actionItem.setName("评论");
                    actionItem.setValue("comment");
                    actionItems.add(actionItem);
                    ActionItem actionItem3 = new ActionItem();
                    actionItem3.setName("举报");
                    actionItem3.setValue("report");
                    actionItems.add(actionItem3);

                    CommentInfo commentInfo = getCommentInfo();
                    // Delete is allowed unless the config object holds "open_delete" and it reads
                    // as false; a null info, a null config object or a missing key all count as
                    // allowed. Only the author sees the item.
                    boolean openDelete = commentInfo == null || commentInfo.getCommentConfigJo() == null ||
                            !commentInfo.getCommentConfigJo().containsKey("open_delete") || SafeJsonUtil.getBoolean(commentInfo.getCommentConfigJo(), "open_delete");
                    if (isSelf && openDelete) {
                        ActionItem actionItem2 = new ActionItem();
                        actionItem2.setName("删除");
                        actionItem2.setValue("delete");
                        actionItems.add(actionItem2);
                    }


                    // Divinity and hot-limit items are offered only to managers, and only outside
                    // clock-in, video detail, "columnvideo", live and photo screens, which leaves
                    // show detail and other video play screens.
                    boolean isShowDivine = !(context instanceof ClockInContentDetailActivity)
                            && !(context instanceof VideoDetailActivity) && !"columnvideo".equals(get("type"))
                            && !(context instanceof LiveDetailActivity)
                            && !(context instanceof PhotosActivity);
                    if (preference.isManage && isShowDivine) {
                        ActionItem actionItem2 = new ActionItem();
                        if (data.isDivinity()) {
                            actionItem2.setName("取消神评");
                            actionItem2.setValue("canceldivine");
                        } else {
                            actionItem2.setName("设为神评");
                            actionItem2.setValue("setdivine");
                        }
                        actionItems.add(actionItem2);
                    }
                    if (isShowDivine && preference.isManage) {
                        ActionItem actionItem2 = new ActionItem();
                        actionItem2.setName("限制热评");
                        actionItem2.setValue("limitHotCommit");
                        actionItems.add(actionItem2);
                    }


                    actionSheet.setListItems(actionItems);
                    actionSheet.show((Activity) context);
                    actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<ActionItem>() {
                        @Override
                        public void onAction(ActionItem model) {
                            // Each value maps to one action. Delete first asks for confirmation,
                            // and only the positive button proceeds.
                            switch (model.getValue()) {
                                case "comment":
                                    toComment(data);
                                    break;
                                case "top":
                                    addOrCancleTop(data);
                                    break;
                                case "manage":
                                    ManageComp.manageComment(context, getData().getContentId(), "" + getData().getId());
                                    break;
                                case "delete":
                                    Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除？",
                                            new DialogCallBack() {
                                                @Override
                                                public void onClick(int which) {
                                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                                        toDeleteComment(data);
                                                    }
                                                }
                                            }).show();


                                    break;
                                case "setdivine":
                                    setDivine(data);
                                    break;
                                case "canceldivine":
                                    cancelDivine(data);
                                    break;
                                case "limitHotCommit":
                                    toLimitCommentHot(data);
                                    break;
                                case "report":
                                    // Report route by host: show detail or non-column video play
                                    // use the share report; video detail, live or "columnvideo"
                                    // use the video report; photos use the gallery report; any
                                    // other host uses the clock-in report. Each gets the author
                                    // id, content id and comment id.
                                    if (context instanceof ShowDetailActivity || (context instanceof VideoPlayActivity && !"columnvideo".equals(get("type")))) {
                                        new ReportComp(context, "" + data.getUser().getId()).reportWshareComment(data.contentId, data.getId() + "");
                                    } else if (context instanceof VideoDetailActivity || context instanceof LiveDetailActivity || "columnvideo".equals(get("type"))) {
                                        new ReportComp(context, "" + data.getUser().getId()).reportVideoComment(data.contentId, data.getId() + "");
                                    } else if (context instanceof PhotosActivity) {
                                        new ReportComp(context, "" + data.getUser().getId()).reportGalleryComment(data.contentId, data.getId() + "");
                                    } else {
                                        new ReportComp(context, "" + data.getUser().getId()).reportClokinComment(data.contentId, data.getId() + "");
                                    }
                                    break;
                            }
                        }
                    });
                }
            }
        });


    }

    /**
     * Pins or unpins, choosing cancel when the top time is above 0. Only show detail and video or
     * live detail have endpoints; any other host returns without a request. On response the page
     * adapter reloads so the order reflects the change.
     */
    private void addOrCancleTop(Comment data) {
        Net net = null;
        if (context instanceof ShowDetailActivity) {
            net = Net.url(data.getTopTime() > 0 ? API.Show.cancelTop : API.Show.setTop);
        } else if (context instanceof VideoDetailActivity || context instanceof LiveDetailActivity) {
            net = Net.url(data.getTopTime() > 0 ? API.Show.videocancelTop : API.Show.videosetTop);
        } else {
            return;
        }
        net.param("content_id", data.getContentId());
        net.param("comment_id", data.getId());
        net.post(new Task() {
            @Override
            public void onResult(Object result) {
                if (getAdapter() != null && getAdapter() instanceof DataPageAdapter) {
                    ((DataPageAdapter) getAdapter()).refresh();
                }
            }
        });
    }

    /**
     * Posts the content and comment ids to set divinity, then reloads the page adapter; the local
     * flag is not changed, so the new state comes from the reload.
     */
    private void setDivine(Comment data) {
        Net net = Net.url(API.Show.setDivinityComment);
        net.param("content_id", data.getContentId());
        net.param("comment_id", data.getId());
        net.post(new Task() {
            @Override
            public void onResult(Object result) {
                if (getAdapter() != null && getAdapter() instanceof DataPageAdapter) {
                    ((DataPageAdapter) getAdapter()).refresh();
                }
            }
        });

    }


    /**
     * Mirror of setDivine using the cancel endpoint; again the reloaded page supplies the new
     * state.
     */
    private void cancelDivine(Comment data) {
        Net net = Net.url(API.Show.cancelDivinityComment);
        net.param("content_id", data.getContentId());
        net.param("comment_id", data.getId());
        net.post(new Task() {
            @Override
            public void onResult(Object result) {
                if (getAdapter() != null && getAdapter() instanceof DataPageAdapter) {
                    ((DataPageAdapter) getAdapter()).refresh();
                }
            }
        });
    }


    /**
     * Posts the ids to the hot-limit endpoint and reloads the page adapter on response.
     */
    private void toLimitCommentHot(Comment data) {
        Net net = Net.url(API.Show.limitCommentHot);
        net.param("content_id", data.getContentId());
        net.param("comment_id", data.getId());
        net.post(new Task() {
            @Override
            public void onResult(Object result) {
                if (getAdapter() != null && getAdapter() instanceof DataPageAdapter) {
                    ((DataPageAdapter) getAdapter()).refresh();
                }
            }
        });
    }

    /**
     * The endpoint depends on the host, in the same order as the reply post: show detail or
     * non-column video play, clock-in, video detail, live or "columnvideo", photos. Other hosts
     * return. Only a successful result triggers the refresh.
     */
    private void toDeleteComment(Comment data) {
        Net net = null;
        if (context instanceof ShowDetailActivity || (context instanceof VideoPlayActivity && !"columnvideo".equals(get("type")))) {
            net = Net.url("https://app.example/mag/circle/v1/Show/commentDelete");
        } else if (context instanceof ClockInContentDetailActivity) {
            net = Net.url("https://app.example/mag/circle/v1/PunchCard/commentDelete");
        } else if (context instanceof VideoDetailActivity || context instanceof LiveDetailActivity || "columnvideo".equals(get("type"))) {
            net = Net.url(API.Video.deleteComment);
        } else if (context instanceof PhotosActivity) {
            net = Net.url(API.Gallery.deleteComment);
        } else {
            return;
        }
        net.param("content_id", data.getContentId());
        net.param("comment_id", data.getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    toRefresh(result);
                }

            }
        });
    }

    /**
     * Marks the adapter with "isDelete" = "1", hides its progress and reloads. The adapter must be
     * a DataPageAdapter or null, since the cast throws ClassCastException for any other type; the
     * result is not read.
     */
    private void toRefresh(Result result) {
        DataPageAdapter dataPageAdapter = (DataPageAdapter) getAdapter();
        if (dataPageAdapter != null) {
            dataPageAdapter.set("isDelete", "1");
            dataPageAdapter.hideProgress();
            dataPageAdapter.refresh();
        }
    }


    /**
     * Opens the shared composer aimed at the comment's author and installs a callback that posts
     * the reply. The callback sits in a static field of CommonCommentActivity, so it must be
     * assigned before the activity starts, and a later assignment from any row replaces it.
     */
    public void toComment(Comment data) {
        Intent intent = new Intent(Ioc.getCurrentActivity(), CommonCommentActivity.class);

        boolean isShowDetail = context instanceof ShowDetailActivity;
        if (isShowDetail) {
            intent.putExtra("fromType", "show_detail_comment");
            intent.putExtra("commentConfig", getCommentInfo().getCommentConfig());
        }

        // Picture upload is opened on show, video play, video detail, "columnvideo", live and
        // photo screens; clock-in screens do not get it.
        if (isShowDetail || context instanceof VideoPlayActivity || context instanceof VideoDetailActivity
                || "columnvideo".equals(get("type"))
                || context instanceof LiveDetailActivity
                || context instanceof PhotosActivity) {
            intent.putExtra("picupload", "open");
        }

        if (data.getUser() != null) {
            intent.putExtra("toUserName", data.getUser().getName());
            intent.putExtra("toUserId", data.getUser().getId());
        }

        // uploadType "1" is sent on every reply.
        intent.putExtra("uploadType", "1");
        CommonCommentActivity.commonCommentCallBack = new CommonCommentActivity.CommonCommentCallBack() {
            @Override
            public void onCommentSuccess(InputBean bean) {
                UserPreference preference = Ioc.get(UserPreference.class);
                Map<String, Object> statisMap = new HashMap<String, Object>();
                statisMap.put("globalId", getData().getId() + "");
                // The statistics record uses this comment's id, type 10, the typed content and a
                // fixed title.
                statisMap.put("articleType", 10);
                statisMap.put("content", bean.getContent());
                statisMap.put("title", "详情");

                Statistics.comment(getContext(), UserApi.userMap, statisMap);


                // Endpoint choice matches delete's host order. An unmatched host returns after
                // statistics are sent, so no request is made.
                Net net = null;
                if (context instanceof ShowDetailActivity || (context instanceof VideoPlayActivity && !"columnvideo".equals(get("type")))) {
                    net = Net.url("https://app.example/mag/circle/v2/show/contentAddComment");
                    // The auth token is added only when the partner key string resource is
                    // non-empty.
                    if (!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))) {
                        net.param("auth", Ioc.get(ITongdunOperation.class).onEvent(Ioc.getApplicationContext()));
                    }
                } else if (context instanceof ClockInContentDetailActivity) {
                    net = Net.url("https://app.example/mag/circle/v1/PunchCard/contentAddComment");
                } else if (context instanceof VideoDetailActivity || context instanceof LiveDetailActivity || "columnvideo".equals(get("type"))) {
                    net = Net.url(API.Video.contentAddComment);
                } else if (context instanceof PhotosActivity) {
                    net = Net.url(API.Gallery.contentAddComment);
                } else {
                    return;
                }
                // content_id and comment_id come from the comment captured when toComment was
                // called; users and vest_id come from the composer.
                net.param("content", bean.getContent());
                net.param("content_id", data.getContentId());
                net.param("comment_id", data.getId());
                net.param("users", bean.getAtUserIds());
                net.param("vest_id", bean.getVestUserId());
                // Media type 1 sends picture ids; 2 sends the video id with its thumbnail id as
                // pics; 3 sends the voice id and duration. Any other type sends text only.
                if (bean.getMediaType() == 1) {
                    net.param("pics", bean.getPicAids());
                } else if (bean.getMediaType() == 2) { // 视频
                    net.param("video", bean.videoAid);
                    net.param("pics", bean.thumbAid);
                } else if (bean.getMediaType() == 3) { // 语音
                    net.param("voice", bean.getAudioAid());
                    net.param("voice_duration", bean.duration);
                }
                netParams.setNetParams(net);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // On success the cached draft text is cleared and the cached @-user
                            // list is reset to an empty JSON array, so the sent draft is not kept
                            // in the cache.
                            CacheUtils.putString(context, CacheUtils.commentKey, "");
                            CacheUtils.putString(context, CacheUtils.commentAtUsers, new JSONArray().toJSONString());
                            // The returned "comment" JSON is parsed into a Comment. With floors on
                            // it becomes a local floor on this row; otherwise it is appended to
                            // the adapter.
                            Comment comment = SafeJsonUtil.parseBean(result.json().getString("comment"), Comment.class);

                            if (openLzl) {
                                disposeComment(comment);
                            } else {
                                if (getAdapter() != null) {
                                    getAdapter().add(comment);
                                    getAdapter().notifyDataSetChanged();
                                    // The list view comes from the adapter under "listView"; the
                                    // scroll is posted 100 ms later, after notifyDataSetChanged
                                    // has been called.
                                    final ListView listView = (ListView) getAdapter().get("listView");
                                    if (listView != null) {
                                        listView.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                listView.smoothScrollToPosition(listView.getBottom());
                                            }
                                        }, 100);
                                    }
                                }
                            }
                        }
                    }
                });



            }
        };

        // The composer is started from the current activity with a fade transition, after the
        // callback is in place.
        Ioc.getCurrentActivity().startActivity(intent);
        Ioc.getCurrentActivity().overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }


    /**
     * Same composer flow as toComment, but aimed at a floor: the target is the floor author,
     * comment_id is the floor id and parent_comment_id is the top comment's id. No statistics are
     * sent, and the target fields are set only when the top comment has a user.
     */
    public void toLzlComment(Comment data, Comment.ReplyItem replyItem) {
        Intent intent = new Intent(Ioc.getCurrentActivity(), CommonCommentActivity.class);

        boolean isShowDetail = context instanceof ShowDetailActivity;
        if (isShowDetail) {
            intent.putExtra("fromType", "show_detail_comment");
            intent.putExtra("commentConfig", getCommentInfo().getCommentConfig());
        }

        if (isShowDetail || context instanceof VideoPlayActivity || context instanceof VideoDetailActivity
                || "columnvideo".equals(get("type"))
                || context instanceof LiveDetailActivity
                || context instanceof PhotosActivity) {
            intent.putExtra("picupload", "open");
        }

        if (data.getUser() != null) {
            intent.putExtra("toUserName", replyItem.getName());
            intent.putExtra("toUserId", replyItem.getUserId());
        }

        intent.putExtra("uploadType", "1");
        final CommonCommentActivity.CommonCommentCallBack commonCommentCallBack = new CommonCommentActivity.CommonCommentCallBack() {
            @Override
            public void onCommentSuccess(InputBean bean) {
                UserPreference preference = Ioc.get(UserPreference.class);
                Net net = null;
                if (context instanceof ShowDetailActivity || (context instanceof VideoPlayActivity && !"columnvideo".equals(get("type")))) {
                    net = Net.url("https://app.example/mag/circle/v2/show/contentAddComment");
                    if (!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))) {
                        net.param("auth", Ioc.get(ITongdunOperation.class).onEvent(Ioc.getApplicationContext()));
                    }
                } else if (context instanceof ClockInContentDetailActivity) {
                    net = Net.url("https://app.example/mag/circle/v1/PunchCard/contentAddComment");
                } else if (context instanceof VideoDetailActivity || context instanceof LiveDetailActivity || "columnvideo".equals(get("type"))) {
                    net = Net.url(API.Video.contentAddComment);
                } else if (context instanceof PhotosActivity) {
                    net = Net.url(API.Gallery.contentAddComment);
                } else {
                    return;
                }
                net.param("content", bean.getContent());
                net.param("content_id", data.getContentId());
                net.param("comment_id", replyItem.getId());
                net.param("parent_comment_id", data.getId());
                net.param("users", bean.getAtUserIds());
                net.param("vest_id", bean.getVestUserId());
                if (bean.getMediaType() == 1) {
                    net.param("pics", bean.getPicAids());
                } else if (bean.getMediaType() == 2) { // 视频
                    net.param("video", bean.videoAid);
                    net.param("pics", bean.thumbAid);
                } else if (bean.getMediaType() == 3) { // 语音
                    net.param("voice", bean.getAudioAid());
                    net.param("voice_duration", bean.duration);
                }

                netParams.setNetParams(net);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            CacheUtils.putString(context, CacheUtils.commentKey, "");
                            CacheUtils.putString(context, CacheUtils.commentAtUsers, new JSONArray().toJSONString());
                            Comment comment = SafeJsonUtil.parseBean(result.json().getString("comment"), Comment.class);

                            if (openLzl) {
                                disposeComment(comment);
                            } else {
                                if (getAdapter() != null) {
                                    getAdapter().add(comment);
                                    getAdapter().notifyDataSetChanged();
                                    final ListView listView = (ListView) getAdapter().get("listView");
                                    if (listView != null) {
                                        listView.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                listView.smoothScrollToPosition(listView.getBottom());
                                            }
                                        }, 100);
                                    }
                                }
                            }
                        }
                    }
                });

            }
        };
        // Assigned to the static slot before startActivity, as in toComment.
        CommonCommentActivity.commonCommentCallBack = commonCommentCallBack;
        Ioc.getCurrentActivity().startActivity(intent);
        Ioc.getCurrentActivity().overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    /**
     * Turns a reply returned by the server into a floor and puts it first in this row's floor
     * list, creating the list when absent. notifyChange then rebinds so the floor shows in the
     * first slot. A null comment is ignored.
     */
    public void disposeComment(Comment comment) {
        if (comment == null) {
            return;
        }
        List<Comment.ReplyItem> reply_items = getData().getReply_item();

        if (reply_items == null) {
            reply_items = new ArrayList<>();
        }
        Comment.ReplyItem replyItem = new Comment.ReplyItem();

        // Name, avatar and level come from the author only when the author has a non-empty name.
        if (comment.getUser() != null && !TextUtils.isEmpty(comment.getUser().getName())) {
            replyItem.setName(comment.getUser().getName());
            replyItem.setHead(comment.getUser().getHead());
            replyItem.setGroupIcoSrc(comment.getUser().getLevel());
        }

        replyItem.setIpAddress(comment.ip_address);
        replyItem.setReplyName(comment.reply_user_name);
        replyItem.setReplyId(comment.to_user_id);
        replyItem.setContentId(comment.getContentId());
        replyItem.setCertDes(comment.getUser().getCertDes());
        // The floor id is set from the comment id, so liking or replying to this local floor
        // targets the new comment.
        replyItem.setId(comment.getId() + "");
        replyItem.setPubdateStr(comment.getCreateTimeStr());
        // Floor text is the reply content plus one media marker, checked in the order video,
        // pictures, voice. A reply with both a video URL and pictures gets only "[视频]". Pictures
        // need both a count above 0 and a non-empty list.
        StringBuilder content = new StringBuilder(comment.getContent());

        if (!TextUtils.isEmpty(comment.video_url)) {
            content.append("[视频]");
        } else if (comment.getPicCount() > 0 && comment.getPic_arr() != null && comment.getPic_arr().size() > 0) {// 图片
            content.append("[图片]");
        } else if (comment.getIsVoice()) {// 语音
            content.append("[语音]");
        }
        replyItem.setContent(content.toString());
        // Inserting at index 0 puts the newest reply in the first of the two visible slots; older
        // ones shift down.
        reply_items.add(0, replyItem);
        getData().setReply_item(reply_items);
        notifyChange();
    }


    /**
     * Copies the content text. The text is read when the press starts, and the popup is placed at
     * the last recorded touch point. Confirming copies the trimmed text as plain clip data, shows
     * a toast and closes the popup.
     */
    View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            String textC = contentV.getText().toString();
            final CoupPopWin win = new CoupPopWin(mContext, x, y);
            win.setOnClickCallback(new CoupPopWin.OnClickCallback() {
                @Override
                public void onClic() {
                    ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setPrimaryClip(ClipData.newPlainText(null, textC.trim()));
                    showToast("复制成功");
                    win.dismiss();
                }
            });
            win.show(v);
            // Returns false, so the long press is not reported as handled.
            return false;
        }
    };


    /**
     * 事件 监听
     */
    public class LinkMovementMethodOverride implements View.OnTouchListener {


        /**
         * Records the raw touch position into the outer x and y. On down and up it finds the
         * character under the finger and any ClickableSpan there. Up over a span fires that span's
         * onClick. Down or up over a span returns true, so the view's own click does not also run;
         * every other event returns false and passes on.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            x = (int) event.getX();
            y = (int) event.getY();
            TextView widget = (TextView) v;
            CharSequence text = widget.getText();
            boolean ret = false;
            if (text instanceof Spanned) {
                Spanned buffer = (Spanned) text;
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // These local x and y shadow the fields. They move from view to text
                    // coordinates by removing padding and adding scroll; a touch at x 50 with 10
                    // px left padding and no scroll gives 40.
                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();

                    x += widget.getScrollX();
                    y += widget.getScrollY();

                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);
                    // Spans are looked up at that exact offset; when several overlap, only the
                    // first one returned is clicked.
                    ClickableSpan[] spans = buffer.getSpans(off, off, ClickableSpan.class);
                    if (spans.length != 0) {
                        if (action == MotionEvent.ACTION_UP) {
                            spans[0].onClick(widget);
                        }
                        ret = true;
                    }
                }
            }
            return ret;
        }
    }


}
