/*
 * Shows one circle content item as a MagListView. About ten header views (content, repost head,
 * share, collection paging, job, related items, circle card, ads, a repost/reply/applaud tool bar
 * and a comment area) sit above one of three paged adapters: comments, reposts or applauds.
 * initHead fetches the detail, rebuilds the ShowDetail model and pushes it into every header, the
 * share and collect objects, the paid-circle lock and the bottom comment bar. Its first response
 * starts the comment list; after that, every adapter refresh runs initHead again, so counts and
 * header data are refetched together. Fields that initHead fills (model, circle, share, redPacket,
 * commentConfig) are read by the menu, share and comment handlers, which bail out while model is
 * still null. EventBus listeners are added in onCreate and onResume and removed in onDestroy and
 * onPause.
 */
package net.duohuo.magappx.circle.show;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.duohuo.core.ITongdunOperation;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.dataview.AdnetCustomDataView;
import net.duohuo.dataview.model.AdNetCustomModel;
import net.duohuo.magapp.BuildConfig;
import net.duohuo.magapp.R;
import net.duohuo.magapp.onlinevoice.CreateVoiceUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.circle.OperationHelper;
import net.duohuo.magappx.circle.TopicOptionCallBack;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CollectionBean;
import net.duohuo.magappx.circle.show.dataview.AssemblePageDataView;
import net.duohuo.magappx.circle.show.dataview.LookAllCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ReplyTaskRedPacketDataview;
import net.duohuo.magappx.circle.show.dataview.RepostCommentApplaudToolDataView;
import net.duohuo.magappx.circle.show.dataview.RepostHeadDataView;
import net.duohuo.magappx.circle.show.dataview.ShowApplaudUserDataView;
import net.duohuo.magappx.circle.show.dataview.ShowCommentChoiceDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailAdvertisementDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadCircleDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailShareDataView;
import net.duohuo.magappx.circle.show.dataview.ShowHotCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ShowInterestedDataView;
import net.duohuo.magappx.circle.show.dataview.ShowRepostUserDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.circle.show.model.ShowDetailAdvertisementItem;
import net.duohuo.magappx.circle.show.model.ShowGiftBean;
import net.duohuo.magappx.circle.show.model.ShowInterestedItem;
import net.duohuo.magappx.circle.show.model.ShowRewardBean;
import net.duohuo.magappx.circle.show.service.VoicePlaybackHelp;
import net.duohuo.magappx.circle.show.suspension.VoieSuspensionView;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.dataview.JobRecommendDataView;
import net.duohuo.magappx.common.dataview.model.Comment;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.model.InputBean;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.common.net.NetParams;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.util.timerewad.AccumulationTimeRewardHelper;
import net.duohuo.magappx.common.util.timerewad.SingleTimeRewardHelper;
import net.duohuo.magappx.common.view.CommentRedPacketPopupWindow;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.info.model.JobRecommend;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.statistics.Statistics;

/**
 * The comment adapter reports its page loads to onLoadSuccess through
 * DataPage.OnLoadSuccessCallBack (registered in onCreate). The onOpenCommonComment,
 * onOpenSharePopWindow and onOpenGifPopWindow overrides near the end let the header views open the
 * comment editor, the share sheet and the gift dialog.
 */
