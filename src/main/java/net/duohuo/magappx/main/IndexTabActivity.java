package net.duohuo.magappx.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.haodanku.sdk.Hdk;
import com.haodanku.sdk.entry.HdkAgentInfo;
import com.qq.magapp.updateapp.config.UpdateConfiguration;
import com.qq.magapp.updateapp.listener.OnDownloadListener;
import com.qq.magapp.updateapp.manager.UpdateDownloadManager;
import com.qq.magapp.updateapp.util.ApkUtil;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.OnEvent;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatAccount;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.util.MsgLog;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppAbilitySplit;
import net.duohuo.magappx.NotificationClickReceiver;
import net.duohuo.magappx.NotifyReceiver;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.bean.CommunityDbBean;
import net.duohuo.magappx.chat.bean.ConversationWrapperManager;
import net.duohuo.magappx.chat.bean.NotifyConversation;
import net.duohuo.magappx.chat.fragment.ConversationFragment;
import net.duohuo.magappx.chat.fragment.MessageFragment;
import net.duohuo.magappx.chat.util.TimeStampUtil;
import net.duohuo.magappx.circle.circle.CircleFragmentGroup;
import net.duohuo.magappx.circle.circle.CircleFragmentListV2;
import net.duohuo.magappx.circle.circle.CircleFragmentTree;
import net.duohuo.magappx.circle.circle.CirclePostWindow;
import net.duohuo.magappx.circle.circle.CircleTabFragment;
import net.duohuo.magappx.circle.circle.popup.CircleQuickPostLandHalfWindow;
import net.duohuo.magappx.circle.circle.popup.CircleQuickPostLandWindow;
import net.duohuo.magappx.circle.feeds.IndexFeedsFragment;
import net.duohuo.magappx.circle.show.ShowIndexListFragment;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.dialog.SignRemindDialog;
import net.duohuo.magappx.common.dialog.UpdateProgressDialog;
import net.duohuo.magappx.common.iconbadge.manager.IconBadgeNumManager;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.model.TabConfig.TabBean;
import net.duohuo.magappx.common.model.TabConfig.TabBean.NaviActionsBean;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.AppShortcutUtil;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.FormUtil;
import net.duohuo.magappx.common.util.LocationComp;
import net.duohuo.magappx.common.util.NotificationsUtils;
import net.duohuo.magappx.common.util.ReadRecordUtil;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.NavibarViewIconJump;
import net.duohuo.magappx.common.view.PushPopupWindow;
import net.duohuo.magappx.common.view.popup.AdvertPopupWindow;
import net.duohuo.magappx.common.web.WebTabFragment;
import net.duohuo.magappx.find.FindFragment;
import net.duohuo.magappx.findpeople.FindPeopleIndexFragment;
import net.duohuo.magappx.index.IndexFragment;
import net.duohuo.magappx.info.ChanelListFragment;
import net.duohuo.magappx.main.indextab.TabGroup;
import net.duohuo.magappx.main.indextab.TabView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.fragment.UserInfoFragment;
import net.duohuo.magappx.membermakefriends.fragment.IndexMeetMemberFragment;
import net.duohuo.magappx.remote.helper.NavibarHelper;
import net.duohuo.magappx.remote.viewmodel.TabConfigViewModel;
import net.duohuo.magappx.subscription.fragment.SubscriptionAggregationFragment;
import net.duohuo.magappx.subscription.fragment.SubscriptionContentFragment;
import net.duohuo.magappx.video.fragment.ShortVideoTabFragment;
import net.duohuo.magappx.video.fragment.VideoContainerFragment;
import net.duohuo.magappx.video.fragment.VideoGridFragment;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;
import net.duohuo.statistics.Statistics;

public class IndexTabActivity extends MagBaseActivity {

    @BindView(R.id.tabs)
    View tabsV;
    @BindView(R.id.slide_bar)
    ViewGroup slideBarV;
    @BindView(R.id.slide_bar_user_head)
    FrescoImageView slideBarUserHead;
    @BindView(R.id.user_head_default)
    ImageView userHeadDefaultV;
    @BindView(R.id.line)
    View lineV;
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;
    @BindColor(R.color.navigator_bg)
    int navigator_bg;
    TabGroup tabGroup;

    @BindView(R.id.circle_post)
    ImageView circlePostV;

    TabView circleTab;

    @BindView(R.id.share_post)
    ImageView sharepostV;

    TabView freeTab;

    @Extra
    String toUrl;


    public static boolean isShow; //首页消息框状态

    public static boolean msg_hasLetter;

    private TabView firstTab;

    private TabView msgTab;

    private MsgCountSubcriber msgTabSubcriber;

    private TabView videoTab;
    NotifyReceiver notifyReceiver;

    private int circlePosition = 1;
    private int freePositon = 2;

    private boolean isOpenPushWindow = true;

    public String circleId;

    public String circleTitle;
    private TabConfig tabConfig = null;
    private int position = 0;
    /**
     * This runs on the main looper and ignores msg.what. Any posted message triggers a clipboard
     * check.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            TextFaceUtil.clipboardCheck(getBaseContext());
            super.handleMessage(msg);
        }

    };
    private Handler mHandler = new Handler();

    /**
     * This starts empty and is replaced by the comma-split server list once the keywords request
     * succeeds.
     */
    public static String[] keyWords = new String[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means no saved fragment state is ever
        // restored. The tab fragments are always rebuilt from the tab config below. This pairs
        // with onSaveInstanceState, which strips the fragment key before saving.
        super.onCreate(null);
        setSwipeBackEnable(false);
        hasNavigatorBar(false);
        PushAgent.getInstance(getActivity()).onAppStart();
        tabConfig = TabConfig.getInstance();
        try {
            tabConfig.getTheme_color();
        } catch (Exception e) {
        }
        // On API 19 and 20 the status bar is only made translucent. From API 21 that flag is
        // replaced by a transparent, app-drawn status bar. In both cases content lays out under
        // the status bar, which is why the side bar gets a top margin below.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.parseColor("#00000000"));
        }

        setContentView(R.layout.index_tab_activity);
        if (tabConfig != null) {
            AppShortcutUtil.createDynamicShortcut(getActivity(), tabConfig.getDesktop_long_press_shortcuts());
        }
        IUtil.init(getActivity());
        if(Ioc.get(SiteConfig.class).isFrameworkGrey()){
            // Grey mode renders these views through a hardware layer whose paint has saturation 0.
            // Only the views listed here turn grey.
            Paint grayPaint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
            grayPaint.setColorFilter(colorMatrixColorFilter);
            tabsV.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
            circlePostV.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
            sharepostV.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
            slideBarUserHead.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
            userHeadDefaultV.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
        }

