/*
 * Shows one check-in circle: a header with the circle's details, a two-tab header, a paged list of
 * posts and a bottom button that checks in or routes to the next step. onCreate runs init,
 * initView, loadClockInfo and refresh in that order; initView must come before loadClockInfo,
 * whose callback writes into clockInDataView. loadClockInfo stores the circle in the shared model
 * field, which the share, detail and check-in handlers read and skip while it is null. Event-bus
 * listeners and the header's callback reload the model and refresh the adapter, while onScroll
 * pins the tabs and switches the navigation bar between a transparent and a solid style.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.clockin.dataview.ClockInContentDataView;
import net.duohuo.magappx.circle.clockin.dataview.ClockInDataView;
import net.duohuo.magappx.circle.clockin.model.ClockInBack;
import net.duohuo.magappx.circle.clockin.model.ClockInContentLists;
import net.duohuo.magappx.circle.clockin.model.ClockInModel;
import net.duohuo.magappx.circle.clockin.model.ClockInTaskData;
import net.duohuo.magappx.circle.clockin.view.PopuWinClockView;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The tab callback switches the list's data URL, and the scroll callback drives tab pinning and
 * the navigation bar style.
 */
public class ClockinActivity extends MagBaseActivity implements ShowListHeadTab.OnTabChangeListener, AbsListView.OnScrollListener {

    @BindView(R.id.listview)
    MagListView clockListview;
    //导航背影
    @BindView(R.id.navi_line)
    View naviLine;
    //导航字体
    @BindView(R.id.navi_back_text)
    TextView naviBackText;
    //导航条背影
    @BindView(R.id.navigator_bar)
    LinearLayout navigatorBar;
    //导航返回图标
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBack;
    /**
     * Built in initView from circleId and taskId as they are at that moment; later reassignment of
     * those fields in the clockInSuccess listener does not reach this header.
     */
    ClockInDataView clockInDataView;
    /**
     * Starts as the second list header; onScroll moves its tabs between the list and tabsLayout.
     */
    ShowListHeadTab tabs;
    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;


    /**
     * Defaults to an empty string when the extra is absent, which makes onNavActionClick skip the
     * search.
     */
    @Extra(def = "")
    String circleId;
    /**
     * Has no default, and clockInTask sends nothing while it is null.
     */
    @Extra
    String taskId;
    //打卡页面刷新data
    DataPageAdapter dataPageAdapter;

    @BindView(R.id.navi_action_second)
    ImageView shareV;
    @BindView(R.id.navi_action_third)
    ImageView details;
    //搜索打卡圈
    @BindView(R.id.navi_action)
    ImageView search;
    @BindView(R.id.btn_clockin)
    TextView clockInBtnV;

    //获取当前打卡圈信息
    ClockInModel model = null;
    /**
     * refresh registers five listeners on it under this class's simple name, and onDestroy removes
     * them with the same key.
     */
    EventBus eventBus;
    /**
     * JSON text of the last circleInfo payload, kept alongside the parsed model.
     */
    private String plain;
    /**
     * Message text built by clockInTask for the result popup.
     */
    private String clockIntexts;
    /**
     * Circle name copied from the model on each successful load.
     */
    private String title;

