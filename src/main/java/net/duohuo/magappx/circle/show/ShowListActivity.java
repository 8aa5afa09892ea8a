/*
 * Builds the home page of one circle: onCreate settles the circle id, wires pull-to-refresh and
 * the status-bar spacer, then fetches the circle config, and a successful reply goes to init. init
 * reads that reply to colour the navigation bar, stack optional header sections into topBoxV, and
 * fill a ViewPager whose page fragments are created on first request and cached by index. The
 * refresh listener, the scroll-to-top action and the share and join actions all depend on what
 * init stored: the adapter, the parallel tabs and fragments lists, circleJson and isJoin. Until
 * the config request succeeds, adapter and circleJson stay null. The float button opens a sheet
 * for choosing the kind of post to start in this circle.
 */
package net.duohuo.magappx.circle.show;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.show.dataview.CircleQuickToolDataView;
import net.duohuo.magappx.circle.show.dataview.ShowTopicCardDataView;
import net.duohuo.magappx.circle.show.model.ShowCircleInfo;
import net.duohuo.magappx.circle.show.view.CircleBottomSheetDialog;
import net.duohuo.magappx.common.base.BaseFragment;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.model.Tab;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.util.AppShortcutUtil;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.frescoutil.FrescoHelper;
import net.duohuo.magappx.common.util.frescoutil.LoadFrescoListener;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.RefreshScollStickyNavLayout;
import net.duohuo.magappx.common.view.SecTabView;
import net.duohuo.magappx.main.login.UserApi;

public class ShowListActivity extends MagBaseActivity{

    @BindView(R.id.id_stickynavlayout_indicator)
    SecTabView tabsBox;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager viewPager;
    @BindView(R.id.sticky)
    RefreshScollStickyNavLayout stickyNavLayout;

    @BindView(R.id.navi_title)
    TextView navi_title;
    @BindView(R.id.navi_action)
    ImageView naviActionV;

    @BindView(R.id.bgpic)
    FrescoImageView bgpicV;

    @BindView(R.id.navigatorbg)
    View navigatorbg;

    @BindView(R.id.topbg)
    View topbgV;
    @BindView(R.id.topbox)
    LinearLayout topBoxV;

    @BindView(R.id.navi_action_second)
    ImageView joinV;
    @BindView(R.id.navi_action_third)
    ImageView shareV;

    @BindView(R.id.icon_navi_back)
    ImageView icon_navi_back;

    @BindView(R.id.bgpic_cover)
    View bgpic_cover;

    CircleBasicInfomationDataView circleBasicInfomationDataView;

    /**
     * Marked as an extra. If it is empty when onCreate runs, it falls back to the site config's
     * circle_id and then to a fixed placeholder, so it is non-empty after onCreate.
     */
    @Extra
    String circleId;
    /**
     * Starts empty and becomes the circle name in init. The float button hands it to the post
     * screens and turns null back into an empty string first.
     */
    String circleTitle = "";
    /**
     * The same circle_basic_information object that init reads. Join requests write the new
     * isjoined value into it, and the share sheet reads isjoined, name, icon and share data from
     * it.
     */
    JSONObject circleJson;
    /**
     * Picks which endpoint a join request calls. It is flipped each time such a request returns.
     */
    private boolean isJoin;

    /**
     * Parallel to fragments: fragments.get(i) caches the page built for tabs.get(i), or holds null
     * until the pager first asks for that position.
     */
    private List<Tab> tabs = new ArrayList<Tab>();
    private List<Fragment> fragments = new ArrayList<>();
    EventBus bus;

