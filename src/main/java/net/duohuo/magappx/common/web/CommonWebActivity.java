/*
 * Hosts a web page in a WebView under a native navigation bar and links the page to native
 * features through the WebObj registered in onCreate. Most decisions rest on the page's config
 * object, read through webobj.getConfigJo(). That object decides which share-panel items appear,
 * whether the read-aloud button shows, whether the author header and follow button show, and what
 * browse statistics are sent after each load. The more button gets a Share from the bridge, from a
 * server lookup for external links, or by asking the page's JavaScript, and then opens showWindow.
 * Query flags in the URL, such as mag_need_refresh, mag_hide_more and mag_hide_progress, turn
 * pull-to-refresh, the more button and the loading progress on or off.
 */
package net.duohuo.magappx.common.web;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.onlinevoice.CreateVoiceUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.circle.show.service.VoicePlaybackHelp;
import net.duohuo.magappx.circle.show.suspension.VoieSuspensionView;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.comp.share.bean.ReportType;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.common.speech.SpeechHelper;
import net.duohuo.magappx.common.util.Constants;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.util.timerewad.AccumulationTimeRewardHelper;
import net.duohuo.magappx.common.view.CommentRedPacketPopupWindow;
import net.duohuo.magappx.common.view.ScollerTopCallback;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.statistics.Statistics;

/**
 * Most behaviour depends on webobj, which comes from BaseWebActivity, and on the config it holds;
 * until the page sends a config, getConfigJo() returns null and the config-driven features stay
 * off.
 */
public class CommonWebActivity extends BaseWebActivity {
    /**
     * Bound as a plain View, but updateNavigationStyle casts it to ImageView to swap its icon.
     * After each page load it is shown only when the WebView has back history.
     */
    @BindView(R.id.navi_close_text)
    View naviCloseText;  //关闭
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBack;
    @BindView(R.id.navi_back_text)
    TextView textBack;

    /**
     * Start URL taken from the intent extra, with a built-in default page when the extra is
     * absent. Its query string is also checked for the mag_* flags that control refresh, the more
     * button and progress display.
     */
    @Extra(def = "http://test.site.example/admin/magjstest.html")
    String url;
    @Extra
    String accountType;
    @BindView(R.id.navi_title)
    TextView naviTitle;
    UserPreference preference;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindColor(R.color.navigator_bg)
    int navigatorBg;
    TextView name;
    TextView attentionV;
    FrescoImageView headV;

    @BindView(R.id.attention)
    TextView textAttention;

    @BindView(R.id.icons)
    FrescoImageView icons;

    /**
     * Set by onSuccess once synthesis has produced audio. From then on the broadcast button only
     * toggles play and pause instead of synthesizing again.
     */
    boolean isOnCreateVoiceSuccess = false;
    EventBus bus;
    @BindView(R.id.navi_action_second)
    View naviActionV;
    private CreateVoiceUtil voiceUtil;
    private VoicePlaybackHelp voicePlaybackHelp;
    /**
     * Reading-time tracker. It is started on every onResume, but onStop ends it only for config
     * types 1, 101, 102 and 201.
     */
    AccumulationTimeRewardHelper helper = new AccumulationTimeRewardHelper("readContent");
    private VoieSuspensionView voieSuspensionView;
    /**
     * Reused for every browse statistics call, so each page load overwrites the same three keys
     * rather than building a new map.
     */
    Map params = new HashMap();

    public static final int phone_bind_code = 1004;