    @Override
    protected void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        setContentView(R.layout.clockin_activity);
        // init sets the white search and more icons; setTranBg in initView sets the same icons
        // again.
        init();
        initView();
        loadClockInfo();
        // Registers the event listeners only after the list and adapter exist, since every handler
        // refreshes dataPageAdapter.
        refresh();
    }

    /**
     * Records a check-in for taskId within circleId and shows a popup with the progress; it sends
     * nothing when taskId is null. It is called from the clockInSuccess listener after that
     * listener has replaced both ids.
     */
    private void clockInTask() {
        if (taskId != null) {
            Net net = Net.url("https://app.punchcard.example/mag/circle/v1/PunchCard/addPunchCardRecord");
            net.param("circle_id", circleId);
            net.param("task_id", taskId);
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        ClockInBack data = JSON.parseObject(result.plain(), ClockInBack.class);
                        // The check-in response nests the task counts in its data field, so that
                        // text is parsed a second time.
                        ClockInTaskData task_data = JSON.parseObject(data.getData(), ClockInTaskData.class);
                        // With 3 of 3 tasks done, the popup shows the completion text with the
                        // total coins earned; with 2 of 3 it shows "2/3" and the number of users
                        // who have finished the task.
                        if (task_data.getPunch_card_num() == task_data.getTask_num()) {
                            clockIntexts = "你已完成本圈子的打卡任务,总共获得" + task_data.getGold_coins_num();
                        } else {
                            clockIntexts = "打卡完成" + task_data.getPunch_card_num() + "/" + task_data.getTask_num() + ",目前已有" + task_data.getEnd_user_num()  + "人完成打卡任务";
                        }
                        PopuWinClockView popuWinClockView = new PopuWinClockView(ClockinActivity.this, clockIntexts, "", circleId);
                        // The popup is anchored to a freshly inflated copy of the page layout
                        // rather than to a view on screen, centered with zero offsets.
                        popuWinClockView.showAtLocation(View.inflate(ClockinActivity.this, R.layout.clockin_activity, null), Gravity.CENTER, 0, 0);

                    }
                }
            });
        }
    }

    /**
     * Makes the search and more buttons visible with white icons to match the transparent bar.
     */
    public void init() {
        search.setVisibility(View.VISIBLE);
        shareV.setVisibility(View.VISIBLE);
        search.setImageResource(R.drawable.navi_show_icon_search_white);
        shareV.setImageResource(R.drawable.navi_show_icon_more_white);
    }

    //加载打卡圈信息
    public void loadClockInfo(){
        Net task = Net.url("https://app.punchcard.example/mag/circle/v1/PunchCard/circleInfo");
        task.param("circle_id", circleId);
        task.cache();
        task.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The data object is serialized back to text so fastjson can map it onto
                    // ClockInModel.
                    plain = result.getData().toJSONString();
                    model = JSON.parseObject(plain, ClockInModel.class);
                    title = model.getName();
                    clockInDataView.setData(model);
                    // Status 2 means the user has already checked in, so the button offers
                    // posting; clockInBtnClick routes status 2 to the post page in the same way.
                    clockInBtnV.setText(model.getPunch_card_status() == 2 ? "发表心得" : "立即打卡");
                }
            }
        });
    }

    /**
     * Adds two headers, circle info and then tabs, so getHeaderViewsCount is 2; onScroll's check
     * for firstVisibleItem == 2 and the handler's setSelection depend on this order.
     */
    private void initView() {
        setTranBg();
        clockInDataView = new ClockInDataView(this, circleId, taskId);
        clockListview.addHeaderView(clockInDataView.getRootView());
        tabs = new ShowListHeadTab(this,"打卡","心得");
        tabs.setOnTabChangeListener(this);
        clockListview.addHeaderView(tabs.getRootView());
        // Starts on the contentNew endpoint, which matches tab 0 in the handler.
        dataPageAdapter = new DataPageAdapter(this, "https://app.punchcard.example/mag/circle/v1/PunchCard/contentNew", ClockInContentLists.class, ClockInContentDataView.class);
        dataPageAdapter.param("circle_id",circleId);
        dataPageAdapter.next();
        clockListview.setAdapter(dataPageAdapter);
        clockListview.setAutoLoad();
        dataPageAdapter.cache();
        dataPageAdapter.hideProgress();
        clockListview.setOnScrollListener(this);
        // After a check-in made from the header, both the circle info and the list are reloaded.
        clockInDataView.setOnClockListener(new ClockInDataView.OnClockListener() {
            @Override
            public void clockSuccess() {
                loadClockInfo();
                dataPageAdapter.refresh();
            }
        });
    }

    //导航栏背景变透明
    private void setTranBg() {
        iconNaviBack.setImageResource(R.drawable.navi_show_icon_white_back);
        // Color.alpha(0) evaluates to 0, which as a color int is fully transparent.
        naviLine.setBackgroundColor(Color.alpha(0));
        naviBackText.setTextColor(Color.WHITE);
        navigatorBar.setBackgroundColor(Color.alpha(0));
        search.setImageResource(R.drawable.navi_show_icon_search_white);
        shareV.setImageResource(R.drawable.navi_show_icon_more_white);
        // Replaces the transparent color set just above with the fade drawable as the bar
        // background.
        navigatorBar.setBackground(this.getResources().getDrawable(R.drawable.navi_fade_bg));
        // On API 23 and above the layout extends under the status bar, and without the light flag
        // the status icons stay light.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    //滑动到指定位置后的背景色
    private void setWidthBg() {
        navigatorBar.setBackgroundColor(getResources().getColor(R.color.navigator_bg));
        iconNaviBack.setImageResource(R.drawable.navi_icon_back);
        getResources().getColor(R.color.navigator_bg);
        getResources().getColor(R.color.white);
        search.setImageResource(R.drawable.navi_show_icon_search_black);
        shareV.setImageResource(R.drawable.navi_icon_more_black);
        naviBackText.setTextColor(getResources().getColor(R.color.navigator_action));
        naviLine.setBackgroundColor(getResources().getColor(R.color.list_line));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so that the status bar icons turn dark over the
            // solid bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    //选中tab页的选中回调
    @Override
    public void onTabChange(int choosePosition) {
        // The tab position becomes the message's what field. The 100 is an absolute uptime in
        // milliseconds, which has already passed, so the message runs as soon as the queue reaches
        // it.
        handler.sendEmptyMessageAtTime(choosePosition, 100);
    }


    /**
     * Created without a Looper argument on the main thread, so it handles messages on the UI
     * thread. A what of 1 loads hot posts and 0 loads newest; any other value only rescrolls.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                dataPageAdapter.setUrl("https://app.punchcard.example/mag/circle/v1/PunchCard/contentHot");
                // The adapter is set on the list again after its URL changes, and refresh then
                // reloads it from the first page.
                clockListview.setAdapter(dataPageAdapter);
                dataPageAdapter.refresh();
            }else if(msg.what==0){
                dataPageAdapter.setUrl("https://app.punchcard.example/mag/circle/v1/PunchCard/contentNew");
                clockListview.setAdapter(dataPageAdapter);
                dataPageAdapter.refresh();
            }
            // With two headers this selects position 2, the first post row, so the tabs stay
            // pinned after a switch.
            clockListview.setSelection(clockListview.getHeaderViewsCount());
        }
    };

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Pins the tabs once firstVisibleItem + 1 exceeds the header count, for example at 2 with
        // two headers, or whenever the tabs report that they have left their parent. Otherwise the
        // tabs go back into the list.
        if (tabs.isOutParent() || (firstVisibleItem + 1) > clockListview.getHeaderViewsCount()) {
            tabs.tabsAddTo(tabsLayout);
        } else {
            tabs.resetTabs();
        }


        // Index 2 is the first post row. Its scrolled-off height, -getTop(), is passed through
        // IUtil.px2dip and compared with 152, and a result of 152 or more gives the solid style.
        if (firstVisibleItem == 2) {
            View childAt = view.getChildAt(0);
            // There may be no child while the list lays out, so the bar style is left as it is.
            if (childAt == null) {
                return;
            }
            int i = IUtil.px2dip(this, -childAt.getTop());
            if (i >= 152) {
                setWidthBg();
            } else {
                setTranBg();
            }
        } else if (firstVisibleItem > 2) {
            setWidthBg();
        } else {
            setTranBg();
        }
    }


    //圈子搜索
    @OnClick(R.id.navi_action)
    public void onNavActionClick(View view) {
        if (!TextUtils.isEmpty(circleId)) {
            // The search route takes its URL from the seekUrl of the SiteConfig held in Ioc.
            SiteConfig config = Ioc.get(SiteConfig.class);
            UrlSchemeProxy.search(getActivity()).punchCardCircleId(circleId).url(config.seekUrl).go();
        }
    }


    //分享圈子信息
    @OnClick(R.id.navi_action_second)
    public void detail() {
        if (model == null || model.getCardShare() == null) {
            return;
        }
        Share shareCard = model.getCardShare();
        Intent intent = new Intent();
        intent.setClass(ClockinActivity.this.getActivity(), ShowInfoActivity.class);
        JSONObject data = new JSONObject();
        //分享卡片
        data.put("shareCard", shareCard);
        JSONObject newData = new JSONObject();
        // getJSONObject turns the stored Share bean into a JSONObject, and toString then gives the
        // JSON text passed as the extra.
        intent.putExtra("shareCardData",data.getJSONObject("shareCard").toString());
        intent.putExtra("circle_id", circleId);
        intent.putExtra("type_share", "1");
        startActivity(intent);
    }
//分享打卡信息
    @OnClick(R.id.navi_action_third)
    public void shareClick() {
        if (model != null && model.getShareInfo() != null) {
            Share share = new Share();
            share.platforms = "ALL";
            share.pic = model.getShareInfo().getSharePic();
            share.title = model.getShareInfo().getTitle();
            share.description = model.getShareInfo().getDes();
            share.url = model.getShareInfo().getShareUrl();
            share.shareType = share.shareChatCard;
            share.typeText = share.circle;
            // The chat link and the original link are the same app-scheme deep link back to this
            // circle's list.
            share.toChatUrl = UrlScheme.appcode + "://punchCardList?circle_id=" + circleId;
            share.originalUrl = UrlScheme.appcode + "://punchCardList?circle_id=" + circleId;
            SharePopWindow sharePopWindow = new SharePopWindow(this.getActivity());
            sharePopWindow.setTopicStyle();
            sharePopWindow.setShare(share);
            sharePopWindow.showWordOfCommand();
            sharePopWindow.setCallBack(new SharePopWindow.CallBack() {
                @Override
                public void onShareSuccess(String shareUrl) {

                }

                @Override
                public void onRefresh() {

                }

                @Override
                public void onReport() {

                }

                @Override
                public void onCard() {
                    // Fills a missing cover or description with an empty string before passing the
                    // card to the shareCard route; the card itself must not be null.
                    Share shareCard = model.getCardShare();
                    if (shareCard == null) {
                        return;
                    }
                    if (shareCard.coverPicUrl == null) {
                        shareCard.coverPicUrl = "";
                    }
                    if (shareCard.description == null) {
                        shareCard.description = "";
                    }
                    UrlSchemeProxy.shareCard(ClockinActivity.this.getActivity()).linkUrl(shareCard.url).topicHeadBgUrl(shareCard.coverPicUrl).topicHeadUrl(shareCard.pic).topicTitle(shareCard.title).des(shareCard.description).go();
                }
            });
            sharePopWindow.show(this.getActivity());
        } else {
            Ioc.get(IDialog.class).showToastShort(this.getActivity(), "数据加载中，请稍后再试...");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Subscribes to five events under this class's simple name. Four of them only reload the
     * circle and the list; clockInSuccess first switches to the circle and task it carries.
     */
    private void refresh() {
        eventBus.registerListener("recordOk", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadClockInfo();
                dataPageAdapter.refresh();
                return super.doInUI(event);
            }
        });
        eventBus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadClockInfo();
                dataPageAdapter.refresh();
                return super.doInUI(event);
            }
        });
        eventBus.registerListener("showInfo", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadClockInfo();
                dataPageAdapter.refresh();
                return super.doInUI(event);
            }
        });
        eventBus.registerListener("clockInSuccess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Expects the params as [taskId, circleId], both Strings. Without params it
                // returns false and reloads nothing.
                Object[] args = event.getParams();
                if (args == null) {
                    return false;
                }
                taskId = (String) args[0];
                // Overwriting both fields makes the following clockInTask and loadClockInfo calls,
                // and later adapter requests built from these fields, target the new circle.
                circleId = (String) args[1];
                clockInTask();
                loadClockInfo();
                dataPageAdapter.refresh();
                return super.doInUI(event);
            }
        });
        eventBus.registerListener("clockInRemind", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadClockInfo();
                dataPageAdapter.refresh();
                return super.doInUI(event);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (eventBus != null) {
            eventBus.unregisterListener("clockInSuccess", getClass().getSimpleName());
        }
        eventBus.unregisterListener("loginSuccess", getClass().getSimpleName());
        eventBus.unregisterListener("showInfo", getClass().getSimpleName());
        eventBus.unregisterListener("recordOk", getClass().getSimpleName());
        eventBus.unregisterListener("clockInRemind", getClass().getSimpleName());
    }


    /**
     * Tapping the navigation bar scrolls the list back to its top.
     */
    @OnClick(R.id.navi_bar)
    public void naviBarClick() {
        if (clockListview != null) {
            clockListview.smoothScrollToPosition(0);
        }
    }



    //立即打卡
    @OnClick(R.id.btn_clockin)
    public void clockInBtnClick() {
        boolean isLogin = UserApi.checkLogin();
        if (isLogin) {
            if (model == null) {
                return;
            }
            int punch_card_status = model.getPunch_card_status();
            if (punch_card_status == 0) {
                Toast.makeText(this.getActivity(), "未到打卡时间", Toast.LENGTH_SHORT).show();
            } else if (punch_card_status == 2) {
                UrlSchemeProxy.recordPost(getActivity()).circleId(circleId).go();
            } else if(model.getCard_type() == 1) {
                // The direct check-in sends only circle_id, with no task_id, unlike clockInTask.
                Net net = Net.url("https://app.punchcard.example/mag/circle/v1/PunchCard/addPunchCardRecord");
                net.param("circle_id", circleId);
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            clockInBtnV.setText("发表心得");
                            // Setting status 2 locally means a second tap goes straight to the
                            // post page before the reload below finishes.
                            model.setPunch_card_status(2);
                            ClockInBack clockInBack = JSON.parseObject(result.getData().toJSONString(), ClockInBack.class);
                            String punch_card_num = clockInBack.getPunch_card_num();
                            String gold_coins_num = clockInBack.getGold_coins_num();
                            String rank_num = clockInBack.getRank_num();
                            // For a punch count of "5" and "20" coins, this builds the text for
                            // the 5th check-in with a running total of 20.
                            String clockText = "第" + punch_card_num + "次打卡，累计获得" + gold_coins_num;
                            PopuWinClockView popuWinClockView = new PopuWinClockView(ClockinActivity.this.getActivity(), clockText, "当前总排名" + rank_num, circleId);
                            popuWinClockView.showAtLocation(View.inflate(ClockinActivity.this.getActivity(), R.layout.clockin_activity, null), Gravity.CENTER, 0, 0);
                            loadClockInfo();
                            if(dataPageAdapter != null){
                                dataPageAdapter.refresh();
                            }
                        }else {
                            Toast.makeText(ClockinActivity.this.getActivity(), "打卡失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }else{
                UrlSchemeProxy.clockInTask(getActivity()).typeV(model.getType_value()).circleId(circleId).go();
            }
        } else {
            UrlSchemeProxy.login(getActivity()).go();
        }
    }
}
