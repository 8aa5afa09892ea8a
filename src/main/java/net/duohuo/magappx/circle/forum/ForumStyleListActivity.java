/*
 * Shows a forum circle's home screen: a stretchable header with an optional background picture,
 * info card and shortcut row, above a sticky tab strip and a ViewPager of per-tab fragments.
 * onCreate sizes the header and wires pull-to-refresh, then loadForumInfor fetches the forum
 * config and passes a successful Result to init. init rebuilds the header views each time, and
 * builds the tabs and pager adapter only on the first load. The follow state lives in isJoin and
 * is mirrored into circleJson and circleInfomation. The filter choices in firstJsonStr and
 * secondJsonStr go to and come back from the filter screen through request code 4105.
 */
package net.duohuo.magappx.circle.forum;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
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
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.dataview.ForumBasicInfomationDataView;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.circle.show.dataview.CircleQuickToolDataView;
import net.duohuo.magappx.circle.show.view.CircleBottomSheetDialog;
import net.duohuo.magappx.common.base.BaseFragment;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.model.Tab;
import net.duohuo.magappx.common.util.AppShortcutUtil;
import net.duohuo.magappx.common.util.frescoutil.FrescoHelper;
import net.duohuo.magappx.common.util.frescoutil.LoadFrescoListener;
import net.duohuo.magappx.common.view.RefreshScollStickyNavLayout;
import net.duohuo.magappx.common.view.SecTabView;
import net.duohuo.magappx.common.view.StickyNavLayout;
import net.duohuo.magappx.main.login.UserApi;

public class ForumStyleListActivity extends MagBaseActivity {

    @BindView(R.id.icon_navi_back)
    ImageView icon_navi_back;
    @BindView(R.id.toppic)
    FrescoImageView toppicV;
    @BindView(R.id.navi_action)
    ImageView naviActionV;
    @BindView(R.id.sticky)
    RefreshScollStickyNavLayout stickyNavLayout;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager viewPager;
    @BindView(R.id.navi_action_second)
    ImageView joinV;
    @BindView(R.id.floatButton)
    ImageView floatAdV;
    @BindView(R.id.id_stickynavlayout_indicator)
    SecTabView tabsBox;
    @BindView(R.id.navi_action_third)
    ImageView shareV;
    @BindView(R.id.topbox)
    LinearLayout topBoxV;
    @BindView(R.id.navi_title)
    TextView navi_title;

    /**
     * Comes from the launching intent. When it is "0", init replaces it with the id from the
     * response, so later requests, shares and shortcuts use that id.
     */
    @Extra
    String circleId;
    @Extra
    String fid;

    EventBus bus;

    String name;

    /**
     * The follow state shown by the navigator icon. It is set from isjoined on each init and
     * flipped after a follow or unfollow request.
     */
    private boolean isJoin;
    private boolean showSort;
    /**
     * True when the navigator background string resource is exactly FFFFFF. It picks which of two
     * icon pairs notifyJoinState uses.
     */
    private boolean isWhite;

    /**
     * The last choices returned by the filter screen. They are sent back to it on the next open
     * and cleared whenever the user switches tabs.
     */
    private String firstJsonStr = "", secondJsonStr = "";

    ForumBasicInfomationDataView circleBasicInfomationDataView;

    /**
     * Parsed again from the raw response text in init, so it is a separate object from circleJson.
     * It carries the active-user list for the info view and gets isjoined written on follow
     * changes.
     */
    JSONObject circleInfomation;
    private JSONObject circleJson;