        model = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory()).get(TabConfigViewModel.class);

        if(Build.VERSION.SDK_INT>18){
            int height = IUtil.getStatusHeight();
            // The reported status bar height is used only if it falls between 18 dp and 50 dp.
            // Otherwise 24 dp is used. For example, a reported height of 0 or of 60 dp both become
            // 24 dp.
            height = height > IUtil.dip2px(this, 50) ? IUtil.dip2px(this, 24) : height;
            height = height < IUtil.dip2px(this, 18) ? IUtil.dip2px(this, 24) : height;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) slideBarV.getLayoutParams();
            layoutParams.topMargin = height;
            slideBarV.setLayoutParams(layoutParams);
        }

        firstTab = null;
        ShapeUtil.shapeRectShadow(lineV, "#03000000", "#00000000", GradientDrawable.Orientation.BOTTOM_TOP);
        if (tabConfig == null) {
            return;
        }
        tabGroup = new TabGroup(this, tabConfig);
        setIconBadgeNumManager = new IconBadgeNumManager();
        int tabNum;
        if(tabConfig.getTabs() == null){
            tabNum = 0;
        }else{
            tabNum = tabConfig.getTabs().size();
        }
        //快捷发布按钮在底栏中的位置
        int circlePosition = this.circlePosition;
        int freePositon = this.freePositon;
        if (tabConfig.getTabs() != null) {

            if (tabNum == 1) {
                tabsV.setVisibility(View.GONE);
                lineV.setVisibility(View.GONE);
                ((ViewGroup.MarginLayoutParams) contentFrame.getLayoutParams()).bottomMargin = 0;
            }
            for (int i = 0; i < tabNum; i++) {
                TabBean tabBean = tabConfig.getTabs().get(i);
                if (tabBean == null) {
                    continue;
                }
                // global_aka picks which flag decides visibility: holiday when true, weekday
                // otherwise. A tab whose selected flag is not 1 is never added, so later config
                // indexes and child indexes drift apart.
                boolean check = SafeJsonUtil.getBoolean(Ioc.get(SiteConfig.class).global_aka) ? tabBean.getHoliday() == 1 : tabBean.getWeekday() == 1;
                if(!check){
                    continue;
                }

                TabView tabView = null;
                String tab_type = tabBean.getType();
                // Icon resources are looked up by config index i, so they follow the config order
                // even when earlier tabs are skipped.
                Integer normalName = FormUtil.getImgName("tab_", i, "_icon_n");
                Integer focusId = FormUtil.getImgName("tab_", i, "_icon_f");
                // A switch on a String throws NullPointerException for a null type, so every
                // TabBean reaching this point needs a non-null type. Unknown types add nothing,
                // and tabView stays null.
                switch (tab_type) {
                    case "index":
                        tabView = tabGroup.addTab(i, normalName, focusId, IndexFragment.class);
                        break;
                    case "url":
                        tabView = tabGroup.addTab(i,normalName,focusId, WebTabFragment.class);
                        if(!TextUtils.isEmpty(tabBean.getUrl()) && tabBean.getUrl().contains("needlogin=1")){
                            tabView.needLogin = true;
                        }
                        break;
                    case "feeds":
                        tabView = tabGroup.addTab(i, normalName, focusId, IndexFeedsFragment.class);
                        break;
                    case "video":
                        // A video style other than 1, 2 or 3 adds no tab. Only style 2 is
                        // remembered as videoTab, which hides the side bar in the click handler.
                        if(tabBean.getStyle() == 1){
                            tabView = tabGroup.addTab(i, normalName, focusId, VideoGridFragment.class);
                        }else if(tabBean.getStyle() == 2){
                            videoTab = tabGroup.addTab(i,normalName,focusId, VideoContainerFragment.class);
                            tabView = videoTab;
                        }else if(tabBean.getStyle() == 3){
                            tabView = tabGroup.addTab(i,normalName,focusId, ShortVideoTabFragment.class);
                        }
                        break;
                    case "meet":
                        tabView = tabGroup.addTab(i, normalName, focusId, IndexMeetMemberFragment.class);
                        break;
                    case "channel":
                        tabView = tabGroup.addTab(i, normalName, focusId, ChanelListFragment.class);
                        break;
                    case "forum":
                        Class fragmentClass;
                        if (tabBean.getStyle() == 2) {
                            fragmentClass = CircleFragmentTree.class;
                        } else if (tabBean.getStyle() == 3){
                            fragmentClass = CircleFragmentGroup.class;
                        } else if(tabBean.getStyle() == 4){
                            fragmentClass = CircleFragmentListV2.class;
                        }else {
                            fragmentClass = CircleTabFragment.class;
                        }
                        // The child count before addTab is the child index the new tab will get.
                        // For example, with three views already in the bar the forum tab lands at
                        // child 3.
                        circlePosition = tabGroup.getTabsV().getChildCount();
                        circleTab = tabGroup.addTab(i, normalName, focusId, fragmentClass);
                        tabView = circleTab;
                        // This stores the config index, not the child index. circlePostClick uses
                        // it to look up the TabBean in getTabs().
                        this.circlePosition = i;
                        break;
                    case "my":
                        tabView = tabGroup.addTab(i, normalName, focusId, UserInfoFragment.class);
                        break;
                    case "post":
                        // The "post" entry is a plain view, not a TabView. It never becomes
                        // firstTab and never fires onTabClick, but it still takes a slot in the
                        // bar width used for the overlay math.
                        View customUserView = LayoutInflater.from(getActivity()).inflate(R.layout.index_tab_item_post, null);
                        ImageView imageView = customUserView.findViewById(R.id.icon);
                        NavibarHelper.setImageRes(imageView, "tab_", i, "_icon_p");
                        IUtil.touchAlpha(customUserView);
                        customUserView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                quickPostHandle(tabBean);
                            }
                        });

                        tabGroup.addCustomView(customUserView);
                        break;
                    case "find":
                        tabView = tabGroup.addTab(i, normalName, focusId, FindFragment.class);
                        break;
                    case "msg":
                        // Style 3 uses ConversationFragment, and any other style uses
                        // MessageFragment. The message tab is always reachable without login.
                        tabView = tabGroup.addTabWithCount(i, normalName, focusId,
                                tabBean.getStyle() == 3 ? ConversationFragment.class : MessageFragment.class);
                        msgTab = tabView;
                        msgTab.needLogin = false;
                        msgTab.setUnReadCount(0);
                        tabGroup.setMsgTab(msgTab);
                        // The subscriber goes into the static list. addMsgCountSubcriber pushes
                        // the current count at once. onDestroy removes it again, because otherwise
                        // the static list would keep this activity and its views reachable after
                        // destruction.
                        addMsgCountSubcriber(msgTabSubcriber = new MsgCountSubcriber() {
                            @Override
                            public void notify(int count, boolean hasLetter) {
                                // A count of 0 shows the small dot size and clears the badge
                                // notification. Id 32154 has to match the id posted in
                                // sendIconNumNotification.
                                if (count == 0) {
                                    msgTab.setMsgCountSize(6);
                                    msgTab.setUnReadCount(0);
                                    msgTab.setNewMsgIcon(!hasLetter);
                                    NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                                    if (manager != null) {
                                        manager.cancel(32154);
                                    }
                                } else {
                                    msgTab.setMsgCountSize(8);
                                    msgTab.setUnReadCount(count);
                                    msgTab.setNewMsgIcon(true);
                                    sendIconNumNotification(count);
                                }
                            }
                        });
                        break;
                    // The "rong" and "seek" tabs are added without assigning tabView, so neither
                    // can become firstTab.
                    case "rong":
                        tabGroup.addTab(i, normalName, focusId, tabBean.getStyle() == 1
                                ?  SubscriptionAggregationFragment.class : SubscriptionContentFragment.class);
                        break;
                    case "group":
                        // Same split as the forum tab: the local holds the child index for the
                        // overlay position, and the field holds the config index.
                        freePositon = tabGroup.getTabsV().getChildCount();
                        freeTab = tabGroup.addTab(i, normalName, focusId, ShowIndexListFragment.class);
                        tabView = freeTab;
                        this.freePositon = i;
                        break;
                    case "seek":
                        tabGroup.addTab(i, normalName, focusId, FindPeopleIndexFragment.class);
                        break;
                }
                // firstTab is the first config entry that produced a TabView. It is selected at
                // startup and again on logout.
                if (firstTab == null) {
                    firstTab = tabView;
                }
            }
        }
        // An empty result stops onCreate here. Receivers, bus listeners, the update check and push
        // setup are then all skipped. Because at least one TabView exists past this point, the
        // child count used as a divisor below is never 0.
        if (firstTab == null) {
            return;
        }
        contentFrame.removeAllViews();
        TabConfig finalTabConfig = tabConfig;

        tabGroup.setOnTabClickListener(new TabView.OnTabClickListener() {
            @Override
            public void onTabClick(TabView tabView) {
                // position is used as an index into the config tab list for the status bar type,
                // quick_post, navi_left and the "_icon_p" image. bindView later reuses the last
                // value.
                position = tabView.position;
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23. Type "2" leaves it off, so
                // status bar icons stay light. Any other value requests dark icons.
                if (Build.VERSION.SDK_INT >= 23) {
                    String color_type = TabConfig.getInstance().getTabs().get(tabView.position).getStatus_bar_color_type();
                    if("2".equals(color_type)){
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }else{
                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                }
                if (circleTab != null) {

                    // The quick-post overlay shows only when the clicked tab is the forum tab, its
                    // quick_post is 1 and the bar has more than one tab. While it shows, the tab's
                    // own item is hidden beneath it.
                    boolean showPost = (1 == finalTabConfig.getTabs().get(tabView.position).getQuick_post() && circleTab == tabView) && tabNum > 1;
                    circlePostV.setVisibility(showPost ? View.VISIBLE : View.GONE);
                    circleTab.setItemVisible(showPost ? View.GONE : View.VISIBLE);
                    NavibarHelper.setImageRes(circlePostV, "tab_", tabView.position, "_icon_p");
                }
                if (freeTab != null) {

                    boolean showPost = (1 == finalTabConfig.getTabs().get(tabView.position).getQuick_post() && freeTab == tabView) && tabNum > 1;
                    sharepostV.setVisibility(showPost ? View.VISIBLE : View.GONE);
                    freeTab.setItemVisible(showPost ? View.GONE : View.VISIBLE);
                    NavibarHelper.setImageRes(sharepostV, "tab_", tabView.position, "_icon_p");
                }

                if (UserApi.checkLogin()) {
                    long currTime = System.currentTimeMillis();
                    // Assistant messages are fetched at most once per 5 minutes from tab clicks:
                    // 1000 * 60 * 5 = 300000 ms. preTime starts at 0, so the first click always
                    // fetches. onResume keeps its own timestamp in preProntTime.
                    if (currTime - preTime > 1000 * 60 * 5) {
                        new UserApi(IndexTabActivity.this).obtainAssistantMsg();
                        preTime = currTime;
                    }
                    UserApi.getUserScore();
                }

                // The side bar with the user head appears only when navi_left is 1, and never on
                // the video container tab.
                if(finalTabConfig.getTabs().get(tabView.position).getNavi_left() != 1){
                    slideBarV.setVisibility(View.GONE);
                }else{
                    if(videoTab == tabView){
                        slideBarV.setVisibility(View.GONE);
                    }else{
                        slideBarV.setVisibility(View.VISIBLE);
                        bindView();

                    }
                }
            }
        });

        RelativeLayout.LayoutParams postParams = (RelativeLayout.LayoutParams) circlePostV.getLayoutParams();
        // Each overlay is one bar slot wide and shifted by its child index. For example, on a 1080
        // px wide screen with 5 children and the forum tab at child 2, the width is 216 and
        // leftMargin is 432. Integer division drops any remainder.
        postParams.width = IUtil.getDisplayWidth() / tabGroup.getTabsV().getChildCount();
        // If there is no forum tab, the local stays at its default. The overlay is then only
        // positioned, never shown, because the click handler touches it only when circleTab is
        // set.
        postParams.leftMargin = (IUtil.getDisplayWidth() / tabGroup.getTabsV().getChildCount()) * circlePosition;
        circlePostV.setLayoutParams(postParams);
        circlePostV.setVisibility(View.GONE);

        RelativeLayout.LayoutParams postParams2 = (RelativeLayout.LayoutParams) sharepostV.getLayoutParams();
        postParams2.width = IUtil.getDisplayWidth() / tabGroup.getTabsV().getChildCount();
        postParams2.leftMargin = (IUtil.getDisplayWidth() / tabGroup.getTabsV().getChildCount()) * freePositon;
        sharepostV.setLayoutParams(postParams2);
        sharepostV.setVisibility(View.GONE);

        // The first tab is selected only after the listener is installed, so the status bar,
        // overlay and side bar logic runs for the initial tab too.
        tabGroup.onTabClick(firstTab);


        notifyReceiver = new NotifyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // This receiver gets broadcasts whose action is the package name followed by "push".
        // onDestroy unregisters it when it was registered.
        intentFilter = new IntentFilter(getPackageName() + "push");
        intentFilter.setPriority(3);
        this.registerReceiver(notifyReceiver, intentFilter);

        checkForUpdate();

        if (UserApi.checkLogin()) {
            new UserApi(getActivity()).getUserInfor();

            new UserApi(getActivity()).loginChat();
        }

        onTo(getIntent());
        //获取未读消息数
        updateUnreadLabel();

        bus.clearEvents("FullScreen");
        bus.clearEvents("unFullScreen");

        bus.registerListener("FullScreen", getClass().getSimpleName(), new OnEventListener(){
            @Override
            public boolean doInUI(Event event) {
                // While a FullScreen event is active, back presses are turned into an
                // "isInterceptBack" event instead of leaving the app.
                isInterceptBack = true;
                return super.doInUI(event);
            }
        });

        bus.registerListener("unFullScreen", getClass().getSimpleName(), new OnEventListener(){
            @Override
            public boolean doInUI(Event event) {
                isInterceptBack = false;
                return super.doInUI(event);
            }
        });

        bus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                updateUnreadLabel();
                if (db != null && getActivity() != null) {
                    // After login, the stored time under "0" + lastTime is reset to 0 and all
                    // CommunityDbBean rows are deleted. This happens before the assistant messages
                    // are fetched again.
                    CacheUtils.putLong(getActivity(), "0" + CacheUtils.lastTime, 0);
                    db.deleteAll(CommunityDbBean.class);
                    new UserApi(getActivity()).obtainAssistantMsg();
                }
                setHdkAgent();
                return super.doInUI(event);
            }
        });

        bus.registerListener("switchAcccount", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                setHdkAgent();
                return super.doInUI(event);
            }
        });

        bus.clearEvents("refresh_msg_count");
        bus.registerListener("refresh_msg_count", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                updateUnreadLabel();
                new UserApi(IndexTabActivity.this).obtainAssistantMsg();
                isShow = true;
                return super.doInUI(event);
            }
        });

        bus.registerListener("chat_account_Conflict", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                //聊天账号冲突，3秒后重新登录聊天
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new UserApi(getActivity()).loginChat();
                    }
                }, 3000);
                return super.doInUI(event);
            }
        });

        bus.registerListener("setting_font", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                //执行字体刷新操作：清空所有的activity,重建indextab
                Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                int enterAnim = 0; //入场动画
                int exitAnim = 0; //出场动画
                Intent intent = getIntent();
                overridePendingTransition(enterAnim, exitAnim);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(enterAnim, exitAnim);
                startActivity(intent);
                return super.doInUI(event);
            }
        });
        //首页全局刷新，切换低层级栏目
        bus.registerListener("switch_tab", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                //首先清除activity栈，保证没页面时，指令生效。
                Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                // params[0] is a child index in the tab bar, not a config index, and must name an
                // existing child. performClick runs the normal tab click path.
                Object[] params = event.getParams();
                int index = (int)params[0];
                tabGroup.getTabsV().getChildAt(index).performClick();
                return super.doInUI(event);
            }

        });

        //聊天退出时监听
        connectListener = new MagappChatAccount.ConnectListener() {
            @Override
            public void onDisconnet(int reasonCode, String reasonMessage) {
                // Only reason code 10011 is acted on. It triggers a chat re-login after 3 s
                // through the chat_account_Conflict listener.
                if (reasonCode == 10011) {
                    Ioc.get(EventBus.class).fireEvent("chat_account_Conflict");
                }
            }
        };
        //显示聊天未读消息
        messageComingListener = new MagappChatAccount.MessageComingListener() {
            @Override
            public void onComing() {
                setUnreadView(msg_hasLetter);
            }
        };
        bus.registerListener("chat_login_sucess", getClass().getSimpleName(), new OnEventListener() {
            //登上聊天成功的广播
            @Override
            public boolean doInUI(Event event) {
                if (AppAbilitySplit.judgeChat()) {
                    //先removeConnectListener然后再addConnectListener，避免重复添加
                    MagappChatCore.getInstance().removeConnectListener(connectListener);
                    MagappChatCore.getInstance().addConnectListener(connectListener);
                    MagappChatCore.getInstance().addMessageComingListener(messageComingListener);
                }
                return super.doInUI(event);
            }
        });

        //获取通知权限
        getNotificationState();
        SharedPreferences shared = getActivity().getSharedPreferences("push", Context.MODE_PRIVATE);
        // Once "user_change" is true, the site default no longer overwrites the stored "notify"
        // choice.
        if(!shared.getBoolean("user_change",false)){//未发生过用户改变通知，更新通知
            //初始化通知设置
            SharedPreferences.Editor editor = shared.edit();
            editor.putBoolean("notify", siteConfig.message_notification_default_status == 1);
            editor.apply();
        }
        PushAgent u = PushAgent.getInstance(this);
        try {
            // Umeng push is switched to match "notify". Callback failures and exceptions are
            // ignored.
            if(shared.getBoolean("notify",false)){
                u.enable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(String s, String s1) {

                    }
                });
            }else{
                u.disable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(String s, String s1) {

                    }
                });
            }

        } catch (Exception exception) {
        }

        //向服务器报告通知开关的状态
        ruiCken();

        //上报用户活跃信息
        getUserActInfo();

        openPopAdvert();

        //检查剪切板
        if (!skipClipboard){
            handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
        }

        Ioc.get(ActivityManager.class).setForeBackCallback(new ActivityManager.ForeBackCallback() {
            @Override
            public void changeToForeground() {
                Ioc.get(EventBus.class).fireEvent("refresh_msg_count");
                isShow  = true;
            }

            @Override
            public void changeToBackground() {
                MsgLog.log("changeToBackground");
            }
        });
        MsgLog.log(" IndextabActivity onCreate");

        // In tourist-limited mode, login is required. Cancelling it finishes this activity, and
        // onTo ignores every incoming intent in this mode.
        if (siteConfig.getLimitTouristVisit()) {
            UserApi.umverifyRight = false;
            UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    LogUtil.d("tester", "success");
                }

                @Override
                public void onLoginCanceled() {
                    super.onLoginCanceled();
                    LogUtil.d("tester", "cancel");
                    getActivity().finish();
                }

                @Override
                public void onLoginFail() {
                    super.onLoginFail();
                    LogUtil.d("tester", "fail");
                }
            });
        } else {
            if (AppAbilitySplit.judgeMaterialDispatch()) {
                //加载导航栏
                mHandler.postDelayed(()->{
                    model.request();
                },5000);
            }
        }
        Net.url(API.Chat.getChatKeyWords)
                .get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            String str = SafeJsonUtil.getString(result.json(),"data");
                            keyWords = str.split(",");
                        }
                    }
                });
        Statistics.startApp(getResources().getString(R.string.statistics_app_secret));
    }

    private void setHdkAgent() {
        UserPreference preference = Ioc.get(UserPreference.class);
        // The Hdk agent is set only for a positive user id. Otherwise the previous agent stays
        // until logout clears it.
        if (preference.userId > 0) {
            Hdk.setAgent(new HdkAgentInfo(preference.userId + "", preference.name));
        }
    }

    private void clearHdkAgent() {
        Hdk.setAgent(null);
    }

    IconBadgeNumManager setIconBadgeNumManager;

    /**
     * Each call creates the channel again. On Android 8 and later, re-creating an existing channel
     * id keeps the user's settings. The notification always uses id 32154, so a new count replaces
     * the old one.
     */
    private void sendIconNumNotification(int num){
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        if(notificationManager == null){
            return;
        }
        String channelId = null;
        // 8.0 以上需要特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = createNotificationChannel();
            notificationManager.createNotificationChannel(channel);
            channelId = channel.getId();
        }
        try {
            Intent intent = new Intent(this, NotificationClickReceiver.class);
            // FLAG_IMMUTABLE is required for PendingIntents when targeting Android 12 or later.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE);
            Notification notification = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(getApplicationInfo().icon)
                    .setContentTitle("有" + num + "条未读消息")
                    .setTicker("ticker")
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setNumber(num).build();
            // The badge manager may return a different notification object, and that returned one
            // is posted.
            notification = setIconBadgeNumManager.setIconBadgeNum(getApplication(), notification, num);
            notificationManager.notify(32154, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannel createNotificationChannel() {
        String channelId = "test";
        String channelName = "Channel1";
        NotificationChannel mChannel = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_DEFAULT);

        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);

        mChannel.setShowBadge(true);
        return mChannel;
    }

    private void openPopAdvert() {
        try{
            //每日刷新弹框广告
            if (TimeStampUtil.judgeIndexPopAdTime(this)) {
                appPreference.hasOpenIndexAd = false;
                appPreference.commit();
                appPreference.load();
            }

            // hasOpenIndexAd is set right after the load is scheduled, so an empty or failed ad
            // load still counts as opened. judgeIndexPopAdTime resets it when it returns true.
            if (TimeStampUtil.openPopupIndexAd(8, 24) && !appPreference.hasOpenIndexAd) {
                ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
                    @Override
                    public void doInBackground() {
                        super.doInBackground();
                        try {
                            // The ad request starts 500 ms after this call, on the UI thread.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void doInUI(Object result, Integer index) {
                        super.doInUI(result, index);
                        Ioc.get(ConfigService.class).loadAd("index_popup_content", false, new Task<List<PicAd>>(){
                            @Override
                            public void onResult(List<PicAd> result) {
                                if (result == null || result.isEmpty()) {
                                    return;
                                }
                                WeakReference<Context> contextWeakReference = new WeakReference(getActivity());
                                if(contextWeakReference.get() == null){
                                    return;
                                }
                                Context context = contextWeakReference.get();
                                AdvertPopupWindow advertPopupWindow = new AdvertPopupWindow(context, result);
                                advertPopupWindow.show((Activity) context);
                            }
                        });
                    }
                });

                appPreference.hasOpenIndexAd = true;
                appPreference.commit();
                // The stored timestamp is today at 08:00:00.000 local time, not the time the ad
                // was shown.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 8);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                CacheUtils.putLong(getActivity(), CacheUtils.openIndexPopAd, calendar.getTimeInMillis());
            }
        }catch (Exception e){

        }
    }

    public void ruiCken(){
        if(!UserApi.checkLogin()){
            return;
        }
        SharedPreferences shared = getActivity().getSharedPreferences("push", Context.MODE_PRIVATE);
        boolean flag = shared.getBoolean("notify", false);;
        Net ruiCken = Net.url("https://app.site.example/mag/index/v1/index/ruiCken");
        // sys_notify_role is 1 only when system notifications are on and "notify" is true.
        // Otherwise it is 2.
        ruiCken.param("sys_notify_role",NotificationsUtils.isNotificationEnabled(getActivity()) && flag ? 1: 2);
        ruiCken.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {

            }
        });

    }

    public void getUserActInfo(){

       if(!UserApi.checkLogin()){
            return;
        }
        // Without fine location permission the report goes out with no coordinates. With it, the
        // report waits for a location fix.
        if(ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            Net net = Net.url("https://app.site.example/mag/user/v2/User/getUserActInfo");
            net.post(new Task<Result>() {
                @Override
                public void onResult(Result result) {

                }
            });

        }
        else {
            try {
                Ioc.get(LocationComp.class).registLocation(new LocationComp.LocationCallback(){

                    @Override
                    public void onLocation(Location location) {
                        Net net = Net.url("https://app.site.example/mag/user/v2/User/getUserActInfo");
                        // A latitude or longitude equal to 0 or Double.MIN_VALUE is sent as an
                        // empty string. Double.MIN_VALUE is the smallest positive double, not the
                        // most negative one.
                        net.param("lat", (location.getLatitude() != Double.MIN_VALUE && location.getLatitude() != 0d) ? location.getLatitude() : "");
                        net.param("lng", (location.getLongitude() != Double.MIN_VALUE && location.getLongitude() != 0d) ? location.getLongitude() : "");
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {

                            }
                        });
                    }
                });
            } catch (Exception e) {

                return;
            }
        }
    }
    private void getNotificationState(){
        // From Android 13, posting notifications needs a runtime permission. The prompt window
        // appears only if it is denied. registerForActivityResult throws once the activity is
        // STARTED, so this call has to stay on the onCreate path.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){

            final ActivityResultLauncher<String> requestPermissionLauncher =
                    registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                        @Override
                        public void onActivityResult(Boolean result) {
                            if(!result){
                                showPushPopupWindow();
                            }
                        }
                    });
            requestPermissionLauncher.launch(
                    Manifest.permission.POST_NOTIFICATIONS);
        }else{
            // Before Android 13, the prompt check runs after a 500 ms wait, back on the UI thread.
            ThreadWorker.execute(new net.duohuo.core.thread.Task(this) {
                @Override
                public void doInBackground() {
                    super.doInBackground();
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void doInUI(Object result, Integer index) {
                    super.doInUI(result, index);
                    showPushPopupWindow();
                }
            });
        }
    }
    /**
     * The prompt appears at most once ever. The flag is stored before showing, so a failed show
     * still counts as shown.
     */
    private void showPushPopupWindow(){
        if(!NotificationsUtils.isNotificationEnabled(getActivity())){
            boolean hasOpen = CacheUtils.getBoolean(this, CacheUtils.openPush);
            //只弹框提示一次
            if(!hasOpen){
                CacheUtils.putBoolean(this, CacheUtils.openPush, true);
            }else{
                return;
            }
            try {
                PushPopupWindow pushPopupWindow = new PushPopupWindow(getActivity());
                pushPopupWindow.setListener(new PushPopupWindow.PushPopupClickListener(){

                    @Override
                    public void openNotification(boolean open) {
                        pushPopupWindow.dismiss();
                        if(open){
                            infoPushClick();
                            NotificationsUtils.goToSet(getActivity());
                        }else{
                            isOpenPushWindow = false;
                        }
                    }
                });
                pushPopupWindow.show(getActivity());
            }catch (Exception e){
                LogUtil.e("TAG",e.getMessage());
            }
        }
    }

    /**
     * Enabling push only happens when "notify" is still false. Otherwise nothing is written and
     * push is not re-enabled.
     */
    private void infoPushClick(){
        SharedPreferences shared = getActivity().getSharedPreferences("push", Context.MODE_PRIVATE);
        boolean flag = shared.getBoolean("notify", false);
        if(flag){
            return;
        }
        SharedPreferences.Editor editor = shared.edit();
        editor.putBoolean("notify", true);
        editor.apply();
        editor.commit();
        PushAgent u = PushAgent.getInstance(getActivity());
        u.enable(new IUmengCallback() {
            @Override
            public void onSuccess() {
            }
            @Override
            public void onFailure(String s, String s1) {}
        });
    }

    @OnLongClick(R.id.user_head)
    public boolean headLongClick() {
        if (UserApi.checkLogin()) {
            UrlSchemeProxy.accountManage(this).go();
        } else {
            UrlSchemeProxy.login(this).go();

        }
        return true;
    }

    @OnEvent(name = "loginOut")
    public boolean onLoginOut(Event event) {
        if (msgTab != null) {
            msgTab.setUnReadCount(-1);
        }
        try {
            // tabGroup is null when no tab config was loaded. The exception from that case is
            // swallowed here.
            tabGroup.onTabClick(firstTab);
        }catch (Exception e){

        }
        bindView();
        clearHdkAgent();
        return true;
    }


    @OnClick(R.id.post_share)
    public void setAction() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                SiteConfig siteConfig = Ioc.get(SiteConfig.class);
                if (siteConfig == null) return;
                // An empty jump_to_circle falls back to tabcontent. If parsing fails, circleId and
                // circleTitle keep whatever values an earlier call left in these fields.
                if(TextUtils.isEmpty(siteConfig.jump_to_circle)){
                    if (siteConfig == null || siteConfig.tabcontent == null) return;
                    circleId = siteConfig.tabcontent.getString("circle_id");
                    circleTitle = siteConfig.tabcontent.getString("circle_name");
                }else {
                    try {
                        JSONObject jsonObject = JSON.parseObject(siteConfig.jump_to_circle);
                        circleId = jsonObject.getString("id");
                        circleTitle = jsonObject.getString("name");
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }


                if (circleId == null) return;

                final ActionSheet actionSheet = new ActionSheet(getActivity());

                View cameraView = LayoutInflater.from(getActivity()).inflate(R.layout.action_sheet_item_select_pic, null);
                if ("1".equals(Ioc.get(SiteConfig.class).global_is_open_senior_shoot)
                        && TabConfig.getInstance().isQiniu_video()) {
                    ((TextView) (cameraView.findViewById(R.id.name))).setText(R.string.post_shooting_advanced);
                    ((TextView) (cameraView.findViewById(R.id.des))).setText(R.string.post_shooting_advanced_des);
                } else {
                    ((TextView) (cameraView.findViewById(R.id.name))).setText(R.string.post_shooting);
                    ((TextView) (cameraView.findViewById(R.id.des))).setVisibility(View.GONE);
                }

                View albumView = LayoutInflater.from(getActivity()).inflate(R.layout.action_sheet_item_select_pic, null);
                ((TextView) (albumView.findViewById(R.id.name))).setText(R.string.post_album);
                ((TextView) (albumView.findViewById(R.id.des))).setVisibility(View.GONE);

                View textView = LayoutInflater.from(getActivity()).inflate(R.layout.action_sheet_item_select_pic, null);
                ((TextView) (textView.findViewById(R.id.name))).setText(R.string.post_text);
                ((TextView) (textView.findViewById(R.id.des))).setText(R.string.post_text_des);

                cameraView.setOnClickListener(actionSheet);
                // The switch in onAction handles 0, 1 and 2 in the same order as these tags:
                // camera with result 4099, album with result 4102, and text without a result.
                cameraView.setTag("0");
                albumView.setTag("1");
                textView.setTag("2");
                albumView.setOnClickListener(actionSheet);
                actionSheet.addItemView(cameraView);
                actionSheet.addItemView(albumView);
                actionSheet.addItemView(textView);
                textView.setOnClickListener(actionSheet);
                actionSheet.show(getActivity());
                actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                    public void onAction(Integer which) {
                        switch (which) {
                            case 0:
                                UrlSchemeProxy.showPost(getActivity()).addVideoFromCamera(true).circle_id(circleId).circleTitle(circleTitle).goForResult(4099);
                                break;
                            case 1:
                                UrlSchemeProxy.showPost(getActivity()).addPicFromPick(true).circle_id(circleId)
                                        .circleTitle(circleTitle).goForResult(4102);
                                break;
                            case 2:
                                UrlSchemeProxy.showPost(getActivity()).circle_id(circleId).circleTitle(circleTitle).go();
                                break;
                        }
                    }
                });
            }
        });

    }

    public void quickPostHandle(final TabBean bean) {
        if (bean == null) {
            return;
        }

        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                SiteConfig siteConfig = Ioc.get(SiteConfig.class);
                int quickPostStyle = siteConfig.quickPostStyle;
                // Any style other than 2, 3 or 4 uses CirclePostWindow. Style 3 posts straight to
                // the configured forum when globalDefaultPublishType is "2", and to the circle
                // otherwise.
                switch (quickPostStyle) {
                    default:
                        new CirclePostWindow(getActivity()).show(getActivity());
                        break;
                    case 2:
                        new CircleQuickPostLandWindow(getActivity()).show();
                        break;
                    case 3:
                        if("2".equals(siteConfig.globalDefaultPublishType)){
                            JSONObject forum =  SafeJsonUtil.parseJSONObject(siteConfig.jump_to_forum);
                            quickForumPost(forum);
                        }else{
                            JSONObject circle =  SafeJsonUtil.parseJSONObject(siteConfig.jump_to_circle);
                            quickCirclePost(circle);
                        }
                        break;
                    case 4:
                        new CircleQuickPostLandHalfWindow(getActivity()).show();
                        break;
                }
            }
        });
    }

    public void quickForumPost(JSONObject jsonObject){

        // An empty or missing target sends the user to the group tree picker instead.
        if(jsonObject != null && !jsonObject.isEmpty()){
            UrlSchemeProxy.threadPost(getActivity())
                    .circleId(jsonObject.getString("id"))
                    .fid(jsonObject.getString("fid"))
                    .name(jsonObject.getString("name")).go();

        }else{
            UrlScheme.toUrl(getActivity(),UrlScheme.appcode+"://groupTree?type=1");
        }
    }

    public void quickCirclePost(JSONObject jsonObject){
        if(jsonObject != null && !jsonObject.isEmpty()) {
            UrlSchemeProxy.showPost(getActivity())
                    .circle_id(jsonObject.getString("id"))
                    .circleTitle(jsonObject.getString("name")).go();
        }else{
            UrlScheme.toUrl(getActivity(),UrlScheme.appcode+"://groupTree?type=1");
        }
    }

    @OnClick(R.id.circle_post)
    public void circlePostClick(View view) {
        if (tabConfig != null && tabConfig.getTabs() != null) {
            // circlePosition here is the config index stored when the forum tab was built. The
            // default of 1 is only reached if the button shows without a forum tab.
            TabBean bean = tabConfig.getTabs().get(circlePosition);
            quickPostHandle(bean);
        }
    }

    @OnClick(R.id.user_head)
    public void headClick(View view) {
        UrlSchemeProxy.userInfo(this).go();
    }


    @Override
    public void finish() {
        super.finish();
    }

    private long preTime;

    private long preProntTime;

    @Override
    protected void onResume() {
        super.onResume();
        //签到提醒
        checkSignRemind();
        MsgLog.log(" IndextabActivity onResume  " + MagappChatCore.getInstance().isEmptyConversationUserId());
        bindView();
        setUnreadView(msg_hasLetter);
        long currTime = System.currentTimeMillis();
        // This throttle is separate from the one in tab clicks. Each one allows one fetch per 5
        // minutes with its own timestamp.
        if (currTime - preProntTime > 1000 * 60 * 5) {
            new UserApi(this).obtainAssistantMsg();
            preProntTime = currTime;
        }
    }

    private void bindView(){
        if (UserApi.checkLogin()) {
            slideBarUserHead.loadCircleView(Ioc.get(UserPreference.class).getHead(), R.color.transparent, true);
            slideBarUserHead.setVisibility(View.VISIBLE);
            userHeadDefaultV.setVisibility(View.GONE);
        } else {
            // Logged out, the icon follows navi_left_color of the last clicked tab: navi_icon_my_w
            // for 1, navi_icon_my_b otherwise.
            int imageResId = tabConfig.getTabs().get(position).getNavi_left_color() == 1 ? R.drawable.navi_icon_my_w : R.drawable.navi_icon_my_b;
            userHeadDefaultV.setImageResource(imageResId);
            slideBarUserHead.setVisibility(View.GONE);
            userHeadDefaultV.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void onDestroy() {
        if (notifyReceiver != null) {
            unregisterReceiver(notifyReceiver);
        }
        bus.unregisterListener("loginSuccess", getClass().getSimpleName());
        bus.unregisterListener("switchAcccount", getClass().getSimpleName());
        bus.unregisterListener("refresh_msg_count", getClass().getSimpleName());
        bus.unregisterListener("chat_login_sucess", getClass().getSimpleName());
        bus.unregisterListener("chat_msg_come", getClass().getSimpleName());
        bus.unregisterListener("FullScreen", getClass().getSimpleName());
        bus.unregisterListener("unFullScreen", getClass().getSimpleName());
        // Removing the subscriber keeps the static list from holding this activity after it is
        // destroyed.
        msgCountSubcribers.remove(msgTabSubcriber);
        super.onDestroy();
        //根据远程配置是否有效切换导航配置
        if(TabConfig.isRemoteConfig()){
            if(!model.isRemoteValid()){
                model.setLocalConfig();
            }
        }else{
            if(model.isRemoteValid()){
                model.setRemoteConfig();
            }
        }
        //handler相关操作
        if(mHandler != null){
             mHandler.removeCallbacksAndMessages(null);
         }
         if(handler != null){
             handler.removeCallbacksAndMessages(null);
         }

        ReadRecordUtil.deleteReadRecord();
        Statistics.stopApp(getActivity());
    }

    //屏蔽返回按键
    private boolean isInterceptBack;

    long lastbacktime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(isInterceptBack && keyCode == KeyEvent.KEYCODE_BACK){
            Ioc.get(EventBus.class).fireEvent("isInterceptBack");
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 1000 ms finish the activity. The first press only records
            // the time and shows the toast.
            if (System.currentTimeMillis() - lastbacktime < 1000) {
                finish();
            } else {
                lastbacktime = System.currentTimeMillis();
                IocContainer.getShare().get(IDialog.class).showToastShort(this, "再按一次退出应用");
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void checkSignRemind() {
        if (!UserApi.checkLogin()) {
            return;
        }
        if (Ioc.get(SiteConfig.class).index_sign_open != 1) {
            return;
        }
        final SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();
        String remindTime = sharedPreferencesUtil.getSignRemindTime(Ioc.get(UserPreference.class).userId + "");
        String nowDay = SignRemindDialog.getDay(System.currentTimeMillis());
        // The sign popup shows at most once a day per user id. The day is stored only after a
        // successful response, so a failed request retries on the next resume.
        if (remindTime.equals(nowDay)) {
            return;
        }
        Net.url("https://app.site.example/mag/sign/v1/sign/popupIndex")
                .get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            sharedPreferencesUtil.setSignRemindTime(Ioc.get(UserPreference.class).userId + "", SignRemindDialog.getDay(System.currentTimeMillis()));
                            new SignRemindDialog(getActivity(), result.getList())
                                    .show();
                        }
                    }
                });
    }

    public void checkForUpdate() {
        Net net = Net.url("https://app.site.example/mag/index/v1/index/checkForUpdate");
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject jsonObject = (JSONObject) result.getData();
                    if (jsonObject == null) {
                        return;
                    }
                    // android_client_versions is the lowest version allowed without a forced
                    // update, and android_new_code is the latest optional version. At least one of
                    // the download fields must be non-empty, or no prompt is ever shown.
                    int android_client_versions = SafeJsonUtil.getInteger(jsonObject, "android_client_versions");
                    int android_new_code = SafeJsonUtil.getInteger(jsonObject, "android_new_code");/** 测试版本号 */
                    String android_client_download = SafeJsonUtil.getString(jsonObject, "android_client_download");/** 跳转三方升级地址 */
                    String android_client_download_apk = SafeJsonUtil.getString(jsonObject, "android_client_download_apk");/** apk包下载地址 */
                    //三方跳转、apk包下载地址有值才读取，否则不进行更新
                    if(TextUtils.isEmpty(android_client_download) && TextUtils.isEmpty(android_client_download_apk)) {
                        return;
                    }
                    int versionCode = ApkUtil.getVersionCode(getActivity());
                    // Example with installed version 100: versions 105 forces the update. With
                    // versions 90 and new_code 110, a cached code below 110 prompts at once. A
                    // cached 110 prompts only after the interval has passed, and a cached code
                    // above 110 never prompts.
                    if (android_client_versions > versionCode) {
                        showTipDialogForUpdate(jsonObject, true);
                    } else if (versionCode < android_new_code) {
                        int preVersionCode = CacheUtils.getInt(getActivity(), "android_new_code");
                        if (android_new_code > preVersionCode) {
                            showTipDialogForUpdate(jsonObject, false);
                        } else if (android_new_code == preVersionCode) {
                            int intervalTime = SafeJsonUtil.getInteger(jsonObject, "android_client_upgrade_alert_hour",24);
                            // A missing interval defaults to 24 hours, and a negative one is also
                            // replaced by 24.
                            intervalTime = intervalTime >= 0 ? intervalTime : 24;
                            boolean shouldUpdate = TimeStampUtil.judgeUpgradeTime(getActivity(), intervalTime);
                            if (shouldUpdate) {
                                showTipDialogForUpdate(jsonObject, false);
                            }
                        }
                    }

                }
            }
        });
    }

    public void showTipDialogForUpdate(final JSONObject jo, final boolean force) {
        final String android_client_upgrade = SafeJsonUtil.getString(jo, "android_client_upgrade");
        String des = SafeJsonUtil.getString(jo, "android_client_des");
        String left = "";
        if (!force) {
            left = "取消";
        }
        Dialog dialog = Ioc.get(net.duohuo.core.dialog.IDialog.class)
                .showDialog(getActivity(), "更新提示", des, left, "确定", new DialogCallBack() {
                    @Override
                    public void onClick(int button) {
                        // Button -1 starts the upgrade. Cancelling a forced dialog exits the
                        // process only when android_client_upgrade is "1". Cancelling an optional
                        // one records the offered code and time, which checkForUpdate compares on
                        // the next run.
                        if (button == -1) {
                            clickUpgrade(jo);
                        } else {
                            if (force) {
                                if ("1".equals(android_client_upgrade)) {
                                    System.exit(0);
                                }
                            } else {
                                CacheUtils.putInt(getActivity(), "android_new_code", SafeJsonUtil.getInteger(jo, "android_new_code"));
                                CacheUtils.putLong(getActivity(), "upgrade_time", System.currentTimeMillis());
                            }
                        }
                    }
                });

        // A forced dialog cannot be dismissed with back or an outside tap, so only its buttons
        // decide.
        if (force) {
            dialog.setCancelable(false);
        }
    }
    private void clickUpgrade(final JSONObject jo){
        final int android_client_upgrade_type = SafeJsonUtil.getInteger(jo, "android_client_upgrade_type");
        // Type 2 downloads the APK inside the app. Any other type opens android_client_download
        // externally and finishes this activity, whether or not some app could handle the link.
        if(android_client_upgrade_type == 2){
            UpdateDownloadManager.getInstance().setApkName("appupdate.apk")
                    .setApkUrl(SafeJsonUtil.getString(jo, "android_client_download_apk"))
                    .setSmallIcon(R.drawable.icon_256x256)
                    .setDownloadPath(FileUtil.getExternalFilesDir() + "/AppUpdate")
                    .setAuthorities(getPackageName() + ".fileprovider")
                    .setConfiguration(new UpdateConfiguration()
                            .setOnDownloadListener(new OnDownloadListener() {
                                int curr;
                                @Override
                                public void start() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The progress dialog is created once and kept in a
                                            // field. Later start callbacks reuse it and do not
                                            // open a second one.
                                            if(updateProgressDialog == null){
                                                updateProgressDialog = new UpdateProgressDialog(getActivity(),SafeJsonUtil.getString(jo, "android_client_des"));
                                                updateProgressDialog.show();
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void downloading( int max, int progress) {
                                    // Progress becomes a whole percent. For example, 3500000 of
                                    // 10000000 gives 35. If max is 0, the double division gives
                                    // Infinity or NaN, which the int cast turns into
                                    // Integer.MAX_VALUE or 0.
                                    curr = (int) ((progress * 1.0 / max) * 100);
                                    // The dialog is updated only when the percent changes. last
                                    // starts at 0, so 0% posts nothing.
                                    if(last != curr){
                                        last = curr;
                                        final int current = curr;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if(updateProgressDialog != null && updateProgressDialog.isShowing()){
                                                    updateProgressDialog.update(current);
                                                }
                                            }
                                        });
                                    }


                                }

                                int last;
                                @Override
                                public void done(File apk) {
                                    runOnUiThread((Runnable) () -> {
                                        if(updateProgressDialog != null && updateProgressDialog.isShowing()){
                                            updateProgressDialog.dismiss();
                                        };
                                    });
                                }

                                @Override
                                public void cancel() {

                                }

                                @Override
                                public void error(Exception e) {
                                    runOnUiThread((Runnable) () -> {
                                        if(updateProgressDialog != null && updateProgressDialog.isShowing()){
                                            updateProgressDialog.dismiss();
                                        };
                                    });
                                }
                            }).setShowNotification(false)
                            .setJumpInstallPage(true))
                    .download(getActivity());
        }else{
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(SafeJsonUtil.getString(jo, "android_client_download"));
            intent.setData(content_url);
            if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                startActivity(intent);
            }
            finish();
        }
    }

    UpdateProgressDialog updateProgressDialog;


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Removing the saved fragment state keeps the rule set up in onCreate: after a process
        // restart the tabs come from the config, not from restored fragments.
        if (outState != null) {
            //不保存fragment状态
            outState.remove("android:support:fragments");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onTo(intent);
    }

    /**
     * Activities above this one are popped first, so toUrl, shortcut and deep link targets open
     * directly on top of the tab screen.
     */
    public void onTo(Intent intent) {
        if (siteConfig.getLimitTouristVisit()) {
            return;
        }
        Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
        if (!TextUtils.isEmpty(intent.getStringExtra("toUrl"))) {
            if (intent.getStringExtra("toUrl").contains("chat")) {
                MsgLog.getAllStackTraces();
            }
            UrlScheme.toUrl(getActivity(), intent.getStringExtra("toUrl"));
        }
        String flag = intent.getStringExtra("dynamic_shortcut_key");
        // Dynamic shortcuts are recognised only by this flag value. Their type and link extras are
        // passed on as a navigation action.
        if ("dynamic_shortcut_flag".equals(flag)) {
            NaviActionsBean bean = new NaviActionsBean();
            bean.setType(intent.getStringExtra("type"));
            bean.setLink(intent.getStringExtra("link"));
            NavibarViewIconJump.action(getActivity(), bean, true);
        }


        //外部通过app_code协议打开时，处理jump_url跳转
        String action = intent.getAction();
        if(Intent.ACTION_VIEW.equals(action)){
            Uri data = intent.getData();
            if (data == null) {
                return;
            }
            String scheme = data.getScheme();
            // Only links whose scheme equals the app_code string are handled. When the clipboard
            // holds the same decoded jump_url, it goes through clipboardCheck instead of being
            // opened directly. Any exception ends handling silently.
            if(getString(R.string.app_code).equals(scheme)){
                String jump_url = data.getQueryParameter("jump_url");
                try {
                    if(!TextUtils.isEmpty(jump_url)){
                        jump_url = URLDecoder.decode(jump_url,"utf8");
                    }else{
                        return;
                    }
                    ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = manager.getPrimaryClip();
                    if(clipData != null && clipData.getItemCount() >0 ){
                        CharSequence clipText = clipData.getItemAt(0).getText();
                        String clipUrl = clipText == null ? "" : clipText.toString();
                        if(!TextUtils.isEmpty(clipUrl)){
                            clipUrl = URLDecoder.decode(clipUrl,"UTF-8");
                            if(jump_url.equals(clipUrl)){
                                TextFaceUtil.clipboardCheck(getBaseContext());
                            }else{
                                if(!TextUtils.isEmpty(jump_url)){
                                    UrlScheme.toUrl(getActivity(), jump_url);
                                }
                            }
                        }else{
                            if(!TextUtils.isEmpty(jump_url)){
                                UrlScheme.toUrl(getActivity(), jump_url);
                            }
                        }
                    }else{
                        if(!TextUtils.isEmpty(jump_url)){
                            UrlScheme.toUrl(getActivity(), jump_url);
                        }
                    }

                } catch (Exception e) {
                    return;
                }
            }
        }
    }



    private TabConfigViewModel model;

    public interface MsgCountSubcriber {
        void notify(int i, boolean hasLetter);
    }

    public TabView getMsgTab() {
        return msgTab;
    }

    /**
     * The unread total is the notify-conversation count plus chat unread plus unread community
     * rows. For example, 2 + 5 + 1 pushes 8 to every subscriber. It is static and runs on the
     * caller's thread.
     */
    public static void setUnreadView(boolean hasLetter) {
        List<CommunityDbBean> communityDbBeans = Ioc.get(DhDB.class).queryList(CommunityDbBean.class, "is_read = 0");
        int p = ConversationWrapperManager.getNotifyConversationMsgCount() + getUnreadMsgCountTotal() + (communityDbBeans == null ? 0 : communityDbBeans.size());
        for (int i = 0; i < msgCountSubcribers.size(); i++) {
            msgCountSubcribers.get(i).notify(p, hasLetter);
        }
    }

    /**
     * 更新未读消息数
     */
    public void updateUnreadLabel() {
        if(!UserApi.checkLogin()){
            return;
        }
        Net net = Net.url("https://app.site.example/mag/user/v3/UserNotify/userNotifyIndex");
        net.showProgress(false);
        net.cache();
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Each notifyList entry is merged by code. An existing row is updated only when
                // the server content is non-empty, and an unknown code is saved as a new row.
                JSONArray array = SafeJsonUtil.getJSONArray(result.getData(), "notifyList");
                for (int i = 0; i < array.size(); i++) {
                    JSONObject jsonObject = SafeJsonUtil.getJSONObjectFromArray(array, i);
                    String code = SafeJsonUtil.getString(jsonObject, "code");
                    NotifyConversation notifyConversation = SafeJsonUtil.parseBean(jsonObject.toJSONString(), NotifyConversation.class);
                    NotifyConversation notifyConversationDb = Ioc.get(DhDB.class).queryFrist(NotifyConversation.class, "code=?", code);
                    if (notifyConversationDb != null) {
                        if (!TextUtils.isEmpty(notifyConversation.getContent())) {
                            notifyConversationDb.setCount(notifyConversation.getCount());
                            notifyConversationDb.setContent(notifyConversation.getContent());
                            notifyConversationDb.setCreate_time(notifyConversation.getCreate_time());
                            Ioc.get(DhDB.class).save(notifyConversationDb);
                        }
                    } else {
                        if (notifyConversation != null) {
                            Ioc.get(DhDB.class).save(notifyConversation);
                        }
                    }
                }
                // has_letter is kept in a static so that onResume and incoming chat messages can
                // refresh the badge without another request.
                msg_hasLetter = SafeJsonUtil.getBoolean(result.getData(), "has_letter");
                setUnreadView(SafeJsonUtil.getBoolean(result.getData(), "has_letter"));

            }
        });

    }

    /**
     * 获取未读消息数
     */
    public static int getUnreadMsgCountTotal() {
        int unreadMsgCountTotal = 0;
        // Chat unread is counted only when the chat ability is enabled. Any exception from the
        // chat service counts as 0.
        if (AppAbilitySplit.judgeChat()) {
            try {
                unreadMsgCountTotal = MagappChatCore.getInstance().getConversationService().getAllUnreadCount();
            } catch (Exception e) {
            }
        }
        return unreadMsgCountTotal;
    }

    public static void addMsgCountSubcriber(MsgCountSubcriber msgCountSubcriber) {
        msgCountSubcribers.add(msgCountSubcriber);
        setUnreadView(msg_hasLetter);
    }

    /**
     * This list is static and shared by every instance of this activity. Entries stay until
     * removed explicitly.
     */
    public static List<MsgCountSubcriber> msgCountSubcribers = new ArrayList<>();

    MagappChatAccount.ConnectListener connectListener;
    MagappChatAccount.MessageComingListener messageComingListener;
    AppPreference appPreference;
    UserPreference preference;
    EventBus bus;
    SiteConfig siteConfig;
    DhDB db;
}