    /**
     * Null until init runs. The refresh listener and the pager both go through it.
     */
    FragmentStatePagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_show_multiple_activity);
        // Id resolution order: the extra, then circle_id from the site's tab content, then a fixed
        // placeholder string.
        if (TextUtils.isEmpty(circleId)) {
            SiteConfig siteConfig = Ioc.get(SiteConfig.class);
            if (siteConfig.tabcontent != null) {
                circleId =  siteConfig.tabcontent.getString("circle_id");
            }
            if(TextUtils.isEmpty(circleId)){
                circleId = "tab_circle_id";
            }
        }
        shareV.setVisibility(TextUtils.isEmpty(circleId) ? View.GONE : View.VISIBLE);
        // Pins the sticky tab bar just below a 48dp toolbar plus the status bar, so pinned content
        // never slides under either.
        stickyNavLayout.setOffset(IUtil.dip2px(getActivity(), 48) + IUtil.getStatusHeight());
        stickyNavLayout.setObserverView(findViewById(R.id.observer));
        stickyNavLayout.setOnRefreshListener(new RefreshScollStickyNavLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                // The pull gesture belongs to the sticky layout, so it refreshes whichever page is
                // showing. It installs a load callback that ends the indicator through onTopBack,
                // then triggers the page's own refresh.
                try {
                    if (adapter != null) {
                        // getItem returns the cached fragment for this position once it exists, so
                        // this targets the visible page rather than building a new one. A page
                        // that is not a BaseFragment makes the cast throw, which the catch below
                        // turns into a failure message.
                        BaseFragment baseFragment = (BaseFragment) adapter
                                .getItem(viewPager.getCurrentItem());
                        DataPageAdapter dataPageAdapter = baseFragment.getAdapter();
                        // List-based pages expose a DataPageAdapter and recycler-based pages a
                        // DataPageRecycleAdapter. Exactly one branch runs; if neither exists, the
                        // indicator is left alone.
                        if (dataPageAdapter != null) {
                            dataPageAdapter.setTempOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                                @Override
                                public void onLoadSuccess(Task task, int targetPage) {
                                    // With no result there is no text to show, so the indicator is
                                    // not closed here.
                                    if(task.getResult()==null){
                                        return;
                                    }
                                    // onTopBack ends the refresh with either the fixed success
                                    // text or the server's message for a failed load.
                                    stickyNavLayout.onTopBack(true, (task.getResult().success() ? "刷新完成" : task.getResult().msg()));
                                }
                            });
                            dataPageAdapter.refresh();
                        } else {
                            DataPageRecycleAdapter dataPageRecycleAdapter = baseFragment.getDataPageRecycleAdapter();
                            if (dataPageRecycleAdapter != null) {
                                dataPageRecycleAdapter.setTempOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                                    @Override
                                    public void onLoadSuccess(Task task, int targetPage) {
                                        // Only a reload of page 1 counts as the pull-to-refresh
                                        // finishing, so loads of later pages do not close the
                                        // indicator.
                                        if (targetPage == 1) {
                                            stickyNavLayout.onTopBack(true, (task.getResult().success() ? "刷新完成" : task.getResult().msg()));
                                        }
                                    }
                                });
                                dataPageRecycleAdapter.refresh();
                            }
                        }
                    }
                } catch (Exception e) {
                    stickyNavLayout.onTopBack(true, "刷新失败");
                }
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View statusBarView = findViewById(R.id.blank_for_statue);
            try {

                // If the spacer view is absent, getLayoutParams throws and the catch below
                // swallows it; the null check further down then skips the rest.
                ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
                params.height = IUtil.getStatusHeight();
                // The measured status-bar height is applied only when it falls between 18dp and
                // 50dp. Outside that range, the spacer keeps the height set in its layout.
                if (params.height < IUtil.dip2px(getActivity(), 50) && params.height > IUtil.dip2px(getActivity(), 18)) {
                    statusBarView.setLayoutParams(params);
                }
            } catch (Exception e) {

            }

            if (statusBarView != null) {
                statusBarView.setVisibility(View.VISIBLE);
                // From Marshmallow the spacer is transparent. Older versions get a fixed tint
                // color behind the status bar instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    statusBarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                } else {
                    statusBarView.setBackgroundColor(Color.parseColor("#22000000"));
                }
            }


        }


        // Loads the circle config without a progress dialog. Only a successful result reaches
        // init; on failure the page keeps its empty layout and adapter stays null.
        Net net = Net.url(API.Show.circleConfig);
        net.param("circle_id", circleId);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(final Result result) {
                if (result.success()) {
                    init(result);
                }
            }
        });

        // The navigator's search action opens site search scoped to this circle, using the site
        // config's search url.
        getNavigator().setAction(R.drawable.navi_icon_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.search(getActivity()).url(Ioc.get(SiteConfig.class).seekUrl).circleId(circleId).go();
            }
        });

    }


    /**
     * Builds everything that depends on the config reply. Both lists are cleared first so a
     * repeated call starts from empty. The four section flags are read from circle_index_config
     * and count as on only when they are the string "1".
     */
    public void init(final Result result) {
        fragments.clear();
        tabs.clear();
        // circle_index_config arrives as a JSON string inside the reply, so it is read as a string
        // and parsed a second time.
        JSONObject indexConfigJson = SafeJsonUtil.parseJSONObject(SafeJsonUtil.getString(result.json(), "circle_index_config"));
        JSONObject circleBasicInfomation = SafeJsonUtil.getJSONObject(result.json(), "circle_basic_information");
        JSONObject circleTopForum = SafeJsonUtil.getJSONObject(result.json(), "circle_active_list");

        boolean basic_information = "1".equals(SafeJsonUtil.getString(indexConfigJson, "basic_information"));
        boolean active_list = "1".equals(SafeJsonUtil.getString(indexConfigJson, "active_list"));
        boolean topic_recommend = "1".equals(SafeJsonUtil.getString(indexConfigJson, "topic_recommend"));
        boolean top_forum = "1".equals(SafeJsonUtil.getString(indexConfigJson, "top_forum"));


        // light: white navigation icons and text over the forum cover
        boolean light = top_forum && SafeJsonUtil.getInteger(circleBasicInfomation, "background_text_color") != 1;



        // In light mode the content is laid out under the status bar, so the cover picture shows
        // behind it. The translucent flag is cleared and the window draws its own bar background.
        if (light && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        navi_title.setVisibility(basic_information ? View.INVISIBLE : View.VISIBLE);

        navi_title.setTextColor(ContextCompat.getColor(getActivity(), light ? R.color.white : R.color.grey_dark));

        shareV.setImageResource( light ? R.drawable.navi_show_icon_more_white: R.drawable.navi_icon_more_black);
        naviActionV.setImageResource(light ? R.drawable.navi_show_icon_search_white : R.drawable.navi_show_icon_search_black);
        icon_navi_back.setImageResource(light ? R.drawable.navi_show_icon_white_back : R.drawable.navi_icon_black_back);
        navi_title.setVisibility(basic_information ? View.INVISIBLE : View.VISIBLE);
        // When the cover header is on, the navigation background fades in as the header scrolls
        // away. A percent of 0.6 gives alpha 0.6, and anything above 0.75 snaps to fully opaque.
        // The title appears once percent reaches 0.5.
        stickyNavLayout.setScrollStatedChangeListener(new RefreshScollStickyNavLayout.ScrollStatedChange() {
            @Override
            public void onChange( boolean isPin, float percent) {
                if(top_forum){
                    navigatorbg.setAlpha(percent>0.75?1:percent);
                    LogUtil.i("zmhzjy", "isPin："+isPin+"  percent:" + percent);
                    navi_title.setVisibility(percent<0.5?View.INVISIBLE:View.VISIBLE);
                }
            }
        });
        // Cover mode loads the cover picture and paints the area behind it with the circle's
        // background color. A gradient from transparent to that color is laid over the picture's
        // lower edge.
        if (top_forum) {
            bgpicV.loadView(SafeJsonUtil.getString(circleBasicInfomation, "cover_pic_url"));
            // background_color must be a string Color.parseColor accepts, otherwise this call
            // throws and init stops partway. The same holds for the navigation background just
            // below.
            topbgV.setBackgroundColor(Color.parseColor(SafeJsonUtil.getString(circleBasicInfomation, "background_color")));
            ShapeUtil.shapeRectShadow(bgpic_cover, "#00000000",SafeJsonUtil.getString(circleBasicInfomation, "background_color"), GradientDrawable.Orientation.TOP_BOTTOM);
        }
        navigatorbg.setBackgroundColor(top_forum ? Color.parseColor(SafeJsonUtil.getString(circleBasicInfomation, "background_color")) : ContextCompat.getColor(getActivity(), R.color.grey_bg));
        // In cover mode the bar starts fully transparent and is faded in by the scroll listener.
        // Otherwise it stays opaque grey.
        navigatorbg.setAlpha(top_forum?0f:1f);

        // Header sections are appended to topBoxV in a fixed order: basic information, active
        // users, quick tools, topic cards. Each section needs its flag, and the first two also
        // need non-empty data.
        if (circleBasicInfomation != null && circleBasicInfomation.size() > 0 && basic_information) {
            circleBasicInfomationDataView = new CircleBasicInfomationDataView(getActivity());
            circleBasicInfomationDataView.setCallback(new CircleBasicInfomationDataView.Callback() {
                @Override
                public void callback() {
                    shareClick();
                }
            });
            circleBasicInfomationDataView.setData(circleBasicInfomation);
            if(light){
                circleBasicInfomationDataView.lightMode();
            }
            topBoxV.addView(circleBasicInfomationDataView.getRootView());
        }

        if (circleTopForum != null && circleTopForum.size() > 0 && active_list) {
            ActiveUserDataView activeUserDataView = new ActiveUserDataView(getActivity());
            circleTopForum.put("type", "show");
            circleTopForum.put("circle_id", circleId);

            // Light mode wins. With a cover but dark text, the active-user view switches to its
            // variant with a background.
            if (light) {
                activeUserDataView.lightMode();
            } else if (top_forum){
                activeUserDataView.lightModeWithBg();
            }


            activeUserDataView.setData(circleTopForum);
            activeUserDataView.showTopic(SafeJsonUtil.getInteger(circleBasicInfomation, "topic_count"));
            topBoxV.addView(activeUserDataView.getRootView());
        }

        JSONArray shortcut_entry_config = SafeJsonUtil.getJSONArray(indexConfigJson, "shortcut_entry_config");
        if (shortcut_entry_config.size() > 0) {
            CircleQuickToolDataView circleQuickToolDataView = new CircleQuickToolDataView(getActivity());
            // Quick tools have no light variant. They switch to dark mode unless light is on, and
            // add a background when a cover is shown.
            if (!light) {
                circleQuickToolDataView.darkMode();
                if(top_forum){
                    circleQuickToolDataView.darkModeWithBg();
                }
            }
            circleQuickToolDataView.setData(shortcut_entry_config);
            topBoxV.addView(circleQuickToolDataView.getRootView());
        }
        JSONArray topicRecommend = SafeJsonUtil.getJSONArray(result.json(), "circle_topic_recommend");
        // The topic card section depends only on its flag and receives the array even when it is
        // empty.
        if (topic_recommend) {
            ShowTopicCardDataView showTopicCardDataView = new ShowTopicCardDataView(getActivity());
            showTopicCardDataView.setData(topicRecommend);
            topBoxV.addView(showTopicCardDataView.getRootView());
        }

        // When no header section is enabled, the picture box and its companion view are hidden so
        // no empty header area remains.
        if (!topic_recommend && shortcut_entry_config.size() == 0 && !active_list && !basic_information) {
            findViewById(R.id.pic_box).setVisibility(View.GONE);
            findViewById(R.id.addv).setVisibility(View.GONE);
        }
        // Keeps the circle's basic information for the join, share and post actions. The title and
        // join state come from it only when it is present.
        this.circleJson = SafeJsonUtil.getJSONObject(result.json(), "circle_basic_information");
        if (circleJson != null) {
            circleTitle = SafeJsonUtil.getString(circleJson, "name");
            isJoin = SafeJsonUtil.getBoolean(circleJson, "isjoined");
            setTitle(circleTitle);
        }

        tabs = SafeJsonUtil.parseList(result.getList(), Tab.class);
        // Tab navigation is enabled in the sticky layout only when the server sent more than one
        // tab.
        stickyNavLayout.hasNavi(tabs.size() > 1);
        // A reply without tabs still gets one default tab. The pager then has a page, and the
        // refresh and scroll actions have something to act on.
        if (tabs == null || tabs.isEmpty()) {
            Tab t = new Tab();
            t.name = "默认";
            tabs.add(t);
        }
        for (int i = 0; i < tabs.size(); i++) {
            Tab t = tabs.get(i);
            // Tabs not marked is_info "1" have their link replaced by an in-app route. A
            // style_type of "grid" routes to the staggered video list and any other style to the
            // multiple list. Info tabs keep the link the server sent.
            if (!"1".equals(t.is_info)) {
                if ("grid".equals(t.style_type)) {
                    t.link = getResources().getString(R.string.app_code) + "://showStaggeredVideoListFragment";
                } else {
                    t.link = getResources().getString(R.string.app_code) + "://showMultiplelist";
                }
            }
            tabs.set(i, t);
            // Adds one null slot per tab, so fragments.size() equals tabs.size() and getItem can
            // fill slots by index.
            fragments.add(null);
        }

        tabsBox.setBgColor(R.color.grey_bg);
        // With a single tab the tab strip is hidden, but it is still bound to the pager.
        tabsBox.setVisibility(tabs.size()>1?View.VISIBLE:View.GONE);
        tabsBox.addTabs(tabs);
        tabsBox.bindPage(viewPager);


        // Resolves each tab's link to a fragment on first request and caches it in fragments. The
        // fragment's arguments are merged with the circle id, the tab's style and params, and, for
        // the first page only, the raw config sections.
        adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (fragments.get(position) != null) {
                    return fragments.get(position);
                }
                Fragment f = UrlScheme.urlToFragment(tabs.get(position).link);
                // A link that resolves to nothing yields a blank Fragment. It is not cached, so
                // the next request for that position tries the link again.
                if (f == null) {
                    return new Fragment();
                }
                Bundle data = f.getArguments();
                if (data == null) {
                    data = new Bundle();
                }
                data.putString("style_type", tabs.get(position).style_type);
                // Pages are told not to refresh themselves, since pull-to-refresh is handled by
                // the sticky layout listener in onCreate.
                data.putBoolean("refreshable", false);
                // Only the first page receives the config sections as JSON strings, so it can
                // render them without fetching the config again.
                if (position == 0) {
                    data.putString("circle_basic_information", SafeJsonUtil.getString(result.json(),"circle_basic_information"));
                    data.putString("circle_active_list", SafeJsonUtil.getString(result.json(),"circle_active_list"));
                    data.putString("circle_top_forum", SafeJsonUtil.getString(result.json(),"circle_top_forum"));
                    data.putString("circle_index_assembly", SafeJsonUtil.getString(result.json(),"circle_index_assembly"));
                    data.putString("circle_index_config", SafeJsonUtil.getString(result.json(),"circle_index_config"));
                }
                // Tab params travel as a JSON string under multiple_params, and only when the tab
                // has any.
                if (tabs.get(position).params != null) {
                    data.putString("multiple_params", tabs.get(position).params.toJSONString());
                }
                data.putString("circle_id", circleId);
                f.setArguments(data);

                fragments.set(position, f);
                return fragments.get(position);
            }

            @Override
            public void finishUpdate(ViewGroup container) {
                // A NullPointerException raised while the pager commits fragment changes is
                // swallowed, so the page stays open.
                try{
                    super.finishUpdate(container);
                }catch (NullPointerException nullPointerException){

                }
            }

            @Override
            public int getCount() {
                return tabs.size();
            }
            // Reporting every page as changed makes the pager rebuild all pages whenever the
            // adapter is notified.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
    }

    /**
     * Runs after a login check. It posts to the leave endpoint when isJoin is set and to the join
     * endpoint otherwise, then flips isJoin and mirrors the new value into circleJson.
     */
    @OnClick(R.id.navi_action_second )
    public void joinClick(){
        UserApi.afterLogin(this,new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net1 = Net.url( isJoin ? "https://app.example/mag/circle/v1/show/circleCancleAttention"
                        : "https://app.example/mag/circle/v1/show/circleAttention");
                net1.param("circle_id", circleId);
                net1.showProgress(false);
                net1.post(new Task<Result>() {
                    @Override
                    public void onResult(final Result r) {
                        // The flip happens whenever the request returns and does not look at the
                        // result.
                        isJoin = !isJoin;
                        if(circleJson!=null){
                            circleJson.put("isjoined",isJoin);
                        }
                    }
                });
            }
        });
    }



    /**
     * Opens the circle sheet, filled from circleJson, with three actions: share as a card, share
     * to platforms, and join or leave. It is also the callback of the basic-information header
     * view.
     */
    @OnClick(R.id.navi_action_third)
    public void shareClick() {
       CircleBottomSheetDialog circleBottomSheetDialog = new CircleBottomSheetDialog(
                getActivity(),circleId,"",SafeJsonUtil.getString(circleJson,"icon_url"),
                SafeJsonUtil.getString(circleJson,"name"),SafeJsonUtil.getString(circleJson,"des"),
                SafeJsonUtil.getBoolean(circleJson,"isjoined"),new CircleBottomSheetDialog.CircleBottomSheetDialogCallback() {
                    @Override
                    public void shareCard() {
                        // Card sharing needs card_sharedata. With none, the action does nothing. A
                        // missing cover or description becomes an empty string before the card
                        // screen is opened.
                        Share share = SafeJsonUtil.parseBean(SafeJsonUtil.getJSONObject(circleJson,"card_sharedata"), Share.class);
                        if(share==null){
                            return;
                        }
                        if(share.coverPicUrl==null){
                            share.coverPicUrl="";
                        }
                        if(share.description==null){
                            share.description="";
                        }
                        UrlSchemeProxy.shareCard(getActivity()).linkUrl(share.url)
                                .topicHeadBgUrl(share.coverPicUrl)
                                .topicHeadUrl(share.pic)
                                .topicTitle(share.title)
                                .des(share.description)
                                .go();
                    }

                    @Override
                    public void share() {
                        // shareInfo is read as a string and parsed into share data. If it is
                        // absent, a toast is shown and nothing else happens.
                        ShowCircleInfo.ShareData shareData = SafeJsonUtil.parseBean(SafeJsonUtil.getString(circleJson,"shareInfo"), ShowCircleInfo.ShareData.class);
                        if(shareData==null){
                            showToast("数据加载中，请稍后再试...");
                            return;
                        }
                        // Builds a share for all platforms that can also be sent as a chat card.
                        // The card and the original link point back to this page's showList route
                        // with the circle id.
                        Share share = new Share();
                        share.platforms = "ALL";
                        share.pic =  shareData.getSharePic();
                        share.title =  shareData.getTitle();
                        share.description = shareData.getDes();
                        share.url =  shareData.getShareUrl();

                        share.shareType = share.shareChatCard;
                        share.typeText = share.circle;
                        share.toChatUrl = UrlScheme.appcode + "://showList?circleId=" + circleId;


                        share.originalUrl =  UrlScheme.appcode + "://showList?circleId=" + circleId;
                        Share.Wxapplet wxapplet = share.new Wxapplet();
                        // The mini-program id and path are read with dotted keys from circleJson.
                        wxapplet.ghId = SafeJsonUtil.getString(circleJson,"shareInfo.wxapplet.gh_id");
                        wxapplet.path = SafeJsonUtil.getString(circleJson,"shareInfo.wxapplet.path");
                        share.wxapplet = wxapplet;

                        SharePopWindow popWindow = new SharePopWindow(getActivity());
                        popWindow.setShare(share);
                        popWindow.setTopicStyle();
                        popWindow.showWordOfCommand();
                        // The add-to-home-screen option is offered only where the launcher
                        // supports pinned shortcuts. It loads the share picture at 256 by 256 px
                        // as the icon, and if the load fails no shortcut is created.
                        if(AppShortcutUtil.isRequestPinShortcutSupported(getActivity())){
                            popWindow.setShortcutCallBack(new SharePopWindow.ShortcutCallBack() {
                                @Override
                                public void callback() {
                                    FrescoHelper.getFrescoImg(getActivity(), shareData.getSharePic(), 256, 256, new LoadFrescoListener() {
                                        @Override
                                        public void onSuccess(Bitmap bitmap) {
                                            Icon icon = Icon.createWithBitmap(bitmap);
                                            // The shortcut id is derived from the SHOW_HOME type
                                            // and the circle id, so each circle gets its own
                                            // pinned shortcut.
                                            String shortcutId = AppShortcutUtil.getShortcutId(AppShortcutUtil.ShortcutType.SHOW_HOME, circleId);
                                            AppShortcutUtil.createPinnedShortcut(getActivity(), shortcutId, shareData.getTitle(), shareData.getTitle(),UrlScheme.appcode + "://showList?circleId=" + circleId, icon);
                                        }

                                        @Override
                                        public void onFail() {
                                        }
                                    });
                                }
                            });
                        }
                        // The share-card entry is hidden in this popup, since card sharing has its
                        // own action in the circle sheet.
                        popWindow.hideShareCard();
                        popWindow.setCallBack(new SharePopWindow.CallBack() {
                            @Override
                            public void onReport() {
                            }
                            @Override
                            public void onRefresh() {
                            }
                            @Override
                            public void onCard() {

                            }
                            @Override
                            public void onShareSuccess(String shareId) {
                            }
                        });
                        popWindow.show(getActivity());
                    }

                    // Same join and leave request as the toolbar button. It also asks the
                    // basic-information header to redraw, so its state follows isJoin.
                    @Override
                    public void joinClick() {
                        UserApi.afterLogin(getActivity(),new UserApi.LoginCallBack() {
                            @Override
                            public void onLogin() {
                                Net net1 = Net.url( isJoin ? "https://app.example/mag/circle/v1/show/circleCancleAttention"
                                        : "https://app.example/mag/circle/v1/show/circleAttention");
                                net1.param("circle_id", circleId);
                                net1.showProgress(false);
                                net1.post(new Task<Result>() {
                                    @Override
                                    public void onResult(final Result r) {
                                        isJoin = !isJoin;
                                        if(circleJson!=null){
                                            circleJson.put("isjoined",isJoin);
                                        }
                                        if(circleBasicInfomationDataView!=null){
                                            circleBasicInfomationDataView.notifyChange();
                                        }
                                    }
                                });
                            }
                        });
                    }

                });
        circleBottomSheetDialog.show();
    }

    /**
     * Starts a new post in this circle. Users who are not logged in are sent to login instead.
     */
    @OnClick (R.id.float_button )
    public void  floatButtonClick(){
        if (!UserApi.checkLogin()) {
            UrlSchemeProxy.login(getActivity()).go();
            return;
        }
        if (circleTitle ==null) {
            circleTitle = "";
        }
        final ActionSheet sheet = new ActionSheet(getActivity());
        View cameraView =  LayoutInflater.from(getActivity()).inflate(R.layout.action_sheet_item_select_pic, null);
        // The camera item shows the advanced-shooting text only when the site flag is "1" and the
        // tab config's video check passes. Otherwise it shows plain shooting text and hides its
        // description.
        if("1".equals(Ioc.get(SiteConfig.class).global_is_open_senior_shoot) && TabConfig.getInstance().isQiniu_video()){
            ((TextView)cameraView.findViewById(R.id.name)).setText(R.string.post_shooting_advanced);
            ((TextView)cameraView.findViewById(R.id.des)).setText(R.string.post_shooting_advanced_des);
        }else{
            ((TextView)cameraView.findViewById(R.id.name)).setText(R.string.post_shooting);
            ((TextView)cameraView.findViewById(R.id.des)).setVisibility(View.GONE);

        }
        View picView =  LayoutInflater.from(getActivity()).inflate(R.layout.action_sheet_item_select_pic, null);
        ((TextView)picView.findViewById(R.id.name)).setText(R.string.post_album);
        ((TextView)picView.findViewById(R.id.des)).setVisibility(View.GONE);
        View textView =  LayoutInflater.from(getActivity()).inflate(R.layout.action_sheet_item_select_pic, null);
        ((TextView)textView.findViewById(R.id.name)).setText(R.string.post_text);
        ((TextView)textView.findViewById(R.id.des)).setText(R.string.post_text_des);
        View articleView =  LayoutInflater.from(getActivity()).inflate(R.layout.action_sheet_item_select_pic, null);
        ((TextView)articleView.findViewById(R.id.name)).setText(R.string.post_article);
        ((TextView)articleView.findViewById(R.id.des)).setText(R.string.post_article_des);
        cameraView.setOnClickListener(sheet);
        // Item tags "0" to "3" correspond to the case values handled in onAction: camera, album,
        // text and article.
        cameraView.setTag("0"); picView.setTag("1");textView.setTag("2");articleView.setTag("3");
        picView.setOnClickListener(sheet);
        sheet.addItemView(cameraView);sheet.addItemView(picView);sheet.addItemView(textView);
        textView.setOnClickListener(sheet);
        // The article item is added only when the circle's open_content_text is 1. Without it the
        // sheet has three items.
        if(SafeJsonUtil.getInteger(circleJson,"open_content_text") == 1){
            sheet.addItemView(articleView);
            articleView.setOnClickListener(sheet);
        }
        sheet.show(getActivity());
        // Camera posts request result code 4099, while album and text posts share 4102. Article
        // posts open the long-content editor with no result expected.
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer value) {
                switch (value){
                    case 0:
                        UrlSchemeProxy.showPost(getActivity()).addVideoFromCamera(true)
                                .circle_id(circleId).circleTitle(circleTitle).goForResult(4099);
                        break;
                    case 1:
                        UrlSchemeProxy.showPost(getActivity()).addPicFromPick(true)
                                .circle_id(circleId).circleTitle(circleTitle).goForResult(4102);
                        break;
                    case 2:
                        UrlSchemeProxy.showPost(getActivity()).circle_id(circleId).circleTitle(circleTitle).goForResult(4102);
                        break;
                    case 3:
                        UrlSchemeProxy.longcontentPost(getActivity()).circleId(circleId).title(circleTitle).go();
                        break;
                }
            }
        });
    }


    /**
     * Scrolls the current page back to the top. This works only when its fragment is cached, has a
     * view, and contains a ListView with id listview; otherwise nothing happens.
     */
    @OnClick(R.id.navi_action)
    public void naviBarClick() {
        // The size check covers a pager that has no pages yet, where fragments is empty.
        Fragment fragment = fragments.size() > viewPager.getCurrentItem() ? fragments.get(viewPager.getCurrentItem()) : null;
        ListView lv = null;
        if (fragment != null && fragment.getView() != null) {
            lv = fragment.getView().findViewById(R.id.listview);
        }
        if (lv != null) {
            lv.smoothScrollToPosition(0);
        }
    }

    /**
     * Packs four 0 to 1 components into one ARGB int, rounding each to the nearest of 0 to 255.
     * Alpha 1.0 gives 255.5, truncated to 255; red 0.5 gives 127.5 + 0.5 = 128. Values outside 0
     * to 1 spill into neighbouring bytes.
     */
    public static int argb(
            float alpha, float red, float green, float blue) {
        return ((int) (alpha * 255.0f + 0.5f) << 24) |
                ((int) (red * 255.0f + 0.5f) << 16) |
                ((int) (green * 255.0f + 0.5f) << 8) |
                (int) (blue * 255.0f + 0.5f);
    }
}
