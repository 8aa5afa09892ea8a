/*
 * Shows one channel page: a header of operative blocks, a background floor, an optional floating
 * button, and a pager of tabs whose pages are built from link strings in the channel config. On
 * view creation it reads channel_id, uniqid and defaultColumn from the arguments and calls
 * loadChannelInfo. That method fetches the channel config and, in its callback, styles the host
 * navigator, fills the header, chooses the floating button and builds the tabs. Pull-to-refresh
 * reloads the config without rebuilding the tabs and refreshes the current tab's adapter. The pull
 * indicator is ended by that adapter's one-shot callback or by delayed messages on a main-thread
 * handler. The floating button slides in and out on fling events once updateFloatAdLayout has
 * created the animators through setScrollListener.
 */
package net.duohuo.magappx.info;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.BaseFragment;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.navibar.NavigatorBar;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.dataview.SlideCombinationDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.util.AppShortcutUtil;
import net.duohuo.magappx.common.util.UmengEventUtil;
import net.duohuo.magappx.common.util.frescoutil.FrescoHelper;
import net.duohuo.magappx.common.util.frescoutil.LoadFrescoListener;
import net.duohuo.magappx.common.view.ChannelRelativeLayout;
import net.duohuo.magappx.common.view.RefreshScollStickyNavLayout;
import net.duohuo.magappx.info.model.ChanelItem;
import net.duohuo.magappx.main.FragmentDisplayActivity;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.video.util.MagAnimationHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Registered under the channelList scheme name, which is the same name the pinned shortcut URL
 * below uses to reopen a channel. As a SlideCombinationDataView child it hands its header view to
 * a parent that asks for it.
 */
@FragmentSchemeName(value = "channelList")
public class ChannelIndexListFragment extends TabFragment implements SlideCombinationDataView.ChildFragment {

    @BindView(R.id.sticky)
    RefreshScollStickyNavLayout stickyNavLayout;

    @BindView(R.id.floor)
    FrescoImageView floor;

    @BindView(R.id.float_ad)
    FrescoImageView floatAdV;

    @BindView(R.id.topbox)
    LinearLayout topBoxV;

    @BindView(R.id.observer)
    View observerV;

    @BindView(R.id.id_stickynavlayout_indicator)
    MagicIndicator tabBox;

    @BindView(R.id.channel_box)
    ChannelRelativeLayout channelRelativeLayout;

    /**
     * Set from DataViewUtil.addView on each successful config response and null until the first
     * one, so getSlideCombinationDataView may return null.
     */
    SlideCombinationDataView slideCombinationDataView;

    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager viewPager;

    /**
     * Created only when the config has at least one tab; the refresh listener checks it for null
     * before touching the current page.
     */
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Replaced as a whole from info_config on each full load; fragments is reset to the same
     * length, with one slot per tab.
     */
    private List<ChanelItem> tabs = new ArrayList<>();
    /**
     * Lazy cache of tab pages, parallel to tabs: it is cleared and padded with one null per tab on
     * each full load, and a slot is set the first time getItem builds that page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String channelId;
    private String uniqid;
    /**
     * When true, the floating slot first tries the index_floating ad and falls back to the channel
     * button or quick post; when false, only the channel button can appear.
     */
    private boolean defaultColumn = false;

    /**
     * Modes passed to updateFloatAdLayout; only QUICK_POST_STYLE gets the small 48dp layout, and
     * the other two share the 100dp one.
     */
    private int INDEX_FLOAT_AD = 1;
    private int CHANNEL_AD_STYLE = 2;
    private int QUICK_POST_STYLE = 3;

    /**
     * Built by setScrollListener, so both stay null until updateFloatAdLayout has run; the fling
     * callbacks that start them are registered in the same call.
     */
    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;
    /**
     * Animator range in pixels: start is -50dp converted for the screen density, and end is 0.
     */
    private int start, end;
    private View view;