public class ShowDetailActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack,
TopicOptionCallBack , ShowDetailHeadDataView.ShowCommentBox {
    /**
     * Floating red-packet button. It stays hidden until initHead finds a red_packet_hover_pic,
     * then it is positioned and shown after a delay.
     */
    @BindView(R.id.share_red_pack)
    View shareRedPackFloatV;

    @BindView(R.id.floatpic)
    FrescoImageView floatpic;

    @BindView(R.id.listview)
    MagListView listview;

    /**
     * One CommentInfo instance is shared by the comment adapter (key "commenttag") and the bottom
     * comment bar (via setDataComment). Count changes after posting or deleting a comment are made
     * on this object and then pushed with notifyChange.
     */
    CommentInfo commentInfo = new CommentInfo();

    @BindView(R.id.comment)
    TextView commentV;

    @BindView(R.id.navi_title)
    TextView naviTitle;

    /**
     * Certification badge next to the author avatar in the navigator. setWidthBg shows it only
     * when the author has a cert picture, and setTranBg hides it.
     */
    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.manage)
    View manageV;

    /**
     * Join-the-circle card. initHead fills it from the response's circle object and shows it only
     * when the user has not joined a paid circle.
     */
    @BindView(R.id.payment_info_layout)
    View payment_info_layout;

    @BindView(R.id.icons)
    FrescoImageView icons;

    /**
     * Follow button in the navigator. openState sets its label and style; setWidthBg hides it when
     * the author is the logged-in user.
     */
    @BindView(R.id.attention)
    TextView textAttention;

    @BindView(R.id.navi_back_text)
    TextView textBack;

    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBack;

    /**
     * 内容详情数据
     */
    JSONObject showJson;

    /**
     * Resolved colour int, used by openState as the unfollowed or white-action text colour.
     */
    @BindColor(R.color.white)
    int white;

    @BindColor(R.color.link)
    int link;

    @BindColor(R.color.navigator_bg)
    int navigatorBg;

    /**
     * Content id. The injector never leaves it null (an absent extra becomes ""). It is replaced
     * when a page of the collection is chosen, and every request built afterwards uses the new
     * value.
     */
    @Extra
    String id;
    /**
     * Passed through unchanged as the modshowkey parameter of each detail request in initHead.
     */
    @Extra
    String modshowkey;
    /**
     * When non-empty, the first non-cached successful initHead calls commentClick(null) and then
     * clears this field, so the editor opens only once.
     */
    @Extra(def = "")
    String popupComment; // 内容跳转，进入自动弹出评论框

    /**
     * Consumed by onLoadSuccess on the first non-cached comment page, then cleared.
     */
    @Extra(def = "")
    String jumpToComment; // 跳转到评论处

    /**
     * Copied from the detail response's can_edit flag on each successful initHead. The more-menu
     * adds EDIT only when it is true.
     */
    boolean can_edit = false;


    /**
     * Bottom bar with comment box, applaud, collect and share. It is hidden while the paid-circle
     * lock is shown.
     */
    CommentApplaudView commentApplaudView;

    /**
     * Comment list adapter. It is also the default list adapter, restored when the tool bar
     * switches back to replies.
     */
    IncludeEmptyAdapter adapter;
    /**
     * When set, the first comment request is narrowed by comment_id. onLoadSuccess then drops the
     * parameter and, if rows came back and the user is in the circle, clears this field and shows
     * the look-all footer.
     */
    @Extra
    String comment_id;
    /**
     * Builds every view and adapter before any data arrives, and starts initHead last. The comment
     * adapter is not refreshed here; initHead's first response calls adapter.next(), so comment
     * loading waits for the detail request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_detail_activity);
        // NetParams built here is applied to the comment-post request in commentClick.
        netParams = new NetParams(this.getBaseContext());
        super.setTitle(getResources().getString(R.string.title_default));
        commentApplaudView = new CommentApplaudView(this , findViewById(R.id.comment_bar));
        commentApplaudView.showFaceCommentAndCollect();
        // Must run after commentApplaudView exists, because it sets the bar's share, comment and
        // applaud callbacks.
        setCallBackComment();
        // 刷新head
        bus.registerListener("common_web_destory", getClass().getSimpleName(), new OnEventListener() {
            public boolean doInUI(Event event) {
                initHead();
                return super.doInUI(event);
            }
        });
        // The list starts locked. initHead unlocks it only when the response says the user has
        // joined the paid circle, and keeps it locked otherwise.
        listview.setScrollEnable(false);

        // 点击全部评论，刷新列表
        bus.registerListener("clickAll" , getClass().getSimpleName() , new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Through the override below, a refresh after the first load also runs initHead,
                // so the header counts follow the list.
                adapter.refresh();
                return super.doInUI(event);
            }
        });

        bus.registerListener("comment_delete" , getClass().getSimpleName() , new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        // More-menu. share and model are assigned only by a successful initHead, so until then the
        // tap shows a wait toast and returns. Later code also reads circle, which that same
        // callback assigns before share.
        getNavigator().setSecondAction(R.drawable.navi_icon_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(share==null||model==null){
                    showToast("数据加载中，请稍后再试...");
                    return;
                }
                // True only when the content has an author whose id equals the logged-in user's
                // id; with no author it is false.
                boolean isSelf= model.getUser()!=null&&Ioc.get(UserPreference.class).userId==model.getUser().getId();
                boolean has_red_packet = SafeJsonUtil.getBoolean(redPacket,"has_red_packet");
                // 1 for a logged-in reader looking at someone else's content, which adds BLACKLIST
                // below. Anonymous readers and the author get 0.
                int showBlacklist = UserApi.checkLogin() && !isSelf ? 1 : 0;
                // Each conditional item passes null when its condition fails. For example, a
                // logged-in author viewing non-forwarded content gets ADD_REDPACKET and DELETE but
                // no BLACKLIST, while a logged-in site manager viewing someone else's post gets
                // MANAGE and BLACKLIST but no DELETE. COMMENT_MANAGE depends on the open_user_set
                // flag inside the commentConfig JSON string.
                final ShareConfig shareConfig= ShareConfig.newBuilder(getActivity())
                        .setShare(share)
                        .setRedPacket(redPacket)
                        .setOnopenCallback(new CommentRedPacketPopupWindow.OnopenCallback() {
                            @Override
                            public void onOpen() {
                                listview.autoRefresh();
                            }
                        })
                        .setType(ShareConfig.TYPE_SHOW)
                        .isSelf(isSelf)
                        .setShareType(1)
                        .setTypeValue(id)
                        .setCommentCount(model.getCommentCount())
                        .setApplaudCount(model.getApplaudCount())
                        .setShareLinkTag("show")
                        .setCircleTitle(circle.name)
                        .setCircleId(circle.id+"")
                        .setPayExtendUrl(model.getCircle().getExtend_url())
                        .setBlackId(model.getUser()==null?null:model.getUser().getId()+"")
                        .appendPlatItems(MAG_SHARE.CONTENT)
                        .appendPlatItem(Ioc.get(SiteConfig.class).getFeedsRepeatOpen()?MAG_SHARE.REPOST:null)
                        .appendPlatItem(Ioc.get(UserPreference.class).isOpenLink()? MAG_SHARE.SHARE_URL:null)
                        .appendPlatItems(ShareConfig.plats)
                        .appendOtherItems((model.getCircle().getIs_open_extend() == 1) ? MAG_SHARE.PAY_TOP : null)
                        .appendOtherItem((SafeJsonUtil.getBoolean(SafeJsonUtil.parseJSONObject(commentConfig),
                                "open_user_set") ? MAG_SHARE.COMMENT_MANAGE : null))
                        .appendOtherItem(MAG_SHARE.COLLECT)
                        .appendOtherItem(showBlacklist == 1 ? MAG_SHARE.BLACKLIST : null)
                        .appendOtherItem("1".equals(Ioc.get(SiteConfig.class).ksw_app_key) ? MAG_SHARE.WORD_OF_COMMAND : null)
                        .appendOtherItem(((isSelf || Ioc.get(UserPreference.class).isAllowAddRedpacket()||Ioc.get(UserPreference.class).isAllowAddThemeReplyRedpack())
                                && UserApi.checkLogin() && !model.getIsForward()) ? MAG_SHARE.ADD_REDPACKET : null)
                        .appendOtherItem((preference.isManage||"true".equals(isCircleManage)) ? MAG_SHARE.MANAGE : null)
                        .appendOtherItem(can_edit ? MAG_SHARE.EDIT : null) //编辑图文
                        .appendOtherItem(MAG_SHARE.REFRESH)
                        .appendOtherItem(MAG_SHARE.REPORT)
                        .appendOtherItem(MAG_SHARE.COPY)
                        .appendOtherItem(isSelf ? MAG_SHARE.DELETE : null)
                        .build();


                // The popup gets the collect object built in initHead and four callbacks: refresh,
                // report, delete, edit, and manage.
                final ShareDynamicPopWindow shareDynamicPopWindow = new ShareDynamicPopWindow(getActivity(), shareConfig);

                shareDynamicPopWindow.setCollect(collect);

                shareDynamicPopWindow.setCallBack(new ShareDynamicPopWindow.CallBack() {
                    @Override
                    public void onRefresh() {
                        // Refreshes both the header data and the list.
                        initHead();
                        listview.autoRefresh();
                    }

                    @Override
                    public void onReport() {
                        // Reporting needs the author id at path user.id of showJson, so it does
                        // nothing until a detail has been parsed.
                        if(showJson==null){
                            return;
                        }
                        ReportComp reportComp=new ReportComp(getActivity(),SafeJsonUtil.getString(showJson,"user.id"));
                        reportComp.reportWshare(id);
                    }
                });

                shareDynamicPopWindow.setDeleteCallBack(new ShareDynamicPopWindow.DeleteCallBack() {
                    @Override
                    public void onDelete() {
                        // Deletes only after the positive button is pressed. It sends the id held
                        // in showJson and closes the activity when the server reports success; on
                        // failure the screen stays open without a message.
                        Ioc.get(IDialog.class).showDialog(ShowDetailActivity.this, "提示", "确定删除？", new DialogCallBack() {
                            @Override
                            public void onClick(int which) {
                                if(which==DialogInterface.BUTTON_POSITIVE){
                                    Net net = Net.url("https://app.server.example/mag/circle/v1/Show/showDel");
                                    net.param("id" ,  showJson.getString("id"));
                                    net.get(new Task<Result>(){
                                        @Override
                                        public void onResult(Result r) {
                                            if(r.success()){
                                                showToast("删除成功");
                                                finish();
                                            }
                                        }
                                    });
                                }
                            }
                        }).show();
                    }
                });
                shareDynamicPopWindow.setEditCallBack(new ShareDynamicPopWindow.EditCallBack() {
                    @Override
                    public void onEdit() {
                        // Picks the editor from the loaded data. Forwarded content opens
                        // ForwardActivity in edit mode with the share config's content id. Type 2
                        // opens the editContentSelect scheme URL. Anything else opens the post
                        // editor for id.
                        if (headDataView.getData() == null) {
                            return;
                        }
                        if (headDataView.getData().getIsForward()) {
                            Intent intent = new Intent(getActivity(), ForwardActivity.class);
                            intent.putExtra("contentId", shareConfig.getTypeValue());
                            intent.putExtra("type", "edit");
                            getActivity().startActivity(intent);
                        } else if (headDataView.getData().getType() == 2) {
                            UrlScheme.toUrl(getActivity(), API.Show.editContentSelect + "?type=show&content_id=" + id);
                        } else {
                            UrlSchemeProxy.showPost(getActivity())
                                    .contentId(id)
                                    .go();
                        }
                    }
                });
                shareDynamicPopWindow.setManageCallBack(new ShareDynamicPopWindow.ManageCallBack() {
                    @Override
                    public void onManage() {
                        ManageComp.manageShow(getActivity(),id);
                    }
                });


                shareDynamicPopWindow.show(getActivity());
            }
        });
        // Voice-broadcast action. The tap is ignored unless the user has joined the paid circle,
        // it is not a repeat within 1000 ms, and model is loaded. Paid content goes through login
        // and purchase first, and the voice feature is not reached on that tap.
        getNavigator().setAction(R.drawable.navi_icon_broadcast_n, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!is_join_pcircle) {
                    return;
                }

                if (OnClickUtil.isFastDoubleClick(1000)) {
                    return;
                }

                if (model == null) {
                    return;
                }

                // After login, a purchase order is created. Its data feeds a PayPopWindow, and a
                // successful payment reruns initHead so the unlocked content is fetched; a failed
                // payment does nothing.
                if (model.getNeedPay()) {
                    UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                        public void onLogin() {
                            OperationHelper.buyContent(getActivity(), model.getId(), new Task<Result>() {
                                public void onResult(Result r) {
                                    if (r.success()) {
                                        // The same data object is parsed twice: once as PayInfo
                                        // and once as its PayWayBean, which is then attached as
                                        // the pay way.
                                        PayInfo p = JSONObject.parseObject(r.getData().toJSONString(), PayInfo.class);
                                        p.setPayWay(JSONObject.parseObject(r.getData().toJSONString(), PayInfo.PayWayBean.class));
                                        PayPopWindow payPopWindow = new PayPopWindow(getActivity(), p);
                                        payPopWindow.setPayCallBack(new MagPayer.PayCallBack() {
                                            public void onSuccess() {
                                                initHead();
                                            }

                                            @Override
                                            public void onFail(int code, String msg) {

                                            }
                                        });
                                        payPopWindow.show(getActivity());
                                    }
                                }
                            });
                        }
                    });
                    return;
                }


                // voiceUtil is created only by a successful initHead, so earlier taps do nothing.
                // The first tap generates audio; once the listener has set isOnCreateVoiceSuccess,
                // later taps toggle play and pause instead.
                if (voiceUtil != null && !TextUtils.isEmpty(model.getVoiceText())) {
                    // 判断语音是否生成成功
                    if (isOnCreateVoiceSuccess) {
                        // 播放
                        if (voicePlaybackHelp != null) {
                            voicePlaybackHelp.onPlayOrPause();
                        }
                    } else {
                        // 生成语音
                        getNavigator().hideAction();
                        // The progress indicator replaces the action icon until the voice
                        // listener's onSuccess restores it. Two bus events are fired before
                        // generation starts.
                        getNavigator().showProgressBarV();
                        Ioc.get(EventBus.class).fireEvent("closefloatviewservice");
                        Ioc.get(EventBus.class).fireEvent("audioservice");
                        voiceUtil.init(model.getVoiceText());
                    }
                }
            }
        });
        // The voice entry and the floating player exist only when R.string.xunfei is non-empty and
        // the site's globalVoiceBroadcastOpen is "1". Otherwise voieSuspensionView stays null,
        // which the voice listener checks.
        if (!TextUtils.isEmpty(getResources().getString(R.string.xunfei)) && "1".equals(Ioc.get(SiteConfig.class).globalVoiceBroadcastOpen)) {
            // 语音入口显示
            findViewById(R.id.navi_action_box).setVisibility(View.VISIBLE);
            voieSuspensionView = new VoieSuspensionView(getActivity());
        } else {
            findViewById(R.id.navi_action_box).setVisibility(View.GONE);
        }

        listview.setBackgroundResource(R.color.white);
        headDataView = new ShowDetailHeadDataView(getActivity());
        // Lets the header view ask for a full reload of the detail, for example after it changes
        // state.
        headDataView.setOnRefreshHead(new ShowDetailHeadDataView.OnRefreshHead() {
            @Override
            public void onRefresh() {
                initHead();
            }
        });
        repostHeadDataView = new RepostHeadDataView(getActivity());
        assemblePageDataView = new AssemblePageDataView(this);
        // Switching to another page of the collection points all three adapters at the new id.
        // Reposts reload only when the feed-repeat switch is on, as at startup. refreshWithLoading
        // on the comment adapter also runs initHead for the new id, and setSelection(0) returns to
        // the top.
        assemblePageDataView.setOnClickPageListener(new AssemblePageDataView.OnClickPageListener() {
            @Override
            public void onClickPage(String id) {
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                // Switching to another page of the collection swaps the content id for the comment,
                // repost and applaud lists.
                ShowDetailActivity.this.id = id;
                adapter.param("content_id", id);
                repostAdapter.param("content_id", id);
                if (Ioc.get(SiteConfig.class).getFeedsRepeatOpen()) {
                    repostAdapter.refresh();
                }
                applaudAdapter.param("content_id", id);
                applaudAdapter.refresh();
                adapter.refreshWithLoading();
                listview.setSelection(0);
            }
        });

        showDetailShareDataView = new ShowDetailShareDataView(getActivity());
        // Opening the share task in the share header calls shareRedCallNet, which needs model and
        // circle.
        showDetailShareDataView.setOpenTaskCallBack(new ShowDetailShareDataView.OpenTaskCallBack() {
            @Override
            public void onOpenTaskCallBack() {
                shareRedCallNet();
            }
        });
        showDetailAdvertisementDataView = new ShowDetailAdvertisementDataView(getActivity());
        showInterestedDataView = new ShowInterestedDataView(getActivity());
        showDetailHeadCircleDataView = new ShowDetailHeadCircleDataView(getActivity());

        // adnetDataView exists only in builds with BuildConfig.ad. Every later use checks the same
        // flag first.
        if (BuildConfig.ad) {
            adnetDataView = new AdnetCustomDataView(getActivity());
        }

        repostCommentApplaudToolDataView = new RepostCommentApplaudToolDataView(this);

        replyTaskRedPacketDataview = new ReplyTaskRedPacketDataview(this);

        lookAllCommentDataView = new LookAllCommentDataView(this);

        showHotCommentDataView = new ShowHotCommentDataView(this);
        commentChoiceDataView = new ShowCommentChoiceDataView(this);
        commentChoiceDataView.setData(2);
        // Each choice changes one query parameter and refreshes, which also refetches the header.
        // isPoster toggles the poster filter, order sends asc or desc, and isHot sends sort=hot
        // whatever its argument is.
        commentChoiceDataView.setCommentChoiceCallback(new ShowCommentChoiceDataView.CommentChoiceCallback() {
            @Override
            public void isPoster(boolean b) {
                adapter.param("poster", b);
                adapter.refresh();
            }

            @Override
            public void isHot(boolean b) {
                adapter.param("sort", "hot");
                adapter.refresh();
            }

            @Override
            public void order(boolean b) {
                adapter.param("sort", b ? "asc" : "desc");
                adapter.refresh();
            }
        });

        // Headers are added in a fixed order: ten of them, or eleven when BuildConfig.ad adds the
        // ad view. The setSelection(BuildConfig.ad ? 11 : 10) in the tool-bar callback follows
        // this count.
        listview.addHeaderView(headDataView.getRootView());
        listview.addHeaderView(repostHeadDataView.getRootView()); // 转发数据显示

        listview.addHeaderView(showDetailShareDataView.getRootView());
        listview.addHeaderView(assemblePageDataView.getRootView());

        jobRecommendDataView = new JobRecommendDataView(getActivity());
        jobRecommendDataView.setInShowDetial();
        listview.addHeaderView(jobRecommendDataView.getRootView());

        listview.addHeaderView(showInterestedDataView.getRootView());
        listview.addHeaderView(showDetailHeadCircleDataView.getRootView());
        listview.addHeaderView(showDetailAdvertisementDataView.getRootView());
        if (BuildConfig.ad) {
            listview.addHeaderView(adnetDataView.getRootView());
        }
        listview.addHeaderView(repostCommentApplaudToolDataView.getRootView());

        // The comment area is one header that holds the reply-task red packet, hot comments and
        // the sort bar. The tool-bar callback hides it while the repost or applaud list is shown.
        View view =  LayoutInflater.from(getActivity()).inflate(R.layout.show_detail_comment_container, null);
        commentDataViewContainer = (LinearLayout) view.findViewById(R.id.comment_container);

        listview.addHeaderView(view);
        commentDataViewContainer.addView(replyTaskRedPacketDataview.getRootView());
        commentDataViewContainer.addView(showHotCommentDataView.getRootView());
        commentDataViewContainer.addView(commentChoiceDataView.getRootView());

        // The footer's look-all state is set by onLoadSuccess from the comment_id flow.
        listview.addFooterView(lookAllCommentDataView.getRootView());

        // While isFirstRequstNet is true, initHead is already in flight from onCreate, so refresh
        // skips it. After the first detail response, every refresh also refetches the header.
        adapter = new IncludeEmptyAdapter(getActivity(),
                "https://app.server.example/mag/circle/v2/show/showCommentv2", "comment") {
            @Override
            public void refresh() {
                if (!isFirstRequstNet) {
                    initHead();
                }
                super.refresh();
            }

            @Override
            public void refreshWithLoading() {
                if (!isFirstRequstNet) {
                    initHead();
                }
                super.refreshWithLoading();
            }
        };

        // Same override pattern as the comment adapter, with repost users as rows.
        repostAdapter = new IncludeEmptyAdapter(getActivity(), "https://app.server.example//mag/circle/v1/show/contentForwardList", JSONObject.class, ShowRepostUserDataView.class) {
            @Override
            public void refresh() {
                if (!isFirstRequstNet) {
                    initHead();
                }
                super.refresh();
            }

            @Override
            public void refreshWithLoading() {
                if (!isFirstRequstNet) {
                    initHead();
                }
                super.refreshWithLoading();
            }
        };
        repostAdapter.param("content_id" , id);
        repostAdapter.set(IncludeEmptyAdapter.EMPTY_KEY_HINT, "暂无转发");
        repostAdapter.set(IncludeEmptyAdapter.EMPTY_KEY_PIC, R.drawable.exception_no_comment);
        // Only a successful load with taskId 1 updates the tool bar's repost count from the
        // response's total; other task ids and failures leave it as it is.
        repostAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int taskId) {
                if (task.getResult().success()) {
                    if (taskId != 1) {
                        return;
                    }
                    repostCommentApplaudToolDataView.setRepostCount(SafeJsonUtil.getInteger(task.getResult().json() , "total"));
                }
            }

        });
        // Runs while isFirstRequstNet is still true, so this refresh does not start a second
        // initHead.
        if (Ioc.get(SiteConfig.class).getFeedsRepeatOpen()) {
            repostAdapter.refresh();
        }

        applaudAdapter = new IncludeEmptyAdapter(getActivity(), "https://app.server.example//mag/circle/v1/show/applaudPage", JSONObject.class, ShowApplaudUserDataView.class) {
            @Override
            public void refresh() {
                if (!isFirstRequstNet) {
                    initHead();
                }
                super.refresh();
            }

            @Override
            public void refreshWithLoading() {
                if (!isFirstRequstNet) {
                    initHead();
                }
                super.refreshWithLoading();
            }
        };
        // Same as the repost callback: a successful taskId 1 load writes total into the tool bar's
        // applaud count.
        applaudAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int taskId) {
                if (task.getResult().success()) {
                    if (taskId != 1) {
                        return;
                    }
                    repostCommentApplaudToolDataView.setApplaudCount(SafeJsonUtil.getInteger(task.getResult().json() , "total"));
                }
            }
        });
        applaudAdapter.param("content_id" , id);
        applaudAdapter.set(IncludeEmptyAdapter.EMPTY_KEY_HINT, "暂无点赞");
        applaudAdapter.set(IncludeEmptyAdapter.EMPTY_KEY_PIC, R.drawable.exception_no_comment);
        // Applauds load immediately, and like the repost call this does not trigger initHead yet.
        applaudAdapter.refresh();


        // Puts the shared commentInfo and the list itself on the adapter under these keys, so they
        // are the instances the activity keeps changing.
        adapter.set("commenttag" , commentInfo);
        adapter.set("listView" , listview);
        showHotCommentDataView.setAdapter(adapter);
        adapter.set( IncludeEmptyAdapter.EMPTY_KEY_HINT, "暂无回复");
        adapter.set(IncludeEmptyAdapter.EMPTY_KEY_PIC, R.drawable.exception_no_comment);
        adapter.param("content_id", id);

        // Narrows only the first request; onLoadSuccess sets the parameter back to null after the
        // first successful page.
        if (!TextUtils.isEmpty(comment_id)) {
            adapter.param("comment_id", comment_id);
        }
        adapter.addOnLoadSuccessCallBack(this);
        listview.setAdapter(adapter);
        listview.setAutoLoad();

        // Switches the navigator between the default title and the author bar. At item 2, y is how
        // far the top child has scrolled off. For example, with a 600 px head view and 10 dp = 30
        // px, y = 640 shows the author bar and y = 500 restores the default title. Below item 2
        // the default title is always shown, and above it the author bar.
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                if (firstVisibleItem == 2) {
                    //第二项开始   渐变色
                    View firstView = view.getChildAt(0);
                    if (firstView != null) {
                        int y = -firstView.getTop();
                        if (y >= (headDataView.getViewHeight() + IUtil.dip2px(getActivity(), 10))) {
                            setWidthBg();
                        } else {
                            setTranBg();
                        }
                    }
                } else if (firstVisibleItem > 2) {
                    setWidthBg();
                } else {
                    setTranBg();
                }
            }
        });
        // Starts the detail request. Its callback starts the comment list.
        initHead();

        // The browse event uses the comment id when the screen was opened for a specific comment,
        // otherwise the content id. The same params map is reused for the comment statistics
        // later.
        params.put("globalId", TextUtils.isEmpty(comment_id) ? id : comment_id);
        params.put("articleType", 10);
        Statistics.browse(this, UserApi.userMap, params);
    }

    /**
     * Requires model, which also means circle has been parsed. It reports the share for this
     * content, shows no progress, and ignores the response.
     */
    public void shareRedCallNet() {
        if (null == model) {
            return;
        }
        Net net = Net.url(API.Common.shareCallBack);
        net.param("type", 1); // 内容的type为1
        net.param("type_value", id);
        net.param("circle_id", circle.id);
        net.showProgress(false);
        net.get(new Task() {
            @Override
            public void onResult(Object r) {
            }
        });
    }

    /**
     * 透明背景，显示默认标题
     */
    private void setTranBg() {
        // Runs on every scroll event near the top. It resets the title text, size 18sp and colour,
        // the back text, and hides the avatar, badge, follow button and head box, so repeated
        // calls leave the same state.
        naviTitle.setVisibility(View.VISIBLE);
        ShowDetailActivity.super.setTitle(getResources().getString(R.string.title_default));
        naviTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        naviTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.navigator_title));

        textBack.setText("返回");
        icons.setVisibility(View.GONE);
        headTag.setVisibility(View.GONE);
        textAttention.setVisibility(View.GONE);
        findViewById(R.id.head_box).setVisibility(View.GONE);

    }

    /**
     * 不透明背景，显示用户头像和昵称
     */
    private void setWidthBg() {
        // Does nothing until the author is known. The avatar is loaded only when it turns visible,
        // so repeated scroll events do not reload the image. Title colour is the author's VIP name
        // colour for VIP authors and the navigator title colour otherwise.
        if (model != null && model.getUser() != null) {
            icons.setCircle(getResources().getColor(R.color.navigator_bg));
            icons.asCircle();
            if (icons.getVisibility() != View.VISIBLE) {
                icons.setVisibility(View.VISIBLE);
                icons.loadView(model.getUser().getHead(), R.color.image_def, true);
            }
            if (TextUtils.isEmpty(model.getUser().getCertPicUrl())) {
                headTag.setVisibility(View.GONE);
            } else {
                headTag.setVisibility(View.VISIBLE);
                headTag.loadView(model.getUser().getCertPicUrl(), R.color.image_def);
            }
            super.setTitle(model.getUser().getName());
            findViewById(R.id.head_box).setVisibility(View.VISIBLE);
            naviTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);

            int color = model.getUser().getIsVip() ?
                    SafeJsonUtil.parseColor(model.getUser().getVipNameColor()) : ContextCompat.getColor(getActivity(), R.color.navigator_title);
            naviTitle.setTextColor(color);

            int userId = Ioc.get(UserPreference.class).getUserId();
            User user = model.getUser();
            if (user != null) {
                textAttention.setVisibility(user.getId() == userId ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Three styles. With a white navigator background (resource string "FFFFFF"), following uses
     * black text on the _n frame and not following uses white text on the _l frame. Otherwise only
     * the label follows isOpen: white text on the plain frame when the navigator action colour is
     * white, else that action colour on the extra frame.
     */
    public void openState(boolean isOpen) {
        textAttention.setText(isOpen ? "已关注" : "关注");
        if ("FFFFFF".equals(getResources().getString(R.string.navigator_bg))) {
            textAttention.setTextColor(isOpen ? getResources().getColor(R.color.black_n) : white);
            textAttention.setBackgroundResource(isOpen ? R.drawable.bg_round_link_frame_n :
                    R.drawable.bg_round_link_frame_l);
        } else {
            if (getResources().getColor(R.color.navigator_action) == Color.WHITE ) {
                textAttention.setTextColor(white);
                textAttention.setBackgroundResource(R.drawable.bg_round_link_frame);
            } else {
                textAttention.setTextColor(getResources().getColor(R.color.navigator_action));
                textAttention.setBackgroundResource(R.drawable.bg_round_link_frame_extra);
            }
        }
    }

    @OnClick({R.id.attention})
    public void attionV(View v) {
        // Needs the loaded model because the follow request sends the author id. A logged-out user
        // is sent to login instead.
        if (model == null) {
            return;
        }
        if (UserApi.checkLogin()) {
            // Following is one tap. Unfollowing asks for confirmation first and sends remove_his
            // as true.
            if (!isFans) {
                //没关注
                attentionToNet("https://app.server.example/mag/user/v1/UserRelation/fansAdd", false);
            } else {
                Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "是否取消关注好友?", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            attentionToNet("https://app.server.example/mag/user/v1/UserRelation/removeRelation", true);
                        }
                    }
                });
            }
        } else {
            //登录
            UrlSchemeProxy.login(getActivity()).go();
        }
    }

    private boolean isFans;


    /**
     * Flips isFans before the request is sent. The navigator button and both header views are set
     * to the new state right away, and the result leaves them unchanged. model and its user must
     * be non-null.
     */
    public void attentionToNet(String method, boolean remove_his) {
        isFans = !isFans;
        Net net = Net.url(method);
        net.param("remove_his", remove_his);
        net.param("user_id", model.getUser().getId());

        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                }
            }
        });

        openState(isFans);
        headDataView.openState(isFans);
        repostHeadDataView.openState(isFans);
    }

    /**
     * Central loader, called at startup and again by refreshes, menu actions, payment success and
     * bus events. Each call fetches the detail for the current id and modshowkey, rebuilds model
     * from the response, and pushes the pieces into every header view, the share and collect
     * objects and the comment bar.
     */
    public void initHead() {
        Net net = Net.url("https://app.server.example/mag/circle/v4/show/showView");

        net.param("content_id", id);
        net.param("modshowkey", modshowkey);

        net.get(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                // The first response, successful or not, asks the comment adapter for its first
                // page. After that the flag stays false, so later adapter refreshes call initHead
                // themselves.
                if (isFirstRequstNet) {
                    adapter.next();
                }
                isFirstRequstNet = false;
                if (r.success()) {

                    if (timer == null && timerTask == null) {
                        timer = new Timer();
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }
                        };
                        timer.schedule(timerTask, Ioc.get(SiteConfig.class).readContentSecond * 1000);
                    }

                    // These two values are written into the app-wide SiteConfig instance, so they
                    // replace whatever another screen set before.
                    Ioc.get(SiteConfig.class).assist_replace = SafeJsonUtil.getString(r.json(), "show.topic_assistance.assist_replace");
                    Ioc.get(SiteConfig.class).is_open_post_entrance =  "1".equals(SafeJsonUtil.getString(r.json(), "show.topic_assistance.is_open_post_entrance")) ;
                    can_edit =  SafeJsonUtil.getBoolean(r.json(), "can_edit");
                    // can_edit, rewardJson and commentConfig are updated before this check. When
                    // show is missing, the early return keeps the previous model and views.
                    showJson = r.json().getJSONObject("show");
                    rewardJson = r.json().getJSONArray("reward");
                    commentConfig = SafeJsonUtil.getString(r.json(), "comment_config");
                    if (showJson == null) {
                        return;
                    }
                    CollectionBean collectionBean = SafeJsonUtil.parseBean(r.json().getString("collect"), CollectionBean.class);

                    // is_open_share comes from the top level of the response, and it is copied
                    // into showJson so the ShowDetail parsed next carries it.
                    showJson.put("is_open_share", r.json().getBoolean("is_open_share"));
                    replyRedPackJo = SafeJsonUtil.getJSONObject(r.json(), "reply_red_packet");


                    // model is a new object on every success. The lines below attach the parts of
                    // the response that sit outside show, such as rewards, gifts, ads, tags, red
                    // packets and collection.
                    model = JSON.parseObject(showJson.toJSONString(), ShowDetail.class);
                    model.release_reward_money = SafeJsonUtil.getString(r.json() , "release_reward_money");
                    model.setRed_packet(SafeJsonUtil.getJSONObject(r.json(), "red_packet"));
                    model.setReplyTaskRedPacket(SafeJsonUtil.getJSONObject(r.json(), "reply_task_red_packet"));
                    List<String> tags = SafeJsonUtil.parseList(r.json().getString("tags"), String.class);
                    model.setTags(tags);
                    // The bar text uses the server count; for example, 5 comments gives "已有5条回复".
                    commentInfo.isApplaud = model.isApplaud();
                    commentInfo.commentText = "已有" + model.getCommentCount() + "条回复";
                    commentInfo.notifyChange();
                    model.setRed_packet(SafeJsonUtil.getJSONObject(r.json(), "red_packet"));
                    model.setReleaseReward(SafeJsonUtil.getJSONArray(r.json(), "release_reward"));
                    model.setCollectionBean(collectionBean);
                    model.setReplyRedPacket(replyRedPackJo);

                    model.setTopAds(SafeJsonUtil.getJSONArray(r.json(), "top_ads"));
                    model.setTopadsstyle(SafeJsonUtil.getInteger(r.json(), "top_ads_style"));
                    model.setUserBehindAds(SafeJsonUtil.getJSONArray(r.json(), "user_behind_ads"));
                    model.setUserbehindadsstyle(SafeJsonUtil.getInteger(r.json(), "user_behind_ads_style"));

                    // Kept as a string; the more-menu adds MANAGE when it equals "true" or the
                    // user is a site manager.
                    isCircleManage = model.getCircleManage();
                    isFans = model.isFans();
                    openState(model.isFans());

                    //内容赞赏信息
                    ShowRewardBean showRewardBean = new ShowRewardBean();
                    showRewardBean.setReason(model.getReason());
                    // Reward and gift switches are on only when their value is the string "1".
                    showRewardBean.setReward_open_status("1".equals(SafeJsonUtil.getString(r.json(), "show.reward_open_status")));
                    showRewardBean.setReward_link(SafeJsonUtil.getString(r.json(), "reward_link"));
                    showRewardBean.setReward_record_link(SafeJsonUtil.getString(r.json(), "reward_record_link"));
                    showRewardBean.setReward(SafeJsonUtil.getJSONArray(r.json(), "reward"));
                    showRewardBean.setReward_count(SafeJsonUtil.getInteger(r.json(), "reward_count"));
                    model.setShowRewardBean(showRewardBean);
                    // 内容礼物信息
                    ShowGiftBean showGiftBean = new ShowGiftBean();
                    showGiftBean.setGift_record_link(SafeJsonUtil.getString(r.json(), "gift_record_link"));
                    showGiftBean.setIs_open_gift("1".equals(SafeJsonUtil.getString(r.json(), "gift.is_open_gift")));
                    showGiftBean.setTo_user_id(model.getUser() == null ? "" : model.getUser().getId()+"");
                    showGiftBean.setId(id);
                    showGiftBean.setGift(SafeJsonUtil.getJSONArray(SafeJsonUtil.getJSONObject(r.json() ,"gift"), "gift_info"));
                    model.setShowGiftBean(showGiftBean);

                    circle = JSON.parseObject(r.json().getJSONObject("circle").toJSONString(), CircleItem.class);
                    model.setCircle(circle);

                    // Stored for the action button and onLoadSuccess, which ignore voice taps and
                    // comment-jump handling when it is false.
                    is_join_pcircle = SafeJsonUtil.getBoolean(r.json(), "is_join_pcircle");
                    model.setJoinPcircle(is_join_pcircle);

                    //未加入 遮蔽数据 隐藏点赞 收藏 评论
                    if (!SafeJsonUtil.getBoolean(r.json(), "is_join_pcircle")) {
                        listview.setScrollEnable(false);
                        payment_info_layout.setVisibility(View.VISIBLE);
                        final JSONObject circle = SafeJsonUtil.getJSONObject(r.json(), "circle");
                        FrescoImageView circle_head = (FrescoImageView) payment_info_layout.findViewById(R.id.circle_head);
                        TextView circle_name = (TextView) payment_info_layout.findViewById(R.id.circle_name);
                        TextView circle_info = (TextView) payment_info_layout.findViewById(R.id.circle_info);
                        TextView circle_des = (TextView) payment_info_layout.findViewById(R.id.circle_des);
                        TextView join = (TextView) payment_info_layout.findViewById(R.id.join);

                        ShapeUtil.shapeRect(join, IUtil.dip2px(getActivity(), 8f), "#" + getString(R.string.link));
                        circle_head.loadView(SafeJsonUtil.getString(circle, "icon_tburl"), R.color.image_def);
                        circle_name.setText(SafeJsonUtil.getString(circle, "name"));
                        circle_info.setText(SafeJsonUtil.getString(circle, "create_user") + " 创建，" + "已有" + SafeJsonUtil.getString(circle, "fans_count") + "成员");
                        circle_des.setText(SafeJsonUtil.getString(circle, "simple_des"));
                        circle_des.setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(circle, "simple_des")) ? View.GONE : View.VISIBLE);

                        join.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UrlScheme.toUrl(getActivity(), SafeJsonUtil.getString(circle, "link"));
                            }
                        });

                        findViewById(R.id.payment_lock_layout).setVisibility(View.VISIBLE);
                        ShapeUtil.shapeRect(findViewById(R.id.payment_tip), IUtil.dip2px(getActivity(), 4f), "#F5F5F5");
                        // The empty listener makes the lock layer take taps, so touches on it do
                        // not reach the list underneath.
                        findViewById(R.id.payment_lock_layout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        findViewById(R.id.payment_tip).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UrlScheme.toUrl(getActivity(), SafeJsonUtil.getString(circle, "link"));
                            }
                        });

                        commentApplaudView.getRootView().setVisibility(View.GONE);

                        //未加入  加入星球的内容遮罩
                        postDelay(new Runnable() {
                            @Override
                            public void run() {
                                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams)
                                        findViewById(R.id.payment_lock_layout).getLayoutParams();

                                // 超出屏幕
                                if ((headDataView.getPaymentCoverTopMargin() + IUtil.dip2px(getActivity(), 172f)) > IUtil.getDisplayHeight() / 2) {
                                    layoutParams1.topMargin = IUtil.getDisplayHeight() / 2 - IUtil.dip2px(getActivity(), 172f);
                                } else {
                                    layoutParams1.topMargin = headDataView.getPaymentCoverTopMargin();
                                }
                            }
                        }, 200);
                    } else {
                        // Joined: the lock and the join card are hidden, scrolling is allowed, and
                        // the comment bar is shown again.
                        commentApplaudView.getRootView().setVisibility(View.VISIBLE);
                        listview.setScrollEnable(true);
                        findViewById(R.id.payment_lock_layout).setVisibility(View.GONE);
                        payment_info_layout.setVisibility(View.GONE);
                    }

                    // The circle's style_type goes to the head view only for "pintu", but it is
                    // always stored on the forwarded-content bean.
                    String style_type = r.json().getJSONObject("circle").getString("style_type");
                    if (style_type.equals("pintu"))
                        headDataView.type("pintu");
                    model.getForwardContentBean().setStyleType(style_type);
                    headDataView.setData(model);
                    repostHeadDataView.setData(model);
                    // Follow taps inside either header update isFans and the navigator button,
                    // keeping all three follow buttons in step.
                    headDataView.setShowHeadListener(new ShowDetailHeadDataView.ShowHeadListener() {
                        @Override
                        public void attentionClick(boolean isAttention) {
                            isFans = isAttention;
                            openState(isAttention);
                        }
                    });

                    repostHeadDataView.setShowHeadListener(new ShowDetailHeadDataView.ShowHeadListener() {
                        @Override
                        public void attentionClick(boolean isAttention) {
                            isFans = isAttention;
                            openState(isAttention);
                        }
                    });
                    // red_packet feeds the more-menu, bottom share and commentInfo. When it has a
                    // hover picture, the floating button is shown, and tapping it performs a click
                    // on the navigator's navi_action_second view.
                    redPacket = SafeJsonUtil.getJSONObject(r.json(), "red_packet");
                    model.setRed_packet(redPacket);
                    if (!TextUtils.isEmpty(SafeJsonUtil.getString(redPacket,
                            "red_packet_hover_pic"))) {
                        FrescoResizeUtil.loadPic(floatpic, SafeJsonUtil.getString(redPacket,
                                "red_packet_hover_pic"));
                        shareRedPackFloatV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                findViewById(R.id.navi_action_second).performClick();
                            }
                        });
                        // After 500 ms the button is placed at the parent's right edge, 140 dp
                        // above the bottom. For example, a 1080×1800 parent, a 200×200 button and
                        // 140 dp = 420 px give top 1180 and left 880.
                        postDelay(new Runnable() {
                            @Override
                            public void run() {
                                int top =  ((ViewGroup)shareRedPackFloatV.getParent()).getHeight() - shareRedPackFloatV.getHeight() - IUtil.dip2px(getActivity(), 140);
                                int left = ((ViewGroup)shareRedPackFloatV.getParent()).getWidth() - shareRedPackFloatV.getWidth();
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)shareRedPackFloatV.getLayoutParams();
                                layoutParams.topMargin = top;
                                layoutParams.leftMargin = left;
                                shareRedPackFloatV.setLayoutParams(layoutParams);
                                shareRedPackFloatV.setVisibility(View.VISIBLE);
                            }
                        }, 500);
                    }
                    showDetailShareDataView.setData(model);
                    //关联信息
                    if (r.json().getJSONArray("interest") != null) {
                        List<ShowInterestedItem> showInterestedItemList = JSON.parseArray(r.json().getJSONArray("interest").toJSONString(), ShowInterestedItem.class);
                        showInterestedDataView.setData(showInterestedItemList);
                        
                        if (!TextUtils.isEmpty(model.getCircle().getName())) {
                            showDetailHeadCircleDataView.setData(showInterestedItemList != null && showInterestedItemList.size() > 0 ? circle : null);
                        } else {
                            showDetailHeadCircleDataView.setData(null);
                        }
                    }
                    if (r.json().getJSONArray("ads") != null) {
                        List<ShowDetailAdvertisementItem> showDetailAdvertisementItemList = JSON.parseArray(r.json().getJSONArray("ads").toJSONString(), ShowDetailAdvertisementItem.class);
                        showDetailAdvertisementDataView.setData(showDetailAdvertisementItemList);
                    }
                    if (BuildConfig.ad) {
                        if (!TextUtils.isEmpty(SafeJsonUtil.getString(r.jo, "cloud_ad_type"))) {
                            AdNetCustomModel adNetCustomModel = new AdNetCustomModel();
                            adNetCustomModel.setCloudAdType(SafeJsonUtil.getString(r.jo, "cloud_ad_type"));
                            adnetDataView.setData(adNetCustomModel);
                        } else {
                            adnetDataView.setData(null);
                        }
                    }

                    if (model.getUser() != null) {
                        // Stores the author id in CacheUtils under the ISHOUSE key on every
                        // successful load.
                        CacheUtils.putInt(ShowDetailActivity.this, "ISHOUSE", model.getUser().getId());
                    }


                    // share is rebuilt from show.sharedata on every success. The more-menu uses
                    // it, while bottomShareClick builds its own Share from model.
                    share = JSON.parseObject(showJson.getJSONObject("sharedata").toJSONString(), Share.class);
                    share.platforms = "ALL";
                    share.shareType = share.shareChat;
                    share.typeText = "";
                    share.toChatUrl = UrlScheme.appcode + "://showView?id=" + id;
                    share.id = id;

                    collect = new Collect();

                    collect.setPic(model.getCollectPicUrl());

                    collect.setUserId(SafeJsonUtil.getString(showJson, "user.id"));

                    collect.setTitle(share.title);

                    // Collect identifies the content as "show_" plus the id, with type "3", and
                    // links back through the app's showView scheme.
                    collect.setKey("show_" + id);

                    collect.setCatName(r.json().getJSONObject("circle").getString("name"));

                    collect.setLink(UrlScheme.appcode + "://showView?id=" + id);

                    collect.setId(id);

                    collect.setType("3");
                    assemblePageDataView.setData(collectionBean);

                    commentApplaudView.setCollect(collect);

                    // The previous and next ids in the collection are asked for only on a network
                    // result. They are written into the assemble view's existing bean, and nothing
                    // is written if the view has no data by then.
                    if(!r.isCache()&&collectionBean!=null){
                        OperationHelper.getContentNextPage(collectionBean.getId(), id, new Task<Result>(){
                            @Override
                            public void onResult(Result r) {
                                if(r.success()&&assemblePageDataView.getData()!=null){
                                    assemblePageDataView.getData().setPreviousContentId(r.getData().getString("previous_content_id"));
                                    assemblePageDataView.getData().setNextContentId(r.getData().getString("next_content_id"));
                                    assemblePageDataView.notifyChange();
                                }
                            }
                        });
                    }

                    // Only a network result opens the editor, so a cached response shown first
                    // cannot use up the request.
                    if(!r.isCache()&&!TextUtils.isEmpty(popupComment)){
                        commentClick(null);
                        popupComment="";
                    }

                    // The voice generator and player are created once. On success the player gets
                    // the generated file, and onFail restores the broadcast icon only when the
                    // player reports voice part 1. allComplete passes the full id array to the
                    // player.
                    if (voiceUtil == null) {
                        voiceUtil = new CreateVoiceUtil(getActivity());
                        if (voicePlaybackHelp == null) {
                            voicePlaybackHelp = new VoicePlaybackHelp(getActivity(), voieSuspensionView, getNavigator().getNaviActionV());
                        }
                        voiceUtil.setOnCreateVoiceListener(new CreateVoiceUtil.OnCreateVoiceListener() {
                            @Override
                            public void onSuccess(String path, int voiceNumberText) {
                                getNavigator().hideProgressBarV();
                                getNavigator().showAction();
                                isOnCreateVoiceSuccess = true;
                                if (voieSuspensionView != null) {
                                    voieSuspensionView.add(voieSuspensionView.getActivityRoot(getActivity()));
                                }
                                // 播放
                                if (voicePlaybackHelp != null) {
                                    voicePlaybackHelp.startVoicePlay(path, voiceNumberText);
                                }
                            }

                            @Override
                            public void onFail() {
                                if (voicePlaybackHelp != null) {
                                    if (voicePlaybackHelp.getVoicePart() == 1) {
                                        // 继续播放按钮
                                        getNavigator().setActionImage(R.drawable.navi_icon_broadcast_n);
                                    }
                                }
                            }

                            @Override
                            public void allComplete(JSONArray allvoiceIdJo) { // 回传语音ID数组
                                if (voicePlaybackHelp != null) {
                                    voicePlaybackHelp.setArray(allvoiceIdJo);
                                }
                            }
                        });
                    }

                    // The job payload lists its entries under "list", and they are copied to
                    // "items" before parsing into JobRecommend.
                    if (r.json().containsKey("job_data")) {
                        JSONObject job_data = SafeJsonUtil.getJSONObject(r.json(), "job_data");
                        job_data.put("items", SafeJsonUtil.getJSONArray(job_data, "list"));
                        jobRecommendDataView.setData(SafeJsonUtil.parseBean(job_data, JobRecommend.class));
                    }

                    repostCommentApplaudToolDataView.setData(new Object());
                    // Type 0 shows reposts, 1 replies and 2 applauds. The comment area is visible
                    // only for replies. The list then jumps to position 11 with ads or 10 without,
                    // the number of headers added in onCreate.
                    repostCommentApplaudToolDataView.setRepostCommentApplaudCallback(new RepostCommentApplaudToolDataView.RepostCommentApplaudCallback() {
                        @Override
                        public void callback(int type) {
                            if (type == 0) {
                                // 转发
                                commentDataViewContainer.setVisibility(View.GONE);
                                listview.setAdapter(repostAdapter);
                            } else if (type == 1) {
                                // 回复
                                commentDataViewContainer.setVisibility(View.VISIBLE);
                                listview.setAdapter(adapter);
                            } else if (type == 2) {
                                // 点赞
                                commentDataViewContainer.setVisibility(View.GONE);
                                listview.setAdapter(applaudAdapter);
                            }
                            listview.setSelection(BuildConfig.ad ? 11 : 10);

                        }
                    });
                    // 回复任务红包
                    if (model.getReplyTaskRedPacket() != null && SafeJsonUtil.getInteger(model.getReplyTaskRedPacket(), "has_red_packet") == 1) {
                        replyTaskRedPacketDataview.setData(model.getReplyTaskRedPacket());
                    } else {
                        replyTaskRedPacketDataview.getRootView().setVisibility(View.GONE);
                    }
                    // Runs last because it reads model counts and the red packets assigned above.
                    setDataComment();

                }
            }
        });
    }

    /**
     * 评论框回调
     */
    private void setCallBackComment() {
        // Comment success refreshes the list (and, after the first load, the header) and adds one
        // to the bar's count. An applaud refetches the detail, and an un-applaud does not.
        initShare();
        commentApplaudView.setCommentCallBack(new CommentActivity.CommentCallBack() {
            @Override
            public void onCommentSuccess(String url, String targetName) {
                adapter.refresh();
                commentInfo.setCommentCount(commentInfo.getCommentCount() + 1);
                commentApplaudView.notifyChange();
            }
        });
        commentApplaudView.setApplaudCallback(new CommentApplaudView.ApplaudCallBck() {
            @Override
            public void onApplaudCallBck(Boolean isApplaud) {
                if (isApplaud) {
                    initHead();
                }
            }
        });
    }

    /**
     * Called only from initHead after model is set. The server's applaud and comment counts
     * replace any local increments made since the last load.
     */
    private void setDataComment() {
        commentInfo.setCommentUrl("https://app.server.example/mag/circle/v2/show/contentAddComment");
        commentInfo.addCommentExtra("content_id", id);
        // 赞的接口
        commentInfo.setApplaudAddUrl("https://app.server.example/mag/circle/v1/show/contentAddApplaud");
        commentInfo.setApplaudCancelUrl("https://app.server.example/mag/circle/v1/show/contentCancelApplaud");
        // 点赞相关的
        commentInfo.setApplaudKey("content_id");
        commentInfo.setApplaudValue(id);

        commentInfo.setShareUrl("http://baidu.com");
        commentInfo.setApplaudCount(model.getApplaudCount());
        commentInfo.setCommentCount(model.getCommentCount());

        // 评论点赞
        commentInfo.setCommentApplaudAddUrl("https://app.server.example/mag/circle/v1/show/applaudComment");
        commentInfo.setCommentApplaudCancelUrl("https://app.server.example/mag/circle/v1/show/cancelApplaudComment");

        commentInfo.redPacket = redPacket;
        commentInfo.replyRedPacket = replyRedPackJo;
        commentInfo.setCommentConfig(commentConfig);
        commentApplaudView.setData(commentInfo);

        repostCommentApplaudToolDataView.setCommentCount(model.getCommentCount());
    }

    Timer timer;
    TimerTask timerTask;
    private JSONObject redPacket;
    private JSONObject replyRedPackJo;

    JSONArray rewardJson;

    // 定位到评论区
    @OnClick(R.id.comment_loction)
    public void commentLocation() {

        // With no comments the editor opens instead of scrolling. When the list holds only headers
        // and footers, it jumps using getBottom; otherwise it jumps to position 9.
        if (commentInfo.getCommentCount() == 0) {
            // 没有评论，弹出评论框
            commentClick(null);
            return;
        }
        int hasCommentCount = listview.getHeaderViewsCount() + listview.getFooterViewsCount();
        if (hasCommentCount == listview.getCount()) {
            // 没有评论列表
            listview.setSelection(listview.getBottom());
        } else {
            listview.setSelection(9);
        }
    }

    // 打开评论回复
    @OnClick({R.id.comment_box, R.id.facecomment})
    public void commentClick(final View view) {
        // Requires login. The result comes back through the static commonCommentCallBack, assigned
        // before the editor starts, and the post request is sent from here. A null view, as in the
        // auto-popup, sends no faceKey.
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(getActivity(), CommonCommentActivity.class);
                intent.putExtra("uploadType", "1");
                intent.putExtra("fromType", "show_detail");
                intent.putExtra("picupload", "open");
                intent.putExtra("commentConfig", commentConfig);
                if (model != null && model.getUser() != null)
                    intent.putExtra("hint", "回复" + model.getUser().getName() + ":");
                if (view != null) {
                    intent.putExtra("faceKey", view.getId() == R.id.facecomment ? "face_heiha" : "");
                }
                CommonCommentActivity.commonCommentCallBack = new CommonCommentActivity.CommonCommentCallBack() {
                    @Override
                    public void onCommentSuccess(InputBean inputBean) {
                        UserPreference sp = Ioc.get(UserPreference.class);
                        // Adds the comment text to the shared statistics map, which still holds
                        // the browse entries put in onCreate.
                        params.put("content", inputBean.getContent());
                        params.put("title", "详情");
                        Statistics.comment(getActivity(), UserApi.userMap, params);
                        Net net = Net.url("https://app.server.example/mag/circle/v2/show/contentAddComment");
                        net.param("content", TextFaceUtil.addALabel(inputBean.getContent()));
                        net.param("content_id", id);
                        // Media type 1 sends picture ids, 2 sends the video id with its thumbnail
                        // as pics, and 3 sends the voice id and duration; any other type sends
                        // text only.
                        if (inputBean.getMediaType() == 1) {
                            net.param("pics", inputBean.getPicAids());
                        } else if (inputBean.getMediaType() == 2) {
                            net.param("video", inputBean.videoAid);
                            net.param("pics", inputBean.thumbAid);
                        } else if (inputBean.getMediaType() == 3) {
                            net.param("voice", inputBean.getAudioAid());
                            net.param("voice_duration", inputBean.duration);
                        }
                        // The auth value is added only when R.string.android_partner_key is
                        // non-empty.
                        if (!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))) {
                            net.param("auth", Ioc.get(ITongdunOperation.class).onEvent(Ioc.getApplicationContext()));
                        }
                        net.param("users", inputBean.getAtUserIds());
                        net.param("vest_id", inputBean.getVestUserId());
                        net.param("is_turn", inputBean.isRepost() ? 1 : 0);
                        netParams.setNetParams(net);
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result r) {
                                // The new comment is appended locally rather than reloaded. The
                                // list scrolls smoothly after 100 ms and jumps after 300 ms. The
                                // draft and the stored at-users are cleared, and the count goes up
                                // on commentInfo and the tool bar.
                                if (r.success()) {
                                    Comment comment = SafeJsonUtil.parseBean(r.json().getString("comment"), Comment.class);
                                    adapter.add(comment);
                                    listview.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            listview.smoothScrollToPosition(listview.getBottom());
                                        }
                                    }, 100);
                                    listview.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            listview.setSelection(listview.getBottom());
                                        }
                                    }, 300);
                                    CacheUtils.putString(getActivity(), CacheUtils.commentKey, "");
                                    CacheUtils.putString(getActivity(), CacheUtils.commentAtUsers, new JSONArray().toJSONString());
                                    commentInfo.setCommentCount(commentInfo.getCommentCount() + 1);
                                    repostCommentApplaudToolDataView.setCommentCount(commentInfo.getCommentCount());
                                    adapter.notifyDataSetChanged();
                                    commentApplaudView.notifyChange();

                                    // 看看有没有红包
                                    if (!TextUtils.isEmpty(SafeJsonUtil.getString(comment.getReplyRedpacketJo(), "reply_redpacket_key"))) {
                                        CommentRedPacketPopupWindow commentRedPacketPopupWindow = new CommentRedPacketPopupWindow(getActivity(),
                                                comment.getReplyRedpacketJo(), 1);
                                        commentRedPacketPopupWindow.show(getActivity());
                                    }
                                }
                            }
                        });
                    }
                };
                getActivity().startActivity(intent);
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        });
    }

    @OnClick({R.id.head, R.id.head_tag})
    public void onClick() {
        // Does nothing while the title reads 详情; otherwise, once model is loaded, it opens the
        // author's home page.
        if ("详情".equals(naviTitle.getText())) {
            return;
        }
        if (model != null) {
            UrlSchemeProxy.userHome(getActivity()).userId(model.getUser().getId()).go();
        }
    }

    /**
     * 底部分享设置
     */
    public void initShare() {
        commentApplaudView.setShareListen(new CommentApplaudView.shareListenClick() {
            @Override
            public void shareClick() {
                bottomShareClick();
            }
        });
    }

    Share share;
    Collect collect;
    private boolean isOnCreateVoiceSuccess = false;

    /**
     * 分享处理
     */
    public void bottomShareClick() {
        // Builds a separate Share from model's sharedata with a shorter menu than the navigator's,
        // holding only content and platform items.
        if (model == null || model.getSharedata() == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }

        Share share = new Share();
        share.platforms = "ALL";
        share.type = 0; /*分享类型*/

        share.pic = model.getSharedata().getPicurl();
        share.title = model.getSharedata().getTitle();   /*标题*/
        share.description = model.getSharedata().getDes(); /*文案描述*/
        share.url = model.getSharedata().getLinkurl();

        share.shareType = share.shareChat;
        share.typeText = "";
        share.toChatUrl = UrlScheme.appcode + "://showView?id=" + id;
        share.id = id;

        ShareConfig shareConfig= ShareConfig.newBuilder(getActivity())
                .setShare(share)
                .setRedPacket(redPacket)
                .setOnopenCallback(new CommentRedPacketPopupWindow.OnopenCallback() {
                    @Override
                    public void onOpen() {
                        listview.autoRefresh();
                    }
                })
                .setShareType(1)
                .setType(1)
                .setTypeValue(id)
                .setCircleId(circle.id+"")
                .appendPlatItems(MAG_SHARE.CONTENT)
                .appendPlatItems(ShareConfig.plats).build();
        ShareDynamicPopWindow popWindow = new ShareDynamicPopWindow(getActivity(), shareConfig);

        popWindow.show(getActivity());
    }

    /**
     * Handles comment pages. A pending delete, flagged by "isDelete" on the adapter, lowers the
     * count by one with a floor of zero (1 becomes 0, 0 stays 0) and clears the flag. That happens
     * before the taskId check, so any result can apply it; the rest runs only for a successful
     * taskId 1.
     */
    @Override
    public void onLoadSuccess(Task task, int taskId) {
        if (task == null || task.getResult() == null) {
            return;
        }
        if (adapter.get("isDelete") != null ) {
            commentInfo.setCommentCount(commentInfo.getCommentCount() < 1 ? 0 : commentInfo.getCommentCount() - 1);
            commentApplaudView.notifyChange();
            adapter.set("isDelete", null);
        }
        if(taskId!=1||!task.getResult().success())
            return ;

        // On the first network page, jumpToComment scrolls to the first row after the headers and
        // is then cleared.
        if(!task.getResult().isCache()&&!TextUtils.isEmpty(jumpToComment)){
            listview.post(new Runnable() {
                @Override
                public void run() {
                    listview.smoothScrollToPosition(listview.getHeaderViewsCount());
                }
            });
            jumpToComment="";
        }

        //评论数据   判断是否开启楼中楼开关
        adapter.set("is_open_comment_lzl", SafeJsonUtil.getString(task.getResult().json(), "is_open_comment_lzl"));
        showHotCommentDataView.setData(SafeJsonUtil.parseList(task.getResult().json().getString("hot_list"), Comment.class));

        // Sets comment_id to null, so only the first request was narrowed by it.
        adapter.param("comment_id", null);

        JSONArray array = task.getResult().getList();
       if (array == null || array.size() <= 0) {
           // 没有评论，重置“查看全部评论”
           lookAllCommentDataView.setData(false);
       } else {
           // 评论id不为空
           if (!TextUtils.isEmpty(comment_id) && is_join_pcircle) {
               comment_id = null;
               lookAllCommentDataView.setData(true);
               if (isFirst) {
                   listview.post(new Runnable() {
                       @Override
                       public void run() {
                           listview.smoothScrollToPosition(listview.getBottom());
                           isFirst = false;
                       }
                   });
               }
           } else {
               lookAllCommentDataView.setData(false);
           }
       }
    }

    /**
     * Removes the three onCreate listeners by their tag and releases the ad view and both voice
     * helpers. The resume-time listeners were already removed in onPause.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bus != null) {
            bus.unregisterListener("common_web_destory", getClass().getSimpleName());
            bus.unregisterListener("clickAll" , getClass().getSimpleName());
            bus.unregisterListener("comment_delete" , getClass().getSimpleName());
        }
        if (showDetailAdvertisementDataView != null) {
            showDetailAdvertisementDataView.release();
        }
        if (voiceUtil != null) {
            voiceUtil.onDestroy();
        }
        if (voicePlaybackHelp != null) {
            voicePlaybackHelp.onDeatory();
            voicePlaybackHelp=null;
        }
    }

    /**
     * Injected before onCreate runs, together with preference.
     */
    EventBus bus;
    NetParams netParams;
    AssemblePageDataView assemblePageDataView;
    ShowDetailHeadDataView headDataView;
    ShowDetailShareDataView showDetailShareDataView;
    ShowDetailAdvertisementDataView showDetailAdvertisementDataView;
    ShowInterestedDataView showInterestedDataView;
    ShowDetailHeadCircleDataView showDetailHeadCircleDataView;
    /**
     * Statistics map shared by the browse event in onCreate and the comment event in commentClick.
     */
    Map params = new HashMap<>();
    UserPreference preference;


    /**
     * Null until the first successful initHead. Handlers that need it check it first.
     */
    ShowDetail model;

    private CircleItem circle;

    private String isCircleManage;

    @Override
    public void onOpenCommonComment() {
        commentClick(null);
    }

    @Override
    public void onOpenSharePopWindow() {
        bottomShareClick();
    }

    @Override
    public void onOpenGifPopWindow() {
        //礼物弹窗
        if (headDataView != null) {
            headDataView.giveGift();
        }
    }

    /**
     * The two reward helpers start timing here and stop in onStop. Both bus listeners are active
     * only between onResume and onPause, and each refreshes the comment list, which also refetches
     * the header and its paid-circle state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        helper.timeStart();
        singleTimeRewardHelper.timeStart(id);
        // 评论奖励后刷新
        Ioc.get(EventBus.class).registerListener("commentReward", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                if (adapter != null) {
                    adapter.refresh();
                }
                return super.doInUI(event);
            }
        });

        // 更新付费圈子状态
        Ioc.get(EventBus.class).registerListener("JOIN_PAYMENT_CIRCLE", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                if (adapter != null) {
                    adapter.refresh();
                }
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        Ioc.get(EventBus.class).unregisterListener("commentReward", getClass().getSimpleName());
        Ioc.get(EventBus.class).unregisterListener("JOIN_PAYMENT_CIRCLE", getClass().getSimpleName());
    }

    /**
     * Each reward helper is tied to one activity key; singleTimeRewardHelper also receives the
     * current id when it starts.
     */
    AccumulationTimeRewardHelper helper = new AccumulationTimeRewardHelper("readContent");
    SingleTimeRewardHelper singleTimeRewardHelper = new SingleTimeRewardHelper("readCircleContent");
    /**
     * True until the first detail response arrives. The adapters' refresh overrides read it to
     * skip initHead during startup.
     */
    boolean isFirstRequstNet = true;

    // 付费圈子
    boolean is_join_pcircle;
    /**
     * Makes the comment_id scroll in onLoadSuccess happen only once.
     */
    boolean isFirst = true;

    @Override
    protected void onStop() {
        super.onStop();
        helper.timeEnd();
        singleTimeRewardHelper.timeEnd();
    }


    /**
     * The repost and applaud adapters are created in onCreate and swapped into the list by the
     * tool-bar callback.
     */
    IncludeEmptyAdapter repostAdapter;
    IncludeEmptyAdapter applaudAdapter;
    RepostCommentApplaudToolDataView repostCommentApplaudToolDataView;
    ReplyTaskRedPacketDataview replyTaskRedPacketDataview;

    LookAllCommentDataView lookAllCommentDataView;
    JobRecommendDataView jobRecommendDataView;

    RepostHeadDataView repostHeadDataView;

    /**
     * Container header for the reply-task, hot-comment and sort views. It is visible only while
     * the reply adapter is shown.
     */
    LinearLayout commentDataViewContainer;

    /**
     * Raw comment_config JSON string from the detail response, passed to the comment editor,
     * commentInfo and the more-menu.
     */
    String commentConfig;

    AdnetCustomDataView adnetDataView;

    /**
     * The voice generator and player are created in initHead. The floating player view exists only
     * when voice broadcasting is enabled.
     */
    private CreateVoiceUtil voiceUtil;
    private VoieSuspensionView voieSuspensionView;
    private VoicePlaybackHelp voicePlaybackHelp;

    ShowHotCommentDataView showHotCommentDataView;

    ShowCommentChoiceDataView commentChoiceDataView;

}