    private List<Tab> tabs = new ArrayList<>();
    /**
     * Runs parallel to tabs, with one slot per tab. A slot holds null until the adapter's getItem
     * builds that page's fragment and caches it there.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private FragmentStatePagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forum_style_list_layout);
        // The spacer stands in for the status bar so content starts below it; it is used only on
        // KitKat and later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            final View view = findViewById(R.id.blank_for_statue);
            try {
                ViewGroup.LayoutParams p = view.getLayoutParams();
                p.height = IUtil.getStatusHeight();
                // The measured status bar height is applied only when it lies strictly between
                // 18dp and 50dp. At 3x density a 72px bar (24dp) falls between 54px and 150px, so
                // it is applied. Any failure here, such as a missing spacer, is swallowed.
                if (p.height < IUtil.dip2px(getActivity(), 50)) {
                    if (p.height > IUtil.dip2px(getActivity(), 18)) {
                        view.setLayoutParams(p);
                    }
                }
            } catch (Exception e) {
            }
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                // From Marshmallow the spacer is transparent; older versions get a translucent
                // dark tint behind the status bar.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                } else {
                    view.setBackgroundColor(Color.parseColor("#22000000"));
                }
            }
        }
        // The header picture is 0.777 of the screen width. On a 1080px display that is (int)
        // 839.16 = 839px. The value is kept in topPicHeight so onChangeY can stretch from it.
        topPicHeight = (int) (IUtil.getDisplayWidth() * 0.777);
        toppicV.getLayoutParams().height = topPicHeight;
        // The more/share button needs a circle id, so it is hidden when none was passed.
        shareV.setVisibility(android.text.TextUtils.isEmpty(circleId)?View.GONE:View.VISIBLE);
        isWhite = "FFFFFF".equals(getResources().getString(R.string.navigator_bg));
        shareV.setImageResource(R.drawable.navi_icon_more_black);
        stickyNavLayout.setObserverView(findViewById(R.id.observer));
        // On a pull, the header config is reloaded with the cache off, and the visible page's list
        // is refreshed too.
        stickyNavLayout.setOnRefreshListener(new RefreshScollStickyNavLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    loadForumInfor(true);
                    if (adapter != null) {
                        // getItem returns the cached fragment for the current page, or builds one;
                        // the page must be a BaseFragment for the cast to work. Any exception ends
                        // the pull animation with a failure message.
                        BaseFragment fragment = (BaseFragment) adapter.getItem(viewPager.getCurrentItem());
                        DataPageAdapter dataPageAdapter = fragment.getAdapter();
                        if (adapter != null) {
                            // This is a one-time load callback. Once the list reloads, it ends the
                            // pull animation with the success text or the server's message. A task
                            // with no result leaves the animation running.
                            dataPageAdapter.setTempOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                                @Override
                                public void onLoadSuccess(Task task, int headerCount) {
                                    if (task.getResult() == null) {
                                        return;
                                    }
                                    stickyNavLayout.onTopBack(true, (task.getResult().success() ? "刷新完成" : task.getResult().msg()));
                                }
                            });
                            dataPageAdapter.refresh();
                        }
                    }
                } catch (Exception e) {
                    stickyNavLayout.onTopBack(true, "刷新失败");
                }
            }
        });
        stickyNavLayout.setRefreshStateCallback(new StickyNavLayout.RefreshStateCallback() {
            @Override
            public void onChangeY(int changeY) {
                LogUtil.i("onChangeY", "height" + changeY);
                // Stretches the header picture by the pull distance. For example, topPicHeight 839
                // and changeY 120 give 959.
                toppicV.getLayoutParams().height = topPicHeight + changeY;
            }

            @Override
            public void onChange(int state) {
            }

            @Override
            public void onEnd() {
            }
        });
        getNavigator().setAction(R.drawable.navi_show_icon_search_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.search(getActivity()).url(Ioc.get(SiteConfig.class).seekUrl).fid(fid).go();
            }
        });
        // The first load allows a cached answer so the screen can fill before the network replies.
        loadForumInfor(false);
    }

    String cacheData = "";

    /**
     * Fetches the forum config for circleId and fid. When the cache is allowed, a cached result
     * stores its list JSON in cacheData. A later network result whose list JSON is identical
     * returns without calling init, so the screen is not rebuilt twice with the same tabs.
     * Refreshes skip both the cache and this comparison.
     */
    private void loadForumInfor(final boolean isRefresh) {
        Net request = Net.url(API.Forum.forumConfig);
        request.param("circle_id", circleId);
        request.param("fid", fid);
        if(!isRefresh){
            request.cache();
        }
        request.showProgress(false);

        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(!isRefresh){
                    if(result.isCache()){
                        cacheData = result.getList().toJSONString();
                    }else{
                        if(!TextUtils.isEmpty(cacheData) && result.getList().toJSONString().equals(cacheData)){
                            return;
                        }
                    }
                }
                // init runs only on success. A failed load leaves the current screen as it is.
                if (result.success()) {
                    init(isRefresh, result);
                }
            }
        });

    }

    /**
     * Uses the first drawable of each pair when isJoin is true. The pair comes from the isWhite
     * check made in onCreate.
     */
    public void notifyJoinState() {
        if (isWhite) {
            joinV.setImageResource(isJoin ? R.drawable.navi_attention_u : R.drawable.navi_attention_n);
        } else {
            joinV.setImageResource(isJoin ? R.drawable.navi_attention_white_u : R.drawable.navi_attention_white_n);
        }
    }

    /**
     * Set once in onCreate. Only onChangeY adds the pull distance to it.
     */
    int topPicHeight = 0;

    /**
     * Rebuilds the header from a forum config Result: title, follow icon, background picture,
     * window flags, info card and shortcut row. On the first load it also builds the tabs, the
     * fragment slots and the pager adapter.
     */
    public void init(boolean isRefresh, Result result) {
        int count = topBoxV.getChildCount();
        // Removes every child of topBoxV except the one at index 0, so a refresh does not stack a
        // second info card or shortcut row. With 3 children, i runs 2 and then 1.
        for (int i = count - 1; i >= 1; i--) {
            topBoxV.removeViewAt(i);
        }
        circleJson = SafeJsonUtil.getJSONObject(result.json(), "circle_basic_information");
        int topthread_style = SafeJsonUtil.getInteger(circleJson, "topthread_style");

        isJoin = SafeJsonUtil.getBoolean(circleJson, "isjoined");
        if (circleJson != null) {
            name = circleJson.getString("name");
            // Adopts the server's id when the screen was opened with circle id "0".
            if ("0".equals(circleId)) {
                circleId = circleJson.getString("id");
            }
            setTitle(name);
            notifyJoinState();
        }
        JSONObject json = SafeJsonUtil.parseJSONObject(result.plain());
        circleInfomation = SafeJsonUtil.getJSONObject(json, "circle_basic_information");
        JSONObject circle_active_list = SafeJsonUtil.getJSONObject(json, "circle_active_list");
        JSONArray circle_index_assembly = SafeJsonUtil.getJSONArray(json, "circle_index_assembly");
        // The active-user list is tagged with circle_id, fid and type "forum". It is then nested
        // into circleInfomation, which the info view receives as a whole.
        circle_active_list.put("circle_id", circleId);
        circle_active_list.put("fid", fid);
        circle_active_list.put("type", "forum");
        circleInfomation.put("circle_active_list", circle_active_list);
        JSONObject circle_index_config = SafeJsonUtil.getJSONObject(json, "circle_index_config");
        // Each header section is enabled only when its config flag is the string "1".
        boolean isShowCircleInfor = "1".equals(SafeJsonUtil.getString(circle_index_config, "basic_information"));
        boolean isShowCircleUsers = "1".equals(SafeJsonUtil.getString(circle_index_config, "active_list"));
        // When the info card is shown it already carries the name, so the navigator title stays
        // hidden until the scroll listener below reveals it.
        navi_title.setVisibility( isShowCircleInfor ? View.INVISIBLE : View.VISIBLE);
        boolean isShowTopBack = SafeJsonUtil.getInteger(circle_index_config, "show_top_background") == 1;
        if (isShowTopBack) {
            toppicV.setVisibility(View.VISIBLE);
            toppicV.loadView(SafeJsonUtil.getString(circle_index_config, "top_background"), R.color.image_def);
        } else {
            //静态图机制 关闭的时候
            toppicV.setVisibility(View.GONE);
        }
        // With a background picture on Lollipop and later, content is laid out under the status
        // bar, which draws its own background, so the picture reaches the top edge.
        if (isShowTopBack && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // A background picture calls for the white icon and title set; without it, the dark set is
        // used.
        navi_title.setTextColor(ContextCompat.getColor(getActivity(), isShowTopBack ? R.color.white : R.color.grey_dark));
        shareV.setImageResource(isShowTopBack ? R.drawable.navi_show_icon_more_white : R.drawable.navi_icon_more_black);
        naviActionV.setImageResource(isShowTopBack ? R.drawable.navi_show_icon_search_white : R.drawable.navi_show_icon_search_black);
        icon_navi_back.setImageResource(isShowTopBack ? R.drawable.navi_show_icon_white_back : R.drawable.navi_icon_black_back);
        // The scroll listener is installed after 500 ms. It captures this call's
        // isShowCircleInfor.
        postDelay(new Runnable() {
            @Override
            public void run() {
                stickyNavLayout.setScrollStatedChangeListener(new RefreshScollStickyNavLayout.ScrollStatedChange() {
                    @Override
                    public void onChange(boolean isScrollStart, float percent) {
                        if(isShowCircleInfor){
                            // The title appears once the header is half scrolled. A percent of 0.3
                            // keeps it invisible, and 0.6 shows it.
                            navi_title.setVisibility(percent < 0.5 ?  View.INVISIBLE : View.VISIBLE);
                        }
                    }});
            }
        }, 500);
        // The info view is added only when the info object is non-empty and at least one of its
        // two sections is enabled. It switches to light mode over a background picture.
        if (circleInfomation != null && circleInfomation.size() > 0) {
            if (isShowCircleInfor || isShowCircleUsers) {
                circleBasicInfomationDataView = new ForumBasicInfomationDataView(getActivity());
                circleBasicInfomationDataView.isShowBasicInformationAndActiveUser(isShowCircleInfor, isShowCircleUsers);
                circleBasicInfomationDataView.setData(circleInfomation);
                if (isShowTopBack) {
                    circleBasicInfomationDataView.lightMode();
                }
                circleBasicInfomationDataView.setCallback(new ForumBasicInfomationDataView.Callback() {
                    @Override
                    public void callback() {
                        // The card's own action opens the same sheet as the more button.
                        shareClick();
                    }
                });
                topBoxV.addView(circleBasicInfomationDataView.getRootView());
            }
        }
        JSONArray shortcutEntryConfig = SafeJsonUtil.getJSONArray(circle_index_config, "shortcut_entry_config");
        // The shortcut row appears only when the config lists entries. It uses dark mode when
        // there is no background picture.
        if (shortcutEntryConfig.size() > 0) {
            CircleQuickToolDataView circleQuickToolDataView = new CircleQuickToolDataView(getActivity());
            if (!isShowTopBack) {
                circleQuickToolDataView.darkMode();
            }
            circleQuickToolDataView.setData(shortcutEntryConfig);
            topBoxV.addView(circleQuickToolDataView.getRootView());
        }

        // A refresh stops here. The tabs, fragments and adapter from the first load stay in place,
        // and only the header is rebuilt.
        if(isRefresh){
            return;
        }

        fragments.clear();
        tabs.clear();
        // tabs is replaced by the parsed list. When that list is null or empty, a single default
        // tab pointing at the forumMultiplelist scheme is used.
        List<Tab> tablist = SafeJsonUtil.parseList(result.getList(), Tab.class);
        tabs = tablist;
        if (tablist == null || tablist.isEmpty()) {
            if (tabs == null) {
                tabs = new ArrayList<>();
            }
            Tab tab = new Tab();
            tab.name = "默认";
            tab.link = getResources().getString(R.string.app_code) + "://forumMultiplelist";
            tabs.add(tab);
        }
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            // Every tab whose is_info is not "1" is pointed at forumMultiplelist, so only info
            // tabs keep their server link.
            if (!"1".equals(tab.is_info)) {
                tab.link = getResources().getString(R.string.app_code) + "://forumMultiplelist";
            }
            tabs.set(i, tab);
            //占fragments位置
            fragments.add(null);
        }
        tabsBox.setBgColor(R.color.grey_bg);
        // The strip is shown, and the sticky layout told it has a navigator, only when there is
        // more than one tab.
        tabsBox.setVisibility(tabs.size() > 1 ? View.VISIBLE : View.GONE);
        stickyNavLayout.hasNavi(tabs.size() > 1);
        tabsBox.addTabs(tabs);
        tabsBox.setOnTabClickListener(new SecTabView.OnTabClickListener() {
            @Override
            public void onTab(Tab tab, int position) {
                // Tapping the tab that is already selected, when that tab has a sort_id, opens the
                // filter screen with the previous choices. Any other tap clears those choices and
                // switches page.
                if (viewPager.getCurrentItem() == position && !android.text.TextUtils.isEmpty(tab.sort_id)) {
                    UrlSchemeProxy.filter_activity(ForumStyleListActivity.this).sortid(tab.sort_id).fid(fid).firstJsonStr(firstJsonStr).secondJsonStr(secondJsonStr).goForResult(4105);
                } else {
                    firstJsonStr = "";
                    secondJsonStr ="";
                    viewPager.setCurrentItem(position);
                }
            }
        });

        // Keeps the strip's highlight in step when the page changes by swiping.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabsBox.setCurrent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        JSONObject sorts = SafeJsonUtil.getJSONObject(circleJson, "sorts");
        // showSort is true only when sorts exists and its types array is non-empty.
        if (sorts != null) {
            JSONArray types = SafeJsonUtil.getJSONArray(sorts, "types");
            if (types.size() > 0) {
                showSort = true;
            } else {
                showSort = false;
            }
        } else {
            showSort = false;
        }

        // Pages are built lazily. Each page's fragment comes from its tab link and is cached in
        // fragments by position.
        adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (fragments.get(position) != null) {
                    return fragments.get(position);
                }
                // A link that resolves to no fragment yields an empty Fragment. That fragment is
                // not cached, so getItem builds a new one on each call.
                Fragment fragment = UrlScheme.urlToFragment(tabs.get(position).link);
                if (fragment == null) {
                    return new Fragment();
                }
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Every page receives the full response text, its position, fid, circle_id and
                // topthread_style. The tab's params go along when present.
                bundle.putString("result", result.plain());
                bundle.putInt("position", position);
                bundle.putString("fid", fid);
                bundle.putString("circle_id", circleId);
                bundle.putInt("topthread_style", topthread_style);
                bundle.putBoolean("refreshable", false);
                if(tabs.get(position).params != null){
                    bundle.putString("multiple_params", tabs.get(position).params.toJSONString());
                }
                // open_tab is set when the tab has a class_id or a sort_id.
                if(!android.text.TextUtils.isEmpty(tabs.get(position).class_id) || !android.text.TextUtils.isEmpty(tabs.get(position).sort_id)){
                    bundle.putBoolean("open_tab", true);
                }
                fragment.setArguments(bundle);
                fragments.set(position, fragment);
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public void finishUpdate(ViewGroup container) {
                // A NullPointerException thrown by the base class while finishing an update is
                // swallowed; other exceptions still propagate.
                try {
                    super.finishUpdate(container);
                } catch (NullPointerException nullPointerException) {
                }
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager treat every page as changed whenever the adapter
                // is notified.
                return PagerAdapter.POSITION_NONE;
            }
        };
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // Records the time of this load in the sticky layout.
        stickyNavLayout.setSystemTime(System.currentTimeMillis());
    }

    @OnClick(R.id.floatButton)
    public void floatButtonClick() {
        // Publishing requires login. The server's publish_jump_link, when present, replaces the
        // built-in post screen, which is otherwise opened with request code 4104.
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                String jumpLink = SafeJsonUtil.getString(circleInfomation, "publish_jump_link");
                if (TextUtils.isEmpty(jumpLink)) {
                    UrlSchemeProxy.threadPost(getActivity()).circleId(circleId).fid(fid).name(name).goForResult(4104);
                } else {
                    UrlScheme.toUrl(getActivity(), jumpLink);
                }
            }
        });

    }

    @OnClick(R.id.navi_action_third)
    public void shareClick() {
        // The sheet is built from circleJson fields. Its isjoined value is read at the moment the
        // sheet opens, and notifyJoinChanged keeps that value current.
        CircleBottomSheetDialog dialog = new CircleBottomSheetDialog(getActivity(), circleId, fid, SafeJsonUtil.getString(circleJson, "icon_url"), SafeJsonUtil.getString(circleJson, "name"), SafeJsonUtil.getString(circleJson, "des"), SafeJsonUtil.getBoolean(circleJson, "isjoined"), new CircleBottomSheetDialog.CircleBottomSheetDialogCallback() {
            @Override
            public void shareCard() {
                // The card share needs card_sharedata. A missing cover or description becomes an
                // empty string before the card screen opens.
                Share shareData = SafeJsonUtil.parseBean(SafeJsonUtil.getJSONObject(circleJson, "card_sharedata"), Share.class);
                if (shareData == null) {
                    return;
                }
                if (shareData.coverPicUrl == null) {
                    shareData.coverPicUrl = "";
                }
                if (shareData.description == null) {
                    shareData.description = "";
                }
                UrlSchemeProxy.shareCard(getActivity()).linkUrl(shareData.url).topicHeadBgUrl(shareData.coverPicUrl).topicHeadUrl(shareData.pic).topicTitle(shareData.title).des(shareData.description).go();
            }

            @Override
            public void share() {
                final ThreadCircle.ShareInfo shareInfo = SafeJsonUtil.parseBean(SafeJsonUtil.getString(circleJson, "shareInfo"), ThreadCircle.ShareInfo.class);
                // shareInfo is read from circleJson. Until a load has filled it, the user gets a
                // try-again toast instead of the share window.
                if (shareInfo == null) {
                    showToast("数据加载中，请稍后再试...");
                    return;
                }
                Share share = new Share();
                share.platforms = "ALL";
                share.pic = shareInfo.getSharePic();
                share.title = shareInfo.getTitle();
                share.description = shareInfo.getDes();
                share.url = shareInfo.getShareUrl();
                share.shareType = share.shareChatCard;
                share.typeText = share.circle;
                // The chat target and the original link are the same app-scheme link to this
                // forum, built from fid and circleId.
                share.toChatUrl = UrlScheme.appcode + "://forumThreadList?fid=" + fid + "&circleId=" + circleId;
                share.originalUrl = UrlScheme.appcode + "://forumThreadList?fid=" + fid + "&circleId=" + circleId;
                Share.Wxapplet w = share.new Wxapplet();
                w.ghId = SafeJsonUtil.getString(circleJson, "shareInfo.wxapplet.gh_id");
                w.path = SafeJsonUtil.getString(circleJson, "shareInfo.wxapplet.path");
                share.wxapplet = w;
                SharePopWindow pop = new SharePopWindow(getActivity());
                pop.setShare(share);
                pop.setTopicStyle();
                pop.showWordOfCommand();
                pop.hideShareCard();
                // The shortcut option is offered only where pinning is supported. It loads the
                // share picture at 256x256 and pins a shortcut to this forum; a failed image load
                // creates nothing.
                if (AppShortcutUtil.isRequestPinShortcutSupported(getActivity())) {
                    pop.setShortcutCallBack(new SharePopWindow.ShortcutCallBack() {
                        @Override
                        public void callback() {
                            FrescoHelper.getFrescoImg(getActivity(), (shareInfo.getSharePic()), 256, 256, new LoadFrescoListener() {
                                @Override
                                public void onSuccess(Bitmap bitmap) {
                                    Icon icon = Icon.createWithBitmap(bitmap);
                                    String id = AppShortcutUtil.getShortcutId(AppShortcutUtil.ShortcutType.SHOW_HOME, circleId);
                                    AppShortcutUtil.createPinnedShortcut(getActivity(), id, shareInfo.getTitle(), shareInfo.getTitle(), UrlScheme.appcode + "://forumThreadList?fid=" + fid + "&circleId=" + circleId, icon);
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        }
                    });
                }
                pop.setCallBack(new SharePopWindow.CallBack() {
                    @Override
                    public void onShareSuccess(String sharePlatForm) {

                    }

                    @Override
                    public void onCard() {

                    }

                    @Override
                    public void onRefresh() {

                    }

                    @Override
                    public void onReport() {

                    }
                });
                pop.show(getActivity());
            }

            @Override
            public void joinClick() {
                UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        // The endpoint follows the current state: unfollow when isJoin is true,
                        // follow otherwise.
                        Net request = Net.url(isJoin ? "https://app.example/mag/circle/v1/show/circleCancleAttention" : "https://app.example/mag/circle/v1/show/circleAttention");
                        request.param("circle_id", circleId);
                        request.showProgress(false);
                        request.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (!result.success()) {
                                    return;
                                }
                                // The follow state is flipped only when the request succeeds.
                                isJoin = !isJoin;
                                notifyJoinChanged();
                            }
                        });
                    }
                });
            }
        });
        dialog.show();
    }

    @OnClick(R.id.navi_action_second)
    public void joinClick() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net request = Net.url(isJoin ? "https://app.example/mag/circle/v1/show/circleCancleAttention" : "https://app.example/mag/circle/v1/show/circleAttention");
                request.param("circle_id", circleId);
                request.showProgress(false);
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On response, isJoin flips and notifyJoinChanged updates the icon and the
                        // cached JSON.
                        isJoin = !isJoin;
                        notifyJoinChanged();
                    }
                });
            }
        });
    }


    /**
     * After a follow or unfollow: the navigator icon, and the new state written back into circleJson
     * for the sheet and into circleInfomation, which the info view binds.
     */
    private void notifyJoinChanged() {
        notifyJoinState();
        if (circleJson != null) {
            // Writing isjoined back means the next shareClick opens the sheet with the new state.
            circleJson.put("isjoined", isJoin);
        }
        if (circleInfomation != null) {
            circleInfomation.put("isjoined", isJoin);
        }
        if (circleBasicInfomationDataView != null) {
            // The info view redraws from circleInfomation, which now holds the new isjoined value.
            circleBasicInfomationDataView.notifyChange();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored, which keeps the previous filter choices.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if(requestCode == 4105){
            // The filter screen's choices are kept, so the next tap on the same tab reopens it
            // with them.
            firstJsonStr = data.getStringExtra("firstJson");
            secondJsonStr = data.getStringExtra("secondJson");
            // getItem returns the cached fragment for the current page, so the filter result
            // reaches the page that opened the filter screen.
            adapter.getItem(viewPager.getCurrentItem()).onActivityResult(requestCode,resultCode,data);
        }
    }
}