    public static final int map_Pick_code = 1011;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before setContentView and the listener setup, so everything below can rely on the
        // base class state being ready.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        bus = Ioc.get(EventBus.class);
        // Any "finish" event on the bus closes this activity. The listener is keyed by the simple
        // class name so that onDestroy can remove it with the same key.
        bus.registerListener("finish", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                CommonWebActivity.this.finish();
                return super.doInUI(event);
            }
        });
        // Passing false leaves pull-to-refresh to the URL flags alone; setRefreshAble can later
        // call this again with true to force it on.
        loadMoreMessage(false);
        // Registered before the first loadUrl so the bridge exists when the page starts running
        // and can post its config and share data.
        addWebObj(new WebObj(this, this, this, this));
        loadUrl(url);
        // Chooses a Share source in this order: a Share the page has already supplied through the
        // bridge; for URLs that carry mag_externallink, the server's share info for that link;
        // otherwise the page's body HTML is sent to the client so a Share can be built from it.
        getNavigator().setSecondAction(R.drawable.navi_icon_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Share share = webobj.getShare();
                if(share != null){
                    showWindow(share, true);
                }else{
                    //webview的分享单独处理
                    final String external = Uri.parse(url).getQueryParameter("mag_externallink");

                    // Only the mag_externallink query value is sent to the server, not the whole
                    // page URL. When the value is empty or missing, the code falls through to
                    // asking the page itself.
                    if (!TextUtils.isEmpty(external)) {
                        //需要获取分享接口的内容
                        Net net = Net.url("https://app.site.example//mag/index/v2/index/getShareInfo");
                        net.param("mag_externallink", external);
                        net.get(new Task<Result>() {
                            @Override
                            public void onResult(Result o) {
                                // A failed request opens no panel, so the tap silently does
                                // nothing.
                                if (o.success()) {
                                    Share share = SafeJsonUtil.parseBean(o.getData(), Share.class);
                                    showWindow(share, true);
                                }
                            }
                        });
                    } else {
                        // The callback must be set before the JavaScript call, because the bridge
                        // returns the parsed Share through shareDataCallback once onSharePage has
                        // handled the HTML.
                        webobj.shareDataCallback = new WebObj.JsShareDataCallback() {
                            @Override
                            public void onComplete(Share share) {
                                showWindow(share, true);
                            }
                        };
                        webView.loadUrl("javascript:window.MagAndroidClient.onSharePage(document.body.innerHTML);");
                    }
                }
            }
        });

        // Read-aloud button. It stays hidden (navi_action_box is GONE) until initVoice finds a
        // page that supports voice.
        getNavigator().setAction(R.drawable.navi_icon_broadcast_n, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 防止连续多次点击
                 */
                if (OnClickUtil.isFastDoubleClick(1000)) {
                    // Taps within 1000 ms of the previous tap are dropped, so two quick taps
                    // cannot start two syntheses.
                    return;
                }
                // Requires a config and a voiceUtil, which only initVoice creates. Within that,
                // only config types 1, 101, 102 and 201 with a non-empty voiceText go further.
                if (webobj.getConfigJo() != null && voiceUtil != null) {
                    int type = SafeJsonUtil.getInteger(webobj.getConfigJo(), "type");
                    if (type == 1 || type == 101 || type == 102 || type == 201) {
                        String voiceStr = SafeJsonUtil.getString(webobj.getConfigJo(), "voiceText");
                        if (voiceUtil != null && !TextUtils.isEmpty(voiceStr)) {
                            // The first tap synthesizes the text and later taps only pause or
                            // resume, because isOnCreateVoiceSuccess stays true after the first
                            // onSuccess.
                            if (isOnCreateVoiceSuccess) {
                                if (voicePlaybackHelp != null) {
                                    voicePlaybackHelp.onPlayOrPause();
                                }
                            } else {
                                // The action icon is replaced by a spinner while synthesis runs;
                                // onSuccess and onFail both restore it.
                                getNavigator().hideAction();
                                getNavigator().showProgressBarV();
                                //需要先关闭后台讯飞
                                Ioc.get(EventBus.class).fireEvent("closefloatviewservice");
                                // Other background audio services are asked to stop through the
                                // bus before the new synthesis starts, so two voices don't play at
                                // once.
                                Ioc.get(EventBus.class).fireEvent("audioservice");
                                voiceUtil.init(voiceStr);
                            }
                        }
                    }
                }
            }
        });
        // Hidden by default; initVoice makes it visible only for voice-capable pages on sites that
        // have global voice broadcast turned on.
        findViewById(R.id.navi_action_box).setVisibility(View.GONE);
        naviCloseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWin();
            }
        });
        // Tapping the bar (scroll-to-top callback) scrolls the web content back to the origin.
        getNavigator().setScollerToTopCallback(new ScollerTopCallback() {
            @Override
            public void scollToTop() {
                webView.rewriteScrollTo(0, 0);
            }
        });

        // A URL with the transparent-navigation marker gets a fully transparent bar
        // (navi_transparency 0) with white icons (navi_style 1). This style is applied before the
        // page can send its own.
        if(!TextUtils.isEmpty(url)){
            if(url.contains(Constants.MAG_NAVI_TRANSPARENT)){
                updateNavigationStyle(SafeJsonUtil.parseJSONObject("{\"navi_transparent\":1,\"navi_transparency\":0, \"navi_style\": 1}"));
            }
            // mag_hide_more=1 removes the more button for the life of this activity; nothing here
            // shows it again.
            if(url.contains("mag_hide_more=1")){
                naviActionV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Enables pull-to-refresh only when the URL has mag_need_refresh=1, contains the thread-view
     * or article-view path, or forceRefresh is true; in every other case it stays disabled. It
     * returns early while the layout is not bound or the URL is empty.
     */
    public void loadMoreMessage(boolean forceRefresh) {
        if (swipeRefreshLayout == null) return;
        if (webView != null && !TextUtils.isEmpty(url)) {
            // Disabled first so that a later call with forceRefresh false, on a URL without the
            // flags, turns refresh back off.
            swipeRefreshLayout.setEnabled(false);
            if (url.contains("mag_need_refresh=1") || url.contains("/mag/circle/v1/forum/threadViewPage") || forceRefresh || url.contains("show/showArticleView")) {
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setColorSchemeResources(R.color.link, R.color.blue, R.color.yellow,
                        R.color.red);
                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The reload runs 600 ms after the pull. The refresh spinner is cleared
                        // right after reload() is issued, not when the page finishes loading.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The progress bar is shown unless the current page URL (which may
                                // differ from the start url after navigation) has
                                // mag_hide_progress=1. The loading view is always shown.
                                if (!TextUtils.isEmpty(webView.getUrl()) && !webView.getUrl().contains("mag_hide_progress=1")) {
                                    onShowProgress();
                                }
                                onShowLoading();
                                webView.reload();
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        }, 600);

                    }
                });
            }
        }
    }

    @Override
    public void onWebPageLoadFinished() {
        // After every page load, the page is asked to pass its body HTML to checkRightByinnerHTML,
        // and the close button is shown only when there is back history.
        super.onWebPageLoadFinished();
        webView.loadUrl("javascript:window.MagAndroidClient.checkRightByinnerHTML(document.body.innerHTML);");
        naviCloseText.setVisibility(webView.canGoBack() ? View.VISIBLE : View.GONE);

        //页面加载完成之后延迟统计浏览数据
        postDelay(new Runnable() {
            @Override
            public void run() {
                // Skipped when no config has arrived or the WebView shows an inline data:text/html
                // document. For example, a config with contentId "88" sends globalId "88",
                // articleType 10 and the shareData.title value.
                if(webobj.getConfigJo() != null && !TextUtils.isEmpty(webView.getUrl()) && !webView.getUrl().startsWith("data:text/html")){
                    params.put("globalId", SafeJsonUtil.getString(webobj.getConfigJo(), "contentId"));
                    params.put("articleType", 10);
                    params.put("title", SafeJsonUtil.getString(webobj.getConfigJo(), "shareData.title"));
                    Statistics.browse(CommonWebActivity.this, UserApi.userMap,params);
                }
            }
        }, 500);
    }

    /**
     * Shows the read-aloud button only when the config type is 1, 101, 102 or 201, the voice key
     * string resource is non-empty and SiteConfig.globalVoiceBroadcastOpen is "1"; otherwise it
     * hides the button. Without a config the method does nothing. voiceUtil and voicePlaybackHelp
     * are each created only once, so repeated calls keep the first listener.
     */
    public void initVoice(){
        if(webobj.getConfigJo() != null){
            int type = SafeJsonUtil.getInteger(webobj.getConfigJo(), "type");
            if ((type == 1 || type == 101 || type == 102 || type ==  201) && !TextUtils.isEmpty(getResources().getString(R.string.xunfei)) && "1".equals(Ioc.get(SiteConfig.class).globalVoiceBroadcastOpen)) {
                findViewById(R.id.navi_action_box).setVisibility(View.VISIBLE);
                voieSuspensionView = new VoieSuspensionView(getActivity());
                if (voiceUtil == null) {
                    voiceUtil = new CreateVoiceUtil(getActivity());
                    if (voicePlaybackHelp == null) {
                        voicePlaybackHelp = new VoicePlaybackHelp(getActivity(), voieSuspensionView, getNavigator().getNaviActionV());
                    }
                    voiceUtil.setOnCreateVoiceListener(new CreateVoiceUtil.OnCreateVoiceListener() {
                        @Override
                        public void onSuccess(String audioPath, int voicePart) {
                            getNavigator().hideProgressBarV();
                            getNavigator().showAction();
                            isOnCreateVoiceSuccess = true;
                            if (voieSuspensionView != null) {
                                voieSuspensionView.add(voieSuspensionView.getActivityRoot(getActivity()));
                            }
                            if (voicePlaybackHelp != null) {
                                voicePlaybackHelp.startVoicePlay(audioPath, voicePart);
                            }
                        }

                        @Override
                        public void onFail() {
                            getNavigator().hideProgressBarV();
                            getNavigator().showAction();
                            if (voicePlaybackHelp != null && voicePlaybackHelp.getVoicePart() == 1) {
                                getNavigator().setActionImage(R.drawable.navi_icon_broadcast_n);
                            }
                        }

                        @Override
                        public void allComplete(JSONArray voiceArr) {
                            if (voicePlaybackHelp != null) {
                                voicePlaybackHelp.setArray(voiceArr);
                            }
                        }
                    });
                }
            }else{
                findViewById(R.id.navi_action_box).setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        // The reading timer restarts on every resume, and the bridge is told as well so the page
        // can react.
        super.onResume();
        helper.timeStart();
        webobj.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Without a config the timer is never ended here, even though onResume started it.
        if(webobj.getConfigJo() != null){
            int type = SafeJsonUtil.getInteger(webobj.getConfigJo(), "type");
            if (type == 1 || type == 101 || type == 102 || type ==  201) {
                helper.timeEnd();
            }
        }
        webobj.onStop();
    }

    /**
     * Builds the share and action panel from the Share and the page config, then shows it. isPage
     * chooses the JS callback names: pageShareSuccess and pageShareFailed when true, shareSuccess
     * and shareFailed when false.
     */
    public void showWindow(Share share, boolean isPage){
        // The current page URL, not the start url, is what gets attached for sharing into chat.
        share.toChatUrl = webView.getUrl();
        int manage = 0; //是否显示管理
        // The manage item needs both shouldmanage equal to "1" and a non-null managedata object;
        // onManage later passes that same managedata on.
        if(webobj.getConfigJo() != null && "1".equals(webobj.getConfigJo().getString("shouldmanage")) && webobj.getConfigJo().getJSONObject("managedata") != null){
            manage = 1;
        }
        // Ownership compares the logged-in user's id with the config userid; it drives the self
        // flag, the blacklist item and red-packet rights.
        boolean isOwner = preference.userId == SafeJsonUtil.getInteger(webobj.getConfigJo(), "userid");
        boolean hasRedPacket = SafeJsonUtil.getBoolean(webobj.getConfigJo(), "red_packet.has_red_packet");
        boolean isOpenExtend = SafeJsonUtil.getBoolean(webobj.getConfigJo(), "is_open_extend");
        String payExtendUrl = SafeJsonUtil.getString(webobj.getConfigJo(), "pay_extend_url");
        String forumManageLink = null;
        if (webobj.getConfigJo() != null) {
            // Takes the link of the first actionlist entry whose identifier is threadmanage.
            // forumManageLink stays null when there is no such entry, and then the forum-manage
            // item is not added.
            JSONArray tabDatas = webobj.getConfigJo().getJSONArray("actionlist");
            if (tabDatas != null && tabDatas.size() > 0) {
                for (int i = 0; i < tabDatas.size(); i++) {
                    JSONObject tabData = tabDatas.getJSONObject(i);
                    if ("threadmanage".equals(tabData.getString("identifier"))) {
                        forumManageLink = tabData.getString("link");
                        break;
                    }
                }
            }
        }
        boolean hasThread = false;
        // A page counts as a thread only when both contentId and circleId are non-empty.
        if(!TextUtils.isEmpty(SafeJsonUtil.getString(webobj.getConfigJo(), "contentId")) && !TextUtils.isEmpty(SafeJsonUtil.getString(webobj.getConfigJo(), "circleId"))){
            hasThread = true;
        }
        LogUtil.i("xsx", "type: " + SafeJsonUtil.getString(webobj.getConfigJo(), "type"));
        int ccType = 0;
        // Maps the config type to ccType: 1 becomes 2; 101 becomes 3 and marks the share as info;
        // 102, 2, 201 and 203 become 1; any other type leaves ccType at 0.
        int type = SafeJsonUtil.getInteger(webobj.getConfigJo(), "type");
        if(SafeJsonUtil.getInteger(webobj.getConfigJo(), "type") == 1){
            ccType = 2;
        }else if(SafeJsonUtil.getInteger(webobj.getConfigJo(), "type") == 101){
            ccType = 3;
            share.isInfo = true;
        }else if(SafeJsonUtil.getInteger(webobj.getConfigJo(), "type") == 102 || SafeJsonUtil.getInteger(webobj.getConfigJo(), "type") == 2  || SafeJsonUtil.getInteger(webobj.getConfigJo(), "type") == 201 || SafeJsonUtil.getInteger(webobj.getConfigJo(), "type") == 203){
            ccType = 1;
        }
        boolean canEdit = SafeJsonUtil.getBoolean(webobj.getConfigJo(), "can_edit");
        boolean ccRedPacketValue = false;
        // Red packets for ccType 3 also need is_open_red_packet to be true.
        if(ccType == 3){
            if(SafeJsonUtil.getBoolean(webobj.getConfigJo(), "is_open_red_packet")){
                ccRedPacketValue = true;
            }
        }

        boolean ccAddThemeValue = false;
        if(ccType == 1){
            ccAddThemeValue = true;
        }

        //因为要负责动态，所以需要提供给ui 一个数据进行判断
        boolean themeRedPacketCheck = false;
        // Example: a non-owner on a type 102 page (ccType 1) gets this flag only if the user
        // preference allows adding red packets.
        if(isOwner || Ioc.get(UserPreference.class).isAllowAddRedpacket()){
            if(ccAddThemeValue || hasThread || ccRedPacketValue){
                themeRedPacketCheck = true;
            }
        }

        boolean addThemeReplyRedPacket = false;
        // Reply red packets apply only to threads, and need either ownership or the matching
        // user-preference right.
        if(isOwner || Ioc.get(UserPreference.class).isAllowAddThemeReplyRedpack()){
            if(hasThread){
                addThemeReplyRedPacket = true;
            }
        }

        boolean commentTag = false;
        // Since ccType can only be 0, 1, 2 or 3, this amounts to any recognised content type.
        if(ccType == 1 || 2 == ccType || 3 == ccType){
            commentTag = true;
        }

        boolean isShowBlackList = false;
        // The blacklist option needs a logged-in user who is not the author, on a ccType 1 page or
        // a thread.
        if(UserApi.checkLogin() && !isOwner && (ccAddThemeValue || hasThread)){
            isShowBlackList = true;
        }

        // Share link channel: type 201 gives "show", then threads give "thread", and all other
        // pages give "common_web".
        String channal = "common_web";
        if(type == 201){
            channal = "show";
        }else if(hasThread){
            channal = "thread";
        }

        // The share id and the panel's typeValue both come from the config contentId.
        share.id = SafeJsonUtil.getString(webobj.getConfigJo(), "contentId");
        // Panel type is 2 for threads, otherwise 3 when the config type is 102, otherwise ccType.
        // Share type is 4 for type 102, otherwise ccType. Example: type 102 without circleId gives
        // ccType 1, type 3 and share type 4; the same page with contentId and circleId gives type
        // 2 and still share type 4. Each conditional item is passed as null when its condition
        // fails.
        ShareConfig shareConfig = ShareConfig.newBuilder(getActivity())
                .setShare(share)
                .setType(hasThread ?2: (ccType == 1 && SafeJsonUtil.getInteger(webobj.getConfigJo(), "type") == 102 ? 3 : ccType))
                .isSelf(isOwner)
                .setShareLinkTag(channal)
                .setShareType(ccType == 1 && SafeJsonUtil.getInteger(webobj.getConfigJo(), "type") == 102 ? 4 : ccType)
                .setTypeValue(SafeJsonUtil.getString(webobj.getConfigJo(), "contentId"))
                .setCircleId(SafeJsonUtil.getString(webobj.getConfigJo(), "circleId"))
                .setCircleTitle(SafeJsonUtil.getString(webobj.getConfigJo(), "cateName"))
                .setRedPacket(SafeJsonUtil.getJSONObject(webobj.getConfigJo(), "red_packet"))
                .setOnopenCallback(new CommentRedPacketPopupWindow.OnopenCallback() {
                    @Override
                    public void onOpen() {
                        // After a red packet is opened from the panel, the page reloads so it
                        // shows the new state.
                        webView.reload();
                    }
                })
                .setPayExtendUrl(payExtendUrl)
                .setBlackId(SafeJsonUtil.getString(webobj.getConfigJo(), "userid"))
                .appendPlatItems(commentTag ? MAG_SHARE.CONTENT : null)
                .appendPlatItem(type == 201  ? MAG_SHARE.REPOST: null)
                .appendPlatItem(Ioc.get(UserPreference.class).isOpenLink() ? MAG_SHARE.SHARE_URL :null)
                .appendPlatItems(ShareConfig.plats)
                .appendOtherItem((SafeJsonUtil.getBoolean(webobj.getCommentConfigJo(), "open_user_set")) ? MAG_SHARE.COMMENT_MANAGE: null)
                .appendOtherItem(MAG_SHARE.COLLECT)
                .appendOtherItem(canEdit && type == 203 ? MAG_SHARE.EDIT : null)
                .appendOtherItem(isShowBlackList ? MAG_SHARE.BLACKLIST : null)
                .appendOtherItem("1".equals(Ioc.get(SiteConfig.class).ksw_app_key) ? MAG_SHARE.WORD_OF_COMMAND: null)
                .appendOtherItem(isOwner && hasThread && isOpenExtend && !TextUtils.isEmpty(payExtendUrl) ? MAG_SHARE.PAY_TOP : null)
                .appendOtherItem((UserApi.checkLogin() && (addThemeReplyRedPacket || themeRedPacketCheck)) ? MAG_SHARE.ADD_REDPACKET : null)
                .appendOtherItem(manage == 1 ? MAG_SHARE.MANAGE: null)
                .appendOtherItem(!TextUtils.isEmpty(forumManageLink) ? MAG_SHARE.FORUM_MANAGE: null)
                .appendOtherItem(canEdit && type == 201 ? MAG_SHARE.EDIT : null)
                .appendOtherItem(MAG_SHARE.REFRESH)
                .appendOtherItem(MAG_SHARE.REPORT)
                .appendOtherItem(MAG_SHARE.COPY)
                .build();


        ShareDynamicPopWindow dynamicPopWindow = new ShareDynamicPopWindow(getActivity(), shareConfig);
        // The chat-share URL is the page URL at the moment the panel opens.
        dynamicPopWindow.setChatShareUrl(webView.getUrl());
        // With a config, the collect entry uses shareData's title and picurl, cateName, toUserId
        // and the config key, and falls back to the page URL when key is empty. Without a config
        // it uses the Share's title and picture, the category 网页 and the page URL as key.
        if (webobj.getConfigJo() != null) {
            Collect data = new Collect();
            JSONObject shareData = webobj.getConfigJo().getJSONObject("shareData");
            data.setTitle(shareData.getString("title"));
            data.setLink(webView.getUrl());
            data.setCatName(webobj.getConfigJo().getString("cateName"));
            String key = webobj.getConfigJo().getString("key");
            data.setKey(TextUtils.isEmpty(key) ?webView.getUrl(): key);
            data.setPic(shareData.getString("picurl"));
            data.setUserId(webobj.getConfigJo().getString("toUserId"));
            data.setId(SafeJsonUtil.getString(webobj.getConfigJo(), "contentId"));
            data.setType("0");
            dynamicPopWindow.setCollect(data);

        }else{
            Collect data = new Collect();
            data.setTitle(share.title);
            data.setLink(webView.getUrl());
            data.setCatName("网页");
            data.setKey(webView.getUrl());
            data.setPic(share.pic);
            data.setId(SafeJsonUtil.getString(webobj.getConfigJo(), "contentId"));
            data.setType("0");
            dynamicPopWindow.setCollect(data);
        }

        dynamicPopWindow.setManageCallBack(new ShareDynamicPopWindow.ManageCallBack() {
            @Override
            public void onManage() {
                // Reads managedata again at tap time. The item is only offered when managedata was
                // present at build time.
                JSONObject manageData = webobj.getConfigJo().getJSONObject("managedata");
                ManageComp.manageWap(getActivity(), manageData);
            }
        });

        dynamicPopWindow.setEditCallBack(new ShareDynamicPopWindow.EditCallBack() {
            @Override
            public void onEdit() {
                // type is the value captured when the panel was built: 203 opens the page's
                // edit_url, 201 opens the long-content cover editor for contentId, and other types
                // do nothing.
                if (type == 203) {
                    String editLink = SafeJsonUtil.getString(webobj.getConfigJo(), "edit_url");
                    UrlScheme.toUrl(getActivity(), editLink);
                } else if (type == 201) {
                    UrlSchemeProxy.longContentEditCover(getActivity()).contentId(SafeJsonUtil.getString(webobj.getConfigJo(), "contentId")).go();
                }
            }
        });

        // Copied into a final local because forumManageLink is reassigned in the loop, and the
        // anonymous callback can only capture an effectively final variable.
        final String finalForumManageLink = forumManageLink;
        dynamicPopWindow.setForumManageCallBack(new ShareDynamicPopWindow.ForumManageCallBack() {
            @Override
            public void onForumManageCallBack() {
                //跳转到小组管理页面
                UrlScheme.toUrl(getActivity(), finalForumManageLink);
            }
        });


        dynamicPopWindow.setOnAddRedPacketListener(new ShareDynamicPopWindow.OnGiveRedPacketListener() {
            @Override
            public void onAddRedPacket() {
                // This check reads the start url field, while onRefresh below checks the current
                // page URL for mag_hide_progress=1.
                if(!TextUtils.isEmpty(url) && !url.contains("mag_hide_progress=1")){
                    onShowProgress();
                }
                onShowLoading();
                // Reloads through loadUrl with the current URL, so a newly added red packet shows
                // up on the page.
                loadUrl(webView.getUrl());
            }
        });
        dynamicPopWindow.setCallBack(new ShareDynamicPopWindow.CallBack() {
            @Override
            public void onShareSuccess(String shareData) {
                // Tells the page the share result, under the callback name chosen by isPage.
                if (isPage) {
                    webobj.jsCallBack("pageShareSuccess", shareData);
                } else {
                    webobj.jsCallBack("shareSuccess", shareData);
                }
            }

            @Override
            public void onRefresh() {
                if(!TextUtils.isEmpty(webView.getUrl()) && !webView.getUrl().contains("mag_hide_progress=1")){
                    onShowProgress();
                }
                onShowLoading();
                loadUrl(webView.getUrl());

            }

            @Override
            public void onCard() {
            }

            @Override
            public void onShareCancle(String shareData) {
                if (isPage) {
                    webobj.jsCallBack("pageShareFailed", shareData);
                } else {
                    webobj.jsCallBack("shareFailed", shareData);
                }
            }

            @Override
            public void onReport() {
                // Reporting requires login; the report runs only after UserApi.afterLogin calls
                // onLogin.
                UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        JSONObject reportValue = webobj.getConfigJo();
                        // The config type, or "3" when the config or its type is missing, is
                        // parsed with 3 as the fallback and mapped by ReportType. Result "1"
                        // reports a thread by circleId and contentId, "2" reports a share by
                        // contentId, and any other value reports the start url as a web page.
                        String reportType = ReportType.getWebReportType(SafeJsonUtil.getInteger(reportValue != null && !TextUtils.isEmpty(reportValue.getString("type")) ? reportValue.getString("type") : "3", 3));
                        if ("1".equals(reportType)) {
                            ReportComp reportComp = new ReportComp(getActivity(), reportValue.getString("toUserId"));
                            reportComp.reportThreadDetail(reportValue.getString("circleId"), reportValue.getString("contentId"));
                        } else if ("2".equals(reportType)) {
                            ReportComp reportComp = new ReportComp(getActivity(), SafeJsonUtil.getString(reportValue, "toUserId"));
                            reportComp.reportWshare(SafeJsonUtil.getString(reportValue, "contentId"));
                        } else {
                            ReportComp reportComp = new ReportComp(getActivity(), SafeJsonUtil.getString(reportValue, "toUserId"));
                            reportComp.reportWeb(url, reportType, null);
                        }
                    }
                });

            }
        });
        dynamicPopWindow.show(getActivity());
    }

    /**
     * Posts to the given link. On success it shows a toast and closes the activity; an empty link
     * returns at once without any request.
     */
    private void deleteFromLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Net net = Net.url(link);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result o) {
                if (o.success()) {
                    showToast("删除成功");
                    finish();
                }
            }
        });
    }


    /**
     * Replaces the title with the author's head image, name and follow button taken from the
     * config. It returns early when the head image is already visible, so repeated calls don't
     * rebind. Any exception is caught and ignored, which can leave the bar only partly updated.
     */
    @Override
    public void showNaviAuthor() {
        try {
            int userId = Ioc.get(UserPreference.class).getUserId();
            naviTitle.setText("");
            name = findViewById(R.id.navi_name);
            attentionV = findViewById(R.id.attention);
            headV = findViewById(R.id.icons);
            if (headV.getVisibility() == View.VISIBLE) return;
            // Kept in a field so the header click listener and attentionToNet can read the
            // author's userid later.
            userInfo = webobj.getConfigJo();
            name.setText(userInfo.getString("username"));
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            // VIP authors get their name in the color parsed from vip_name_color; others get the
            // normal title color.
            name.setTextColor(SafeJsonUtil.getBoolean(userInfo, "is_vip")? SafeJsonUtil.parseColor(SafeJsonUtil.getString(userInfo,
                    "vip_name_color")): ContextCompat.getColor(getActivity(), R.color.navigator_title));
            name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            name.setVisibility(View.VISIBLE);
            attentionV.setVisibility(View.VISIBLE);
            // The follow button is hidden when the author is the logged-in user.
            if (userId == userInfo.getInteger("userid")) {
                attentionV.setVisibility(View.GONE);
            }
            headV.setVisibility(View.VISIBLE);
            headV.loadView(userInfo.getString("userhead"), R.color.image_def, true);
            // Read once here, only for the button's first label and styling; each tap reads the
            // value again from the config.
            final boolean isFans = userInfo.getBoolean("is_fans");
            attentionV.setText(isFans ? "已关注" : "关注");
            headV.setOnClickListener(listener);
            name.setOnClickListener(listener);
            attentionV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            // Reads is_fans from the config at tap time, because setAttention
                            // writes each new state back. XOR with 1 flips it, so 0 becomes 1 to
                            // follow. The page is told first, the button updates at once, and the
                            // request is sent without waiting for its result.
                            int isFans =  webobj.getConfigJo().getBoolean("is_fans") ? 1 : 0;
                            webobj.jsCallBack("followAuthorFromNative", (isFans ^ 1 ));
                            setAttention(isFans ^ 1);
                            // isFans holds the state before the tap: 0 adds a follow, and 1
                            // removes the relation with remove_his 0.
                            if (isFans == 0) {
                                attentionToNet("https://app.site.example/mag/user/v1/UserRelation/fansAdd", false, -1);
                            } else {
                                attentionToNet("https://app.site.example/mag/user/v1/UserRelation/removeRelation", true, 0);
                            }
                        }
                    });

                }
            });
            // 适应用户颜色
            if ("FFFFFF".equals(getResources().getString(R.string.navigator_bg))) {
                // On a white navigator background, a followed author gets black_n text on the _n
                // frame, and others get white text on the _l frame.
                attentionV.setTextColor(isFans ? getResources().getColor(R.color.black_n) : white);
                attentionV.setBackgroundResource(isFans ? R.drawable.bg_round_link_frame_n : R.drawable.bg_round_link_frame_l);
            } else {
                // When navigator_action resolves to -1, the button uses white text on the plain
                // frame; any other color is used as the text color on the extra frame.
                if (getResources().getColor(R.color.navigator_action) == -1) {
                    attentionV.setTextColor(white);
                    attentionV.setBackgroundResource(R.drawable.bg_round_link_frame);
                } else {
                    attentionV.setTextColor(getResources().getColor(R.color.navigator_action));
                    attentionV.setBackgroundResource(R.drawable.bg_round_link_frame_extra);
                }
            }
        } catch (Exception e) {
        }
    }
    /**
     * Set by showNaviAuthor and null before that; while it is null, tapping the head or name does
     * nothing.
     */
    JSONObject userInfo;

    /**
     * Opens the author's home page from the head image or name. It returns early when the name
     * view reads 详情, so a plain title is not treated as an author link.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            name =  findViewById(R.id.navi_name);
            if (userInfo != null) {
                if ("详情".equals(name.getText())) {
                    return;
                }
                UrlSchemeProxy.userHome(getActivity())
                        .userId(userInfo.getString("userid"))
                        .go();
            }
        }
    };

    @BindColor(R.color.white)
    int white;

    /**
     * Sends remove_his only when remove_his1 is true, and always sends the author's userid from
     * userInfo. The caller has already updated the button and the config, so nothing here changes
     * the UI.
     */
    public void attentionToNet(String url, boolean remove_his1, int remove_his) {
        Net net = Net.url(url);
        if (remove_his1) {
            net.param("remove_his", remove_his);
        }
        net.param("user_id", userInfo.getString("userid"));
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result o) {
                o.success();
            }
        });
    }


    /**
     * Writes the follow state into the config so the next tap reads it, then restyles the button;
     * isFans 1 means followed. It does nothing when the follow view is not in the layout.
     */
    public void setAttention(int isFans) {
        attentionV =  findViewById(R.id.attention);
        if (attentionV == null) {
            return;
        }
        webobj.getConfigJo().put("is_fans", isFans == 1);
        attentionV.setText(isFans == 1 ? "已关注" : "关注");
        if ("FFFFFF".equals(getResources().getString(R.string.navigator_bg))) {
            attentionV.setTextColor(isFans == 1 ? getResources().getColor(R.color.black_n) : white);
            attentionV.setBackgroundResource(isFans == 1 ? R.drawable.bg_round_link_frame_n : R.drawable.bg_round_link_frame_l);
        } else {
            // 适应用户颜色
            if (getResources().getColor(R.color.navigator_action) == -1) {
                attentionV.setTextColor(white);
                attentionV.setBackgroundResource(R.drawable.bg_round_link_frame);
            } else {
                attentionV.setTextColor(getResources().getColor(R.color.navigator_action));
                attentionV.setBackgroundResource(R.drawable.bg_round_link_frame_extra);
            }
        }
    }


    /**
     * Restores the default title at 18sp and hides the author views. It returns early when the
     * head image is already hidden, and swallows any exception.
     */
    @Override
    public void hideNaviAuthor() {
        try {
            name = findViewById(R.id.navi_name);
            attentionV = findViewById(R.id.attention);
            headV = findViewById(R.id.icons);
            if (headV.getVisibility() == View.GONE) return;
            name.setText(getResources().getString(R.string.title_default));
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
            name.setTextColor(ContextCompat.getColor(getActivity(), R.color.navigator_title));
            attentionV.setVisibility(View.GONE);
            headV.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Follow changes made inside the page are mirrored on the native button and stored in the
     * config.
     */
    @Override
    public void followAuthorFromWeb(int isFans) {
        setAttention(isFans);

    }

    /**
     * true forces pull-to-refresh on; false leaves it to the URL flags.
     */
    @Override
    public void setRefreshAble(boolean refresh) {
        loadMoreMessage(refresh);
    }

    @Override
    public void webViewGoback() {
        // Going back leaves the page whose author was shown, so the header goes back to the
        // default title.
        super.webViewGoback();
        hideNaviAuthor();
    }

    @Override
    public void getLocation() {
        // The base class runs first; the location flag is set on the bridge only after the
        // permission check below.
        super.getLocation();
        PermissionChecker permissionChecker = new PermissionChecker(getActivity());
        // The location is only passed to the page if permission is already granted.
        if (permissionChecker.hasLocationPermission(WebObj.WEB_FOR_JSLOCATION_CODE)) {
            webobj.setLocation(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Fires common_web_destory so other listeners can react, and removes the finish listener
        // with the same class-name key that onCreate used.
        super.onDestroy();
        Ioc.get(EventBus.class).fireEvent("common_web_destory");
        bus.unregisterListener("finish", getClass().getSimpleName());
        if (voiceUtil != null) {
            voiceUtil.onDestroy();
        }
        if (voicePlaybackHelp != null) {
            voicePlaybackHelp.onDeatory();
            // Cleared after release so later code that checks voicePlaybackHelp for null skips it.
            voicePlaybackHelp = null;
        }
        // The shared speech helper outlives this activity, so its callbacks are cleared and the
        // TTS, ASR and config registered under this activity's hashCode are closed.
        SpeechHelper.getInstance().setCallback(null);
        SpeechHelper.getInstance().setFloatTtsWebCallback(null);
        SpeechHelper.getInstance().closeTts(hashCode());
        SpeechHelper.getInstance().closeAsr(hashCode());
        SpeechHelper.getInstance().removeConfig(hashCode());
    }

    @Override
    public void updateNavigationStyle(JSONObject data) {
        super.updateNavigationStyle(data);

        // 设置是否透明状态栏
        try {
            int naviTransparent = SafeJsonUtil.getInteger(data, "navi_transparent");
            int naviStyle = SafeJsonUtil.getInteger(data, "navi_style");

            if(naviStyle == 1){
                getNavigator().getNaviSecondActionV().setImageResource(R.drawable.navi_icon_more_white);
                getNavigator().getNaviIconBackV().setImageResource(R.drawable.navi_icon__white_back);
                getNavigator().getTitleView().setTextColor(getResources().getColor(R.color.white));
                ((ImageView)naviCloseText).setImageResource(R.drawable.web_close_white);
            }else {
                getNavigator().getNaviSecondActionV().setImageResource(R.drawable.navi_icon_more);
                getNavigator().getNaviIconBackV().setImageResource(R.drawable.navi_icon_back);
                getNavigator().getTitleView().setTextColor(getResources().getColor(R.color.navigator_title));
                ((ImageView)naviCloseText).setImageResource(R.drawable.web_close);
            }

            if (naviTransparent == 1) {
                float transparency = SafeJsonUtil.getFloat(data, "navi_transparency");
                // Example: the onCreate marker style sends transparency 0, which makes the bar
                // background, spacer and divider fully invisible over the page.
                this.getActivity().findViewById(R.id.bg).setAlpha(transparency);
                this.getActivity().findViewById(R.id.blank_for_statue).setAlpha(transparency);
                this.getActivity().findViewById(R.id.navi_line).setAlpha(transparency);
                updateWebViewLayout(true);
            }else {
                this.getActivity().findViewById(R.id.bg).setAlpha(1);
                this.getActivity().findViewById(R.id.blank_for_statue).setAlpha(1);
                this.getActivity().findViewById(R.id.navi_line).setAlpha(1);
                updateWebViewLayout(false);
            }

            // The light-status-bar flag only exists from API 23, so older devices keep only the
            // layout default. White-icon style leaves that flag off so status text stays light on
            // dark content.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                if(naviStyle == 1){
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }else{
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        } catch (Exception e) {
        }
    }
}