    /**
     * What codes for mHandler; each code ends the pull indicator with its own fixed text.
     */
    private final int MSG_REFRESH_SUCCESS = 1;
    private final int MSG_REFRESH_FAIL = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent and binds the annotated views, so every @BindView field is set
        // before onViewCreated runs.
        this.view = inflater.inflate(R.layout.fragment_channel_index_list, null);
        ButterKnife.bind(this, view);
        return this.view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the arguments with no null check, so the fragment needs a Bundle. A missing
        // channel_id or uniqid becomes null, and a missing defaultColumn becomes false.
        this.channelId = this.getArguments().getString("channel_id");
        this.uniqid = this.getArguments().getString("uniqid");
        this.defaultColumn = this.getArguments().getBoolean("defaultColumn");
        this.floatAdV.setAnim(true);
        // Inside FragmentDisplayActivity the sticky layout is pushed down by 48dp plus the status
        // bar height on API 19 and up. For example, at density 3 with a 72px status bar the top
        // margin is 144 + 72 = 216px.
        if (getActivity() instanceof FragmentDisplayActivity) {
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) stickyNavLayout.getLayoutParams();
            relativeLayoutParams.setMargins(0, IUtil.dip2px(getActivity(), 48) + ((Build.VERSION.SDK_INT >= 19) ? IUtil.getStatusHeight() : 0), 0, 0);
            stickyNavLayout.setLayoutParams(relativeLayoutParams);
        }

        // The sticky layout is given its pager height and observer view before the refresh
        // listener is attached and before the first load starts.
        stickyNavLayout.initViewPagerHeight(IUtil.dip2px(getContext(), 120));
        stickyNavLayout.setObserverView(observerV);
        // Pull-to-refresh reloads the config in sticky mode, which restyles the header, floor and
        // floating slot but returns before the tabs are rebuilt. It then refreshes whichever tab
        // page is showing.
        stickyNavLayout.setOnRefreshListener(new RefreshScollStickyNavLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    loadChannelInfo(true);
                    if (pagerAdapter != null) {
                        // getItem returns the cached page for the current index, or builds and
                        // caches one if that slot is still null. The cast expects a BaseFragment,
                        // and a failed cast, such as on the plain Fragment used for unmapped
                        // links, lands in the catch below.
                        DataPageAdapter adapter = ((BaseFragment) pagerAdapter.getItem(viewPager.getCurrentItem())).getAdapter();
                        if (adapter != null) {
                            // One-shot callback for this refresh. A null result leaves the
                            // indicator open; otherwise it ends with the same text
                            // MSG_REFRESH_SUCCESS shows when the result succeeded, or with the
                            // server message when it did not.
                            adapter.setTempOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                                @Override
                                public void onLoadSuccess(Task task, int direction) {
                                    if (task.getResult() == null) {
                                        return;
                                    }
                                    stickyNavLayout.onTopBack(true, task.getResult().success() ? "\u5237\u65b0\u5b8c\u6210" : task.getResult().msg());
                                }
                            });
                            adapter.refresh();
                        }
                        // A page may expose a list adapter, a recycler adapter or both; each one
                        // found is refreshed with its own callback.
                        DataPageRecycleAdapter recycleAdapter
                                = ((BaseFragment) pagerAdapter.getItem(viewPager.getCurrentItem())).getDataPageRecycleAdapter();
                        if (recycleAdapter != null) {
                            recycleAdapter.setTempOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                                @Override
                                public void onLoadSuccess(Task task, int direction) {
                                    // Only a direction-1 load ends the indicator, so a load in the
                                    // other direction does not close the refresh. A null result
                                    // ends it as a failed refresh.
                                    if (direction == 1) {
                                        if (task.getResult() == null) {
                                            stickyNavLayout.onTopBack(true, "\u5237\u65b0\u5931\u8d25");
                                            return;
                                        }
                                        stickyNavLayout.onTopBack(true, task.getResult().success() ? "\u5237\u65b0\u5b8c\u6210" : task.getResult().msg());
                                    }
                                }
                            });
                            recycleAdapter.refresh();
                        }
                        // With no adapter to report back, the indicator is closed as a success
                        // after 500ms instead of waiting for a load.
                        if (recycleAdapter == null && adapter == null) {
                            mHandler.sendEmptyMessageDelayed(MSG_REFRESH_SUCCESS, 500);
                        }
                    } else {
                        // With no pager yet, either because there are no tabs or because no full
                        // load has finished, the refresh ends as a success after the same 500ms
                        // delay.
                        mHandler.sendEmptyMessageDelayed(MSG_REFRESH_SUCCESS, 500);
                    }

                } catch (Exception e) {
                    // Any exception thrown while reaching the page or starting its refresh ends
                    // the indicator as failed after 500ms.
                    mHandler.sendEmptyMessageDelayed(MSG_REFRESH_FAIL, 500);
                }
            }
        });
        // The first load is not a sticky refresh, so it goes on to build the tab pager.
        loadChannelInfo(false);
    }

    /**
     * Creates fresh show and hide animators over the -50dp to 0 range and wires the channel
     * layout's fling callback to them. updateFloatAdLayout calls this, so each new floating button
     * mode replaces the previous animators.
     */
    public void setScrollListener() {
        // At density 2, start is -100px, so showing animates -100 to 0 and hiding animates 0 to
        // -100.
        start = -IUtil.dip2px(getActivity(), 50);
        end = 0;
        showAnimator = ValueAnimator.ofFloat(start, end);
        hideAnimator = ValueAnimator.ofFloat(end, start);
        channelRelativeLayout.setOnFlingListener(new ChannelRelativeLayout.OnFlingListener() {
            @Override
            public void onFlingListener(boolean isShow) {
                if (isShow) {
                    showFloatAd();
                } else {
                    hideFloatAd();
                }
            }
        });
    }

    /**
     * Slides the floating button back to rest; it does nothing if a show run is already in
     * progress or the fragment is detached. The update listener maps the animated value v to
     * translationX = -3v, so the view moves from +150dp to 0, which is 300px to 0 at density 2.
     */
    public void showFloatAd() {
        if (showAnimator.isRunning()) {
            return;
        }
        if (isDetached()) {
            return;
        }
        LogUtil.d("zexu", "show float");
        showAnimator.setTarget(floatAdV);
        showAnimator.setDuration(300).start();
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewHelper.setTranslationX(floatAdV, -(float) animation.getAnimatedValue() * 3);
            }
        });
    }

    /**
     * Reverse of showFloatAd: the value runs from 0 to -50dp, so translationX grows from 0 to
     * +150dp and moves the button right by three times the animated distance.
     */
    public void hideFloatAd() {
        if (hideAnimator.isRunning()) {
            return;
        }
        if (isDetached()) {
            return;
        }
        LogUtil.d("zexu", "hide float");
        hideAnimator.setTarget(floatAdV);
        hideAnimator.setDuration(300).start();
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewHelper.setTranslationX(floatAdV, -(float) animation.getAnimatedValue() * 3);
            }
        });
    }

    /**
     * JSON text of the cached response. A later network response with identical text skips the tab
     * rebuild; the field stays empty until a cached result arrives.
     */
    private String cacheData = "";

    /**
     * Fetches the channel config with no progress dialog and with net.cache(), then applies it in
     * this order: host title, share action and bar colours, header blocks, floor, floating button
     * and, unless sticky_refresh is true, the tab pager. A failed result changes nothing on
     * screen.
     */
    private void loadChannelInfo(boolean sticky_refresh) {
        Net net = Net.url("https://api.example/mag/info/v3/channel/channelConfigById");
        net.showProgress(false);
        net.cache();
        net.param("channel_id", channelId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Title, share action and bar styling are applied only when the host is
                    // FragmentDisplayActivity; in any other host only the shared steps below run.
                    if (getActivity() instanceof FragmentDisplayActivity) {
                        ((MagBaseActivity) getActivity()).setTitle(SafeJsonUtil.getString(result.getData(), "channel_name"));
                        // The share action is added only when share_data is present, and its
                        // contents are read from this same result when the action is clicked.
                        if (result.getData().containsKey("share_data")) {
                            ((MagBaseActivity) getActivity()).getNavigator().setAction(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    JSONObject shareData = SafeJsonUtil.getJSONObject(result.getData(), "share_data");
                                    Share share = JSON.parseObject(shareData.toJSONString(), Share.class);
                                    // After the JSON mapping, link and pic_url from share_data
                                    // overwrite url and pic on the Share.
                                    share.url = SafeJsonUtil.getString(shareData, "link");
                                    share.pic = SafeJsonUtil.getString(shareData, "pic_url");
                                    // The platform list includes the desktop shortcut entry only
                                    // when the launcher supports pinned shortcuts.
                                    ShareConfig shareConfig = ShareConfig.newBuilder(getActivity())
                                            .setShare(share)
                                            .setType(ShareConfig.TYPE_SHOW)
                                            .appendPlatItems(AppShortcutUtil.isRequestPinShortcutSupported(getActivity()) ? ShareConfig.platsExcludeLetterWithDeskTop : ShareConfig.platsExcludeLetter)
                                            .build();
                                    ShareDynamicPopWindow popWindow = new ShareDynamicPopWindow(getActivity(), shareConfig);
                                    popWindow.setShortcutCallBack(new SharePopWindow.ShortcutCallBack() {
                                        @Override
                                        public void callback() {
                                            // Desktop shortcut path: the share picture is loaded
                                            // at 256x256, then a shortcut is pinned under the
                                            // channel name, with a URL that opens channelList for
                                            // this channel_id. A failed image load does nothing.
                                            FrescoHelper.getFrescoImg(getActivity(), share.pic, 256, 256,
                                                    new LoadFrescoListener() {
                                                        @RequiresApi(api = Build.VERSION_CODES.O)
                                                        @Override
                                                        public void onSuccess(Bitmap bitmap) {
                                                            Icon icon = Icon.createWithBitmap(bitmap);
                                                            String shortcutId = AppShortcutUtil.getShortcutId(AppShortcutUtil.ShortcutType.CHANNEL_LIST, channelId);
                                                            AppShortcutUtil.createPinnedShortcut(getActivity(), shortcutId,
                                                                    SafeJsonUtil.getString(result.getData(), "channel_name"),
                                                                    SafeJsonUtil.getString(result.getData(), "channel_name"),
                                                                    UrlScheme.appcode + "://channelList?channel_id=" + channelId,
                                                                    icon);
                                                        }

                                                        @Override
                                                        public void onFail() {

                                                        }
                                                    });
                                        }
                                    });
                                    popWindow.show(getActivity());
                                }
                            });
                        }
                        // top_config styles the host bar: navigation_type 1 is white, 2 is
                        // transparent and 3 is the parsed navigation_color. Any other value keeps
                        // the current background.
                        JSONObject top_config = SafeJsonUtil.getJSONObject(result.getData(), "top_config");
                        int navigation_type = SafeJsonUtil.getInteger(top_config, "navigation_type");
                        String navigation_color = SafeJsonUtil.getString(top_config, "navigation_color");
                        int text_color_type = SafeJsonUtil.getInteger(top_config, "text_color_type");
                        NavigatorBar navigatorBar = ((MagBaseActivity) getActivity()).getNavigator();
                        if (navigation_type == 1) {
                            navigatorBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                        } else if (navigation_type == 2) {
                            navigatorBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                        } else if (navigation_type == 3) {
                            navigatorBar.setBackgroundColor(Color.parseColor(navigation_color));
                        }
                        // text_color_type 1 sets the bar flag and, on API 23 and up, adds the
                        // light status bar flag, which gives dark status icons. Both branches keep
                        // the layout full screen and stable.
                        navigatorBar.setNavigatorBarColor(text_color_type == 1);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (text_color_type == 1) {
                                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                            } else {
                                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                            }
                        }
                    }

                    // Header blocks are rebuilt from operative_config on every successful
                    // response, sticky or not. The parent is passed only when it is a
                    // SlideCombinationDataView.ParentFragment.
                    JSONArray operative_config = result.getData().getJSONArray("operative_config");
                    topBoxV.removeAllViews();
                    slideCombinationDataView = DataViewUtil.addView(topBoxV, operative_config,
                            getParentFragment() instanceof SlideCombinationDataView.ParentFragment ?
                                    (SlideCombinationDataView.ParentFragment) getParentFragment() : null, ChannelIndexListFragment.this);

                    // floor_config type 2 paints the colour, and type 3 loads the pic; any other
                    // type leaves the floor as it was.
                    JSONObject floor_config = SafeJsonUtil.getJSONObject(result.getData(), "floor_config");
                    if (SafeJsonUtil.getInteger(floor_config, "type") == 2) {
                        floor.setBackgroundColor(Color.parseColor(SafeJsonUtil.getString(floor_config, "colour")));
                    } else if (SafeJsonUtil.getInteger(floor_config, "type") == 3) {
                        floor.loadView(SafeJsonUtil.getString(floor_config, "pic"), R.color.image_def);
                    }

                    // Floating slot choice: in the default column the index_floating ad wins. If
                    // there is none, is_open_button shows the channel button, or else quick post
                    // is tried, which also needs the global setting. Outside the default column
                    // only the channel button is tried.
                    if (defaultColumn) {
                        loadAd(new AdvertCallBack() {
                            @Override
                            public void onLoadAdvertCallBack(boolean isSuccess) {
                                if (!isSuccess) {
                                    JSONObject channelConfigJo = SafeJsonUtil.getJSONObject(result.getData(), "channel_config");
                                    if (SafeJsonUtil.getBoolean(channelConfigJo, "is_open_button")) {
                                        loadChannelAd(channelConfigJo);
                                    } else {
                                        quickPost();
                                    }
                                }
                            }
                        });
                    } else {
                        JSONObject channelConfigJo = SafeJsonUtil.getJSONObject(result.getData(), "channel_config");
                        if (SafeJsonUtil.getBoolean(channelConfigJo, "is_open_button")) {
                            loadChannelAd(channelConfigJo);
                        }
                    }


                    // Sticky refreshes stop here so that the tab pager and its pages survive a
                    // pull-to-refresh.
                    if (sticky_refresh) {
                        return;
                    }
                    // A cached response stores its JSON and goes on to build the tabs; the network
                    // response that follows rebuilds only if its JSON differs. With no cached
                    // response, cacheData stays empty and the network response always builds.
                    if (result.isCache())
                        cacheData = result.getData().toJSONString();
                    else {
                        if (!TextUtils.isEmpty(cacheData)) {
                            if (cacheData.equals(result.getData().toJSONString())) {
                                return;
                            }
                        }
                    }
                    // Full rebuild: each fragments slot is reset to null so that getItem builds
                    // fresh pages for the new tab list.
                    tabs = SafeJsonUtil.parseList(result.getData().getJSONArray("info_config"), ChanelItem.class);
                    fragments.clear();
                    for (int i = 0; i < tabs.size(); i++) {
                        fragments.add(null);
                    }
                    // The tab bar shows only with two or more tabs; a single tab still gets a
                    // visible pager with no bar.
                    stickyNavLayout.hasNavi(tabs.size() > 1);
                    stickyNavLayout.setTabSize(tabs.size());
                    JSONObject cat_config = SafeJsonUtil.getJSONObject(result.getData(), "cat_config");
                    // In cat_config, title_color 1 gives dark titles and a link-coloured
                    // underline, and any other value gives white. title_style 1 gives text tabs in
                    // a 42dp bar, and any other value gives picture tabs in a 52dp bar.
                    boolean title_color_black = SafeJsonUtil.getInteger(cat_config, "title_color") == 1;
                    boolean title_style_text = SafeJsonUtil.getInteger(cat_config, "title_style") == 1;

                    tabBox.getLayoutParams().height = IUtil.dip2px(getContext(), title_style_text ? 42 : 52);

                    tabBox.setVisibility(tabs.size() >1 ? View.VISIBLE : View.GONE);

                    if (tabs.size() > 0) {
                        viewPager.setVisibility(View.VISIBLE);
                        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
                        commonNavigator.setScrollPivotX(0.65f);
                        // sort_type 2 spreads the tabs evenly across the width
                        if (SafeJsonUtil.getInteger(cat_config, "sort_type") == 2) {
                            commonNavigator.setAdjustMode(true);
                        }
                        // The navigator adapter reads the tabs field directly, so it reflects
                        // whichever list the latest full load assigned.
                        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                            @Override
                            public int getCount() {
                                return tabs == null ? 0 : tabs.size();
                            }

                            @Override
                            public IPagerTitleView getTitleView(Context context, int index) {
                                // Text tab: its font size scales between 14 and 16 as it becomes
                                // selected, and clicking it jumps the pager to this tab.
                                if (title_style_text) {
                                    SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                                    simplePagerTitleView.setText(tabs.get(index).getCatName());
                                    simplePagerTitleView.setNormalSize(14);
                                    simplePagerTitleView.setSelectedSize(16);
                                    simplePagerTitleView.setNormalColor(getResources().getColor(title_color_black ? R.color.grey_dark_3 : R.color.white));
                                    simplePagerTitleView.setSelectedColor(getResources().getColor(title_color_black ? R.color.grey_dark : R.color.white));
                                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            viewPager.setCurrentItem(index);
                                        }
                                    });
                                    return simplePagerTitleView;
                                } else {
                                    // Picture tab: one image view shows cat_pic when selected and
                                    // cat_pic_not when not. It has no underline, because
                                    // getIndicator returns null in this style.
                                    CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(getActivity());
                                    View mPagerImgV = LayoutInflater.from(getActivity()).inflate(R.layout.item_navi_channelindex_pic, null);
                                    final FrescoImageView picV = mPagerImgV.findViewById(R.id.pic);
                                    mPagerImgV.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            viewPager.setCurrentItem(index);
                                        }
                                    });
                                    pagerTitleView.setContentView(mPagerImgV);
                                    pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                                        @Override
                                        public void onSelected(int index, int totalCount) {
                                            picV.loadView(tabs.get(index).getCat_pic(), R.color.image_def);
                                        }

                                        @Override
                                        public void onDeselected(int index, int totalCount) {
                                            picV.loadView(tabs.get(index).getCat_pic_not(), R.color.image_def);
                                        }

                                        @Override
                                        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                                        }

                                        @Override
                                        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                                        }
                                    });
                                    return pagerTitleView;
                                }
                            }

                            @Override
                            public IPagerIndicator getIndicator(Context context) {
                                if (title_style_text) {
                                    // The underline is a fixed 20dp by 2dp rounded line; its start
                                    // edge accelerates and its end edge decelerates as it moves
                                    // between tabs.
                                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                                    indicator.setLineHeight(UIUtil.dip2px(context, 2));
                                    indicator.setLineWidth(UIUtil.dip2px(context, 20));
                                    indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                                    indicator.setStartInterpolator(new AccelerateInterpolator());
                                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                                    indicator.setColors(ContextCompat.getColor(getContext(), title_color_black ? R.color.link : R.color.white));
                                    return indicator;
                                } else {
                                    return null;
                                }
                            }
                        });
                        tabBox.setNavigator(commonNavigator);
                        LinearLayout titleContainer = commonNavigator.getTitleContainer();
                        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                        // Binds the indicator to the pager so that paging and title selection stay
                        // in step.
                        ViewPagerHelper.bind(tabBox, viewPager);
                        // Pages are built lazily from the fragments cache rather than from the
                        // manager's saved state.
                        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {

                            @Override
                            public Fragment getItem(final int position) {
                                // A page built earlier is reused, so the refresh listener's
                                // getItem call reaches the live page rather than a new one.
                                if (fragments.get(position) != null) {
                                    return fragments.get(position);
                                }
                                // The link's query params are used only for channel_id below. An
                                // infolist link gets a list page, where the style kapian picks the
                                // waterfall version; any other link goes through the scheme
                                // mapping.
                                Bundle bundle = UrlScheme.getParamMap(tabs.get(position).getLink());
                                Fragment fragment;
                                if (tabs.get(position).getLink().contains("://infolist")) {

                                    if ("kapian".equals(tabs.get(position).getStyle())) {
                                        fragment = new MagWaterfallFragment();
                                    } else {
                                        fragment = new MagListFragment();
                                    }
                                } else {
                                    fragment = UrlScheme.urlToFragment(tabs.get(position).getLink());
                                }
                                // An unmapped link shows an empty Fragment that is not cached, so
                                // the mapping is tried again the next time getItem is called for
                                // that slot.
                                if (fragment == null) {
                                    return new Fragment();
                                }
                                Bundle tabBundle = fragment.getArguments();
                                if (tabBundle == null) {
                                    tabBundle = new Bundle();
                                }
                                // refreshable false leaves pull-to-refresh to this fragment's
                                // sticky layout. channel_id comes from the link if it has one, or
                                // else this channel, and tab copies this fragment's position
                                // argument.
                                tabBundle.putBoolean("refreshable", false);
                                tabBundle.putString("cat_id", tabs.get(position).getCatId());
                                tabBundle.putString("channel_id", bundle.getString("channel_id", channelId));
                                tabBundle.putString("uniqid", uniqid);
                                tabBundle.putString("tab", getArguments().getString("position"));
                                fragment.setArguments(tabBundle);
                                fragments.set(position, fragment);
                                return fragments.get(position);
                            }

                            @Override
                            public int getCount() {
                                return tabs.size();
                            }

                            @Override
                            public void finishUpdate(ViewGroup container) {
                                try {
                                    super.finishUpdate(container);
                                } catch (NullPointerException nullPointerException) {
                                }
                            }

                            @Override
                            public void destroyItem(ViewGroup container, int position, Object object) {
                                super.destroyItem(container, position, object);
                            }

                            // POSITION_NONE makes the pager drop and recreate every page whenever
                            // the adapter reports a data change.
                            @Override
                            public int getItemPosition(Object object) {
                                return POSITION_NONE;
                            }

                            // Saved pager state is ignored, so pages are rebuilt from tabs through
                            // getItem.
                            @Override
                            public void restoreState(Parcelable state, ClassLoader loader) {
                            }
                        };
                        viewPager.setAdapter(pagerAdapter);
                        viewPager.setCurrentItem(0);
                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Each page change stamps the current time on the sticky layout,
                                // as a full load does below.
                                stickyNavLayout.setSystemTime(System.currentTimeMillis());
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });

                    } else {
                        viewPager.setVisibility(View.GONE);
                    }
                    stickyNavLayout.setSystemTime(System.currentTimeMillis());
                }
            }
        });
    }

    /**
     * Asks ConfigService for index_floating ads and tells back whether any came back. On a
     * non-empty list it reports true before applying the first ad, sizes the slot for
     * INDEX_FLOAT_AD and shows that ad's first picture with a display event. A click opens the ad
     * link and sends a click event. Any exception while applying the ad is swallowed.
     */
    private void loadAd(AdvertCallBack back) {
        Ioc.get(ConfigService.class).loadAd("index_floating",
                new Task<List<PicAd>>() {
                    @Override
                    public void onResult(List<PicAd> result) {
                        // Returns early when the result arrives after the bound view is gone.
                        if (floatAdV == null) {
                            return;
                        }
                        if (result != null && result.size() > 0) {
                            // The callback fires before the ad is applied, so the fallback choice
                            // depends only on whether the list is non-empty.
                            if (back != null) {
                                back.onLoadAdvertCallBack(true);
                            }
                            try {
                                updateFloatAdLayout(INDEX_FLOAT_AD);
                                final PicAd ad = result.get(0);
                                Pic pic = ad.getPics().get(0);
                                floatAdV.loadView(pic.getUrl(), R.color.transparent);
                                UmengEventUtil.uploadEvent(true,
                                        getContext(), ad.um_evnet);
                                floatAdV.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UrlScheme.toUrl(getActivity(),
                                                ad.getLink());
                                        UmengEventUtil.uploadEvent(false,
                                                getContext(), ad.um_evnet);
                                    }
                                });
                                LogUtil.d("zexu", "1 -- load AD");
                            } catch (Exception e) {
								/* Do Nothing */
                            }
                        } else {
                            if (back != null) {
                                back.onLoadAdvertCallBack(false);
                            }
                        }
                    }
                });

    }

    /**
     * Shows the channel's own button in the 100dp layout, with button_src as its image and a click
     * that opens jump_url from the same config object.
     */
    public void loadChannelAd(final JSONObject channelConfigJo) {
        updateFloatAdLayout(CHANNEL_AD_STYLE);
        floatAdV.loadView(SafeJsonUtil.getString(channelConfigJo, "button_src"), R.color.transparent);
        floatAdV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getActivity(),
                        SafeJsonUtil.getString(channelConfigJo, "jump_url"));
            }
        });
        LogUtil.d("zexu", "2 -- load ChannelAd");
    }

    /**
     * Turns the floating slot into a 48dp round post button, but only when the site's global quick
     * publish setting is true; otherwise the slot is left untouched. A click rotates the button
     * from 0 to 45 degrees while the quick post window is open and back to 0 when it closes.
     */
    private void quickPost() {
        if (SafeJsonUtil.getBoolean(Ioc.get(SiteConfig.class).
                globalQuickPublishConfig)) {
            updateFloatAdLayout(QUICK_POST_STYLE);
            final MagAnimationHelper animationHelper = new MagAnimationHelper(getActivity());
            floatAdV.loadView("", R.drawable.news_btn_post);
            floatAdV.setBackgroundResource(R.drawable.fbt_circle_link_n);
            floatAdV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    animationHelper.creatAnimator(floatAdV, 200L, "rotation", 0.0F, 45.0F).start();
                    InfoQuickPostWindow infoQuickPostWindow = new InfoQuickPostWindow(getActivity());
                    infoQuickPostWindow.show();
                    infoQuickPostWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            animationHelper.creatAnimator(floatAdV, 200L, "rotation", 45.0F, 0.0F).start();
                        }
                    });
                }
            });
            LogUtil.d("zexu", "3 load quick post");
        }
    }

    /**
     * Recreates the fling animators and sizes the floating view for the given mode.
     * QUICK_POST_STYLE is 48dp square, 20dp from the right and 48dp from the bottom; every other
     * value gives 100dp square with no margins. At density 2 the quick post button is 96px with
     * margins of 40px and 96px. Any exception is swallowed.
     */
    public void updateFloatAdLayout(int floatType) {
        try {
            setScrollListener();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) floatAdV.getLayoutParams();
            if (QUICK_POST_STYLE == floatType) {
                layoutParams.width = IUtil.dip2px(getActivity(), 48);
                layoutParams.height = IUtil.dip2px(getActivity(), 48);
                layoutParams.setMargins(0, 0, IUtil.dip2px(getActivity(), 20), IUtil.dip2px(getActivity(), 48));
            } else {
                layoutParams.width = IUtil.dip2px(getActivity(), 100);
                layoutParams.height = IUtil.dip2px(getActivity(), 100);
                layoutParams.setMargins(0, 0, 0, 0);
            }
            floatAdV.setLayoutParams(layoutParams);
        } catch (Exception e) {

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * An outside refresh request starts the same sticky layout that pull-to-refresh uses.
     */
    @Override
    public void refresh() {
        super.refresh();
        stickyNavLayout.autoRefresh();
    }

    /**
     * Main-looper handler for the delayed refresh endings that the refresh listener posts; each
     * message closes the pull indicator with its own fixed text.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_REFRESH_SUCCESS:
                    stickyNavLayout.onTopBack(true, "\u5237\u65b0\u5b8c\u6210");
                    break;
                case MSG_REFRESH_FAIL:
                    stickyNavLayout.onTopBack(true, "\u5237\u65b0\u5931\u8d25");
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending refresh messages so that onTopBack is not called on the views of a
        // destroyed fragment.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Returns the header view built by the last config load, calling setIndexFragmentTop on it
     * first; it returns null before any load has succeeded.
     */
    @Override
    public SlideCombinationDataView getSlideCombinationDataView() {
        if (slideCombinationDataView != null) {
            slideCombinationDataView.setIndexFragmentTop();
        }
        return slideCombinationDataView;
    }
}
