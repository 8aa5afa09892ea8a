/*
 * Displays one topic page. It fetches the topic's details, fills the header data view, and builds
 * a three-tab pager of content fragments. As the user scrolls, it moves the tab strip, pager and
 * drag handle between a draggable bottom sheet and a container inside the scroll view. init must
 * finish before intview runs, because the pager's fragment choice and the post, share and follow
 * actions all read the parsed TopicInfo in model. The header's countdown callback reloads the data
 * without rebuilding the pager, and the toolbar buttons handle follow, share, search and posting
 * for the topic.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.OperationHelper;
import net.duohuo.magappx.circle.show.dataview.ShowTopicIndexHeadTwoDataView;
import net.duohuo.magappx.circle.show.model.TopicInfo;
import net.duohuo.magappx.circle.show.view.MagNestedScrollView;
import net.duohuo.magappx.circle.show.view.ShowTopApplaudFragment;
import net.duohuo.magappx.circle.show.view.ShowTopicNewFragment;
import net.duohuo.magappx.circle.show.view.ViewPagerBottomSheetBehavior;
import net.duohuo.magappx.common.base.BaseFragment;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.model.Tab;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ShowTopicIndexActivity extends MagBaseActivity {

    @BindView(R.id.release_icon)
    FrescoImageView release_icon;
    @BindView(R.id.release_box)
    View release_box;

    @BindView(R.id.statue_view)
    View statueViewV;
    @BindView(R.id.title_box)
    View titleBoxV;
    @BindView(R.id.navi_back_img)
    ImageView naviBackImgV;
    @BindView(R.id.navi_action_img)
    ImageView naviActionV;
    @BindView(R.id.title)
    TextView titleV;

    @BindView(R.id.scroll)
    MagNestedScrollView scrollView;

    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.total_box)
    View totalBoxV;

    @BindView(R.id.image)
    View imageV;
    @BindView(R.id.topic_participate)
    View topicParticipateV;
    @BindView(R.id.botoom_box)
    ViewGroup bottomBox;

    @BindView(R.id.id_stickynavlayout_indicator)
    MagicIndicator tabBox;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.floatButton)
    View floatButtonV;

    @BindView(R.id.navigator_box)
    View navigatorBoxV;


    /**
     * Drives design_bottom_sheet. Its state callback swaps the title bar and the participate
     * button. The scroll listener forces it back to state 4 whenever the content changes
     * container.
     */
    private ViewPagerBottomSheetBehavior bottomSheetBehavior;
    @BindView(R.id.design_bottom_sheet)
    ViewGroup design_bottom_sheet;
    @BindView(net.duohuo.magapp.R.id.coordinator)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.floatButton_2)
    View floatButton2V;

    /**
     * Built only in intview. It stays null until the first topic load succeeds.
     */
    FragmentStatePagerAdapter pagerAdapter;
    /**
     * Parallel to fragments: index i of both lists describes the same pager page.
     */
    private List<Tab> tabs = new ArrayList<>();
    /**
     * Holds one slot per tab, filled with null until getItem creates that page's fragment and
     * caches it in the slot.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TopicInfo model;
    /**
     * Height of the coordinator layout in pixels. It is read in a posted runnable after the first
     * layout, so it is 0 until then, and the scroll thresholds below depend on it.
     */
    int screenHeight;

    /**
     * Tracks where the pager content currently lives: 0 before the first scroll event, 1 when
     * docked in bottomBox, 2 when inside the bottom sheet. Views are only reparented when the
     * value changes.
     */
    private int state = 0;
    /**
     * Tracks the last visibility applied to topicParticipateV by the scroll listener (1 shown, 2
     * hidden), so setVisibility is called only on a transition.
     */
    private int state2 = 0;
    private int state3 = 0;
    private int state4 = 0;

    /**
     * Filled from the launching intent's extras. It is sent as topic_id to every request and
     * placed in the share and chat links.
     */
    @Extra
    String topicId = "";

    private ShowTopicIndexHeadTwoDataView showTopicHeadTwoDataView;
    private String circleTitle;
    private String topicTitle;
    private String circleId;

    /**
     * Toggled on every successful load. intview runs only when the toggle makes it true, which
     * happens on the first load but not after the countdown callback presets it to true.
     */
    private boolean isFirst;
    /**
     * Share payload parsed from the response's sharedata. It stays null until a load succeeds, and
     * the share button does nothing while it is null.
     */
    private Share share;

    /**
     * The order here matters: view setup, then the sheet callback, then the posted sizing
     * runnable, then the first init call. intview and its scroll listener are only wired once
     * init's response arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_topic_index_activity);
        // On API 19 and above, the status bar spacer view is sized to the real status bar height
        // and shown, so the header can be drawn under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = 0;
            try {
                ViewGroup.LayoutParams layoutParams = statueViewV.getLayoutParams();
                statusBarHeight = IUtil.getStatusHeight();
                layoutParams.height = statusBarHeight;
                if (layoutParams.height < IUtil.dip2px(getActivity(), 50) && layoutParams.height > IUtil.dip2px(getActivity(), 18)) {
                    //检测状态栏高度在 18dp 和 50dp之间，就是正常范围，才设置statueview的新高度
                    statueViewV.setLayoutParams(layoutParams);
                }
            } catch (Exception e) {
            }
            statueViewV.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //状态栏背景透明
                statueViewV.setBackgroundColor(Color.parseColor("#00000000"));
            } else {
                //状态栏背景为半透明
                statueViewV.setBackgroundColor(Color.parseColor("#22000000"));
            }

        }

        // Rounded backgrounds with radii in dp, converted to pixels for the current density.
        ShapeUtil.shapeRect(imageV, IUtil.dip2px(this, 2), "#D3D3D3");
        ShapeUtil.shapeRect(floatButtonV, IUtil.dip2px(this, 23), "#FFFFFF");
        ShapeUtil.shapeRect(topicParticipateV, IUtil.dip2px(this, 13), "#F1F2F3");
        ShapeUtil.shapeRect(floatButton2V, IUtil.dip2px(this, 25), "#FFFFFF");
        ShapeUtil.shapeRect(release_box, IUtil.dip2px(this, 54), getResources().getColor(R.color.link));
        // Shows the logged-in user's avatar on the post button, falling back to the default user
        // drawable.
        release_icon.loadView(Ioc.get(UserPreference.class).head, R.drawable.default_user, true);
        // The header data view wraps the included head layout. The sheet callback, init and the
        // delayed height check all use it.
        showTopicHeadTwoDataView = new ShowTopicIndexHeadTwoDataView(getActivity(), findViewById(R.id.show_topic_head_layout));

        //底部弹窗集合
        bottomSheetBehavior = ViewPagerBottomSheetBehavior.from(design_bottom_sheet);
        //底部弹窗状态回调
        bottomSheetBehavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == 3) {//底部弹窗展开时
                    topicParticipateV.setVisibility(View.GONE);
                    if (showTopicHeadTwoDataView != null) {
                        showTopicHeadTwoDataView.setBgVague();
                    }
                    titleBoxV.setVisibility(View.VISIBLE);
                }
                if (newState == 4) {//底部弹窗合拢时
                    titleBoxV.setVisibility(View.GONE);
                    topicParticipateV.setVisibility(View.VISIBLE);
                    if (showTopicHeadTwoDataView != null) {
                        showTopicHeadTwoDataView.setBgUnVague();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        //根据容器高度设置底部弹窗和bottomBox的高度
        coordinatorLayout.post(new Runnable() {
            @Override
            public void run() {
                // The container height is only known after layout, which is why this block is
                // posted instead of run directly in onCreate.
                screenHeight = coordinatorLayout.getHeight();
                ViewGroup.LayoutParams layoutLp = design_bottom_sheet.getLayoutParams();
                // The sheet is sized to leave 48dp plus the status bar above it. For example, with
                // a 2000px container, density 3 (48dp = 144px) and a 72px status bar, the sheet
                // becomes 2000 - 144 - 72 = 1784px tall.
                layoutLp.height = screenHeight - IUtil.dip2px(getActivity(), 48) - IUtil.getStatusHeight();
                design_bottom_sheet.setLayoutParams(layoutLp);
                ViewGroup.LayoutParams layoutLp2 = bottomBox.getLayoutParams();
                // bottomBox takes the full container height, so the pager fills the screen once it
                // is docked there after scrolling.
                layoutLp2.height = screenHeight;

                bottomBox.setLayoutParams(layoutLp2);
            }
        });
        // When the header's countdown ends, isFirst is preset to true so that init's toggle turns
        // it false. The data is refreshed, but the pager and scroll listener are not built a
        // second time.
        showTopicHeadTwoDataView.setOnCountdownEndListener(new ShowTopicIndexHeadTwoDataView.OnCountdownEndListener() {
            @Override
            public void end() {
                isFirst = true;
                init();
            }
        });
        init();
    }

    /**
     * Loads the topic with the cache enabled and no progress dialog. A failed result or a null
     * data object leaves every field and view unchanged.
     */
    public void init() {
        Net net = Net.url("https://app.forum-host.example/mag/circle/v1/Show/topicInfov2");
        net.param("topic_id", topicId);
        net.showProgress(false);
        net.cache();
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    if (result.getData() == null) {
                        return;
                    }
                    String s = result.getData().toJSONString();
                    model = SafeJsonUtil.parseBean(s, TopicInfo.class);
                    // The share object is filled from the sharedata sub-object and then overridden
                    // for chat-card sharing, using app-scheme links that point back at this
                    // topic's content list.
                    share = JSON.parseObject(result.getData().getJSONObject("sharedata").toJSONString(), Share.class);
                    share.platforms = "ALL";
                    share.shareType = share.shareChatCard;
                    share.typeText = share.topic;
                    share.toChatUrl = UrlScheme.appcode +  "://topicContentList?topic_id=" + topicId;
                    share.originalUrl = UrlScheme.appcode +  "://topicContentList?topic_id=" + topicId;
                    circleTitle = model.getCircleName();
                    circleId = model.getCircleId();
                    topicTitle = model.getName();
                    titleV.setText(model.getName());
                    showTopicHeadTwoDataView.setData(model);
                    // These values are written into the shared SiteConfig held by Ioc, so other
                    // screens reading it see this topic's settings. is_open_post_entrance counts
                    // as true only when the response holds the exact string "1".
                    Ioc.get(SiteConfig.class).assist_replace = SafeJsonUtil.getString(result.getData(), "assist_replace");
                    Ioc.get(SiteConfig.class).is_open_post_entrance = "1".equals(SafeJsonUtil.getString(result.getData(), "is_open_post_entrance"));
                    release_box.setVisibility(Ioc.get(SiteConfig.class).is_open_post_entrance ? View.VISIBLE : View.GONE);
                    // Sets the follow icon from the loaded attention flag.
                    followTopic(model);
                    // First load: false becomes true and the pager is built. After a countdown
                    // reload: the preset true becomes false and intview is skipped.
                    isFirst = !isFirst;
                    if (isFirst) {
                        intview();
                    }
                }
            }
        });
    }

    /**
     * Builds the three sort tabs, the indicator and the pager adapter, then installs the scroll
     * listener that docks or undocks the pager. Both lists are cleared first so that a repeat call
     * does not append a second set of tabs.
     */
    public void intview() {
        fragments.clear();
        tabs.clear();
        Tab tab = null;
        tab = new Tab();
        tab.name = "最新";
        tab.link = getResources().getString(R.string.app_code) + "://forumMultiplelist";
        Tab tab2 = null;
        tab2 = new Tab();
        tab2.name = "最热";
        tab2.link = getResources().getString(R.string.app_code) + "://forumMultiplelist";
        Tab tab3 = null;
        tab3 = new Tab();
        tab3.name = "最早";
        tab3.link = getResources().getString(R.string.app_code) + "://forumMultiplelist";
        tabs.add(tab);
        tabs.add(tab2);
        tabs.add(tab3);
        // Three null placeholders so that fragments.get and fragments.set in getItem have a slot
        // for each tab index.
        fragments.add(null);
        fragments.add(null);
        fragments.add(null);

        CommonNavigator navigator = new CommonNavigator(getActivity());
        // A pivot of 0.65 makes the navigator scroll a selected tab to about two thirds of its
        // width, when the strip is wider than the screen.
        navigator.setScrollPivotX(0.65f);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title scales between the two colours as the pager swipes. Tapping a title
                // jumps the pager to that index.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabs.get(index).name);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.grey_shallow));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.grey_dark));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY fixes the underline at 20dp wide and 2dp tall, regardless of the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(getActivity(), R.color.link));
                return indicator;
            }
        });
        tabBox.setNavigator(navigator);
        navigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Links the indicator to the pager so that page scroll and selection events move the
        // underline.
        ViewPagerHelper.bind(tabBox, viewPager);

        // Pages are created lazily and kept in the fragments list, so each index is constructed
        // once per intview call.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int postion) {
                // A cached fragment is returned as is, without touching its arguments.
                if (fragments.get(postion) != null) {
                    return fragments.get(postion);
                }
                Fragment mCategoryFragment;
                // A topic style of "3" replaces every tab with the vote fragment, whatever the
                // position.
                if (model != null && "3".equals(model.getTopic_style())){
                    mCategoryFragment = new ShowTopicVoteFragment();
                } else if (postion == 0) {
                    mCategoryFragment = new ShowTopicNewFragment();
                } else if (postion == 1) {
                    // On tab 1, a new-activity topic (flag "1") gets the special hottest fragment,
                    // and any other topic gets the applaud-sorted fragment.
                    if (model != null && "1".equals(model.getIs_new_activity_topic())) {
                        //新活动话题最热使用特殊页面
                        mCategoryFragment = new ShowTopicHottestFragmeng();
                    } else {
                        mCategoryFragment = new ShowTopApplaudFragment();
                    }
                } else {
                    mCategoryFragment = new ShowTopicNewFragment();
                }
                // Pull-to-refresh is turned off both on the fragment instance and through the
                // refreshable argument, because the scroll view hosts the whole page.
                if (mCategoryFragment instanceof BaseFragment) {
                    ((BaseFragment) mCategoryFragment).setRefreshable(false);
                }
                Bundle bundle = mCategoryFragment.getArguments();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putBoolean("refreshable", false);
                bundle.putString("topic_id", topicId);
                // Position is passed as a string. Tabs 0 and 2 add sort_type "1" and "2", while
                // tab 1 gets no sort_type.
                bundle.putString("position", postion + "");
                if (postion == 0) {
                    bundle.putString("sort_type", "1");// 最新
                }
                if (postion == 2) {
                    bundle.putString("sort_type", "2");// 最早
                }
                mCategoryFragment.setArguments(bundle);
                fragments.set(postion, mCategoryFragment);
                return fragments.get(postion);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            // Returning POSITION_NONE makes the pager treat every page as changed when the adapter
            // is notified.
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            // A NullPointerException thrown by the superclass while it commits its pending
            // fragment transaction is caught here and dropped.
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
        };
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers all three tabs, so no page is destroyed while swiping between them.
        viewPager.setOffscreenPageLimit(3);
        // Hands bottomBox to the custom scroll view. The docking logic below compares the scroll
        // offset with bottomBox's top.
        scrollView.setBottomBox(bottomBox);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int height = IUtil.getDisplayWidth() * 263 / 375;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title bar appears once the page has scrolled more than 100dp.
                if (v.getScrollY() > IUtil.dip2px(getActivity(), 100)) {
                    titleBoxV.setVisibility(View.VISIBLE);
                } else {
                    titleBoxV.setVisibility(View.GONE);
                }
                // The participate button shows only while bottomBox sits at least half a screen
                // below the visible top and no higher than the peek line. For example, with
                // screenHeight 2000, bottomBox top 2400 and peek 300, it is visible for scrollY up
                // to 1400 and hidden from 1401.
                if (v.getScrollY() + (screenHeight / 2) - bottomBox.getTop() <= 0
                        && (screenHeight - bottomBox.getTop()) <= bottomSheetBehavior.getPeekHeight()) {
                    if (state2 != 1) {
                        topicParticipateV.setVisibility(View.VISIBLE);
                        state2 = 1;
                    }
                } else {
                    if (state2 != 2) {
                        topicParticipateV.setVisibility(View.GONE);
                        state2 = 2;
                    }
                }

                // Docking threshold is bottomBox.top + peek - screenHeight. With the numbers above
                // that is 2400 + 300 - 2000 = 700, so past scrollY 700 bottomBox has reached the
                // sheet's peek line and the content moves into it. At or below 700, it lives in
                // the sheet.
                if(v.getScrollY() > ((bottomBox.getTop() + bottomSheetBehavior.getPeekHeight()) -screenHeight)) {
                    if (state != 1) {
                        //把底部弹窗集合停靠在bottombox容器
                        design_bottom_sheet.setVisibility(View.GONE);
                        moveView(imageV, bottomBox);
                        moveView(totalBoxV, bottomBox);
                        moveView(viewPager, bottomBox);
                        // The sheet is collapsed on every switch, so an expanded sheet cannot be
                        // left behind when its content moves out.
                        bottomSheetBehavior.setState(4);
                        imageV.setVisibility(View.GONE);
                        state = 1;
                    }
                } else {
                    if (state != 2) {
                        design_bottom_sheet.setVisibility(View.VISIBLE);
                        // The sheet is made visible and collapsed before the views are moved back,
                        // so they return to a sheet at its peek height.
                        bottomSheetBehavior.setState(4);
                        moveView(imageV, design_bottom_sheet);
                        moveView(totalBoxV, design_bottom_sheet);
                        moveView(viewPager, design_bottom_sheet);
                        imageV.setVisibility(View.VISIBLE);
                        state = 2;
                    }
                }
            }
        });

        //滚动一下以触发滚动监听，把控件放入正确的容器
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Scrolling to 10 and back to 0 fires the scroll listener, so the pager is placed
                // in the right container before the user touches the screen. The 300ms delay gives
                // init's header data and the posted sizing time to apply.
                scrollView.scrollTo(0, 10);
                scrollView.scrollTo(0, 0);
                //头部高度不足以把底部弹窗顶出屏幕时隐藏拖动条
                if (showTopicHeadTwoDataView.getRootView().getHeight() <= screenHeight - IUtil.getStatusHeight() - bottomSheetBehavior.getPeekHeight()) {
                    imageV.setVisibility(View.GONE);
                }
            }
        }, 300);

    }

    //实现软件里的发布功能
    private void setAction() {
        // Every option reuses the same item layout with different texts. Each item is tagged with
        // a string from 0 to 3 that lines up with the cases of the action switch below.
        final ActionSheet actionSheet = new ActionSheet(getActivity());
        View layout0 = LayoutInflater.from(getActivity()).inflate(R.layout.action_sheet_item_select_pic, null);
        // The advanced-shooting wording and description are used only when the site flag is "1"
        // and the tab config reports video support. Otherwise the plain shooting label is shown
        // and its description hidden.
        if ("1".equals(Ioc.get(SiteConfig.class).global_is_open_senior_shoot) && TabConfig.getInstance().isQiniu_video()) {
            (((TextView) layout0.findViewById(R.id.name))).setText(R.string.post_shooting_advanced);
            (((TextView) layout0.findViewById(R.id.des))).setText(R.string.post_shooting_advanced_des);
        } else {
            (((TextView) layout0.findViewById(R.id.name))).setText(R.string.post_shooting);
            (((TextView) layout0.findViewById(R.id.des))).setVisibility(View.GONE);
        }

        View layout1 = LayoutInflater.from(getActivity()).inflate(R.layout.action_sheet_item_select_pic, null);
        (((TextView) layout1.findViewById(R.id.name))).setText(R.string.post_album);
        (((TextView) layout1.findViewById(R.id.des))).setVisibility(View.GONE);

        View layout2 = LayoutInflater.from(getActivity()).inflate(R.layout.action_sheet_item_select_pic, null);
        (((TextView) layout2.findViewById(R.id.name))).setText(R.string.post_text);
        (((TextView) layout2.findViewById(R.id.des))).setText(R.string.post_text_des);


        View layout3 = LayoutInflater.from(getActivity()).inflate(R.layout.action_sheet_item_select_pic, null);
        (((TextView) layout3.findViewById(R.id.name))).setText(R.string.post_article);
        (((TextView) layout3.findViewById(R.id.des))).setText(R.string.post_article_des);

        layout0.setOnClickListener(actionSheet);
        layout0.setTag("0");
        layout1.setTag("1");
        layout2.setTag("2");
        layout3.setTag("3");

        layout1.setOnClickListener(actionSheet);
        actionSheet.addItemView(layout0);
        actionSheet.addItemView(layout1);
        actionSheet.addItemView(layout2);
        layout2.setOnClickListener(actionSheet);
        // The long-article option is added only when the topic's open-content-text value is 1. Tag
        // 3 can therefore only be chosen for such topics.
        if(model.getOpenContentText() == 1) {
            actionSheet.addItemView(layout3);
            layout3.setOnClickListener(actionSheet);
        }
        actionSheet.show(getActivity());
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer action) {
                // The topic name is wrapped in hash marks before it is passed to the post screen.
                // For example, a topic named "Cats" becomes "#Cats#".
                String topicTag = "#" + topicTitle + "#";
                switch (action) {
                    case 0:
                        // Cases 0 to 2 open the post screen with the camera, the album or neither
                        // preselected, all bound to this topic's circle. Case 3 opens the
                        // long-content editor.
                        UrlSchemeProxy.showPost(getActivity()).addVideoFromCamera(true).circle_id(circleId).circleTitle(circleTitle).topicTitle(topicTag).goForResult(4099);
                        break;
                    case 1:
                        UrlSchemeProxy.showPost(getActivity()).addPicFromPick(true).circle_id(circleId).circleTitle(circleTitle).topicTitle(topicTag).goForResult(4102);
                        break;
                    case 2:
                        UrlSchemeProxy.showPost(getActivity()).circle_id(circleId).circleTitle(circleTitle).topicTitle(topicTag).goForResult(4102);
                        break;
                    case 3:
                        UrlSchemeProxy.longcontentPost(getActivity()).circleId(circleId).title(circleTitle).topicTitle(topicTag).go();
                        break;
                }
            }
        });

    }

    //把view移到新的容器中
    public void moveView(View view, ViewGroup newGroup) {
        // Reparents a view. A view can only have one parent, so it must be removed from its old
        // container before addView, or addView throws.
        ViewGroup oldParent = (ViewGroup) view.getParent();
        if (view == newGroup) {
            return;
        }
        if (oldParent != null) {
            oldParent.removeView(view);//原容器删除自己
        }
        newGroup.addView(view);//新容器添加自己
    }

    @OnClick(R.id.navi_back)
    public void navbbackBoxClick() {
        finish();
    }



    @OnClick (R.id.search_box)
    public void searchBoxClick () {
        // Search needs the loaded topic id, so the tap does nothing before the first successful
        // load.
        if (model == null) return;
        UrlSchemeProxy.topicContentSearch(getActivity()).topicId(model.getId()).go();
    }

    @OnClick(R.id.navi_action_img)
    public void naviActionClick() {
        if (model == null) return;

        // The login check runs first. The follow or unfollow logic only runs once the user is
        // logged in.
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Unfollowing asks for confirmation first, and only the positive button sends the
                // cancel request. Following is sent at once, with no dialog.
                if (model.isAttention()) {
                    Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "是否确认取消关注话题？", new DialogCallBack() {
                        @Override
                        public void onClick(int result) {
                            switch (result) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    Net net2 = Net.url("https://app.forum-host.example/mag/circle/v1/show/cancelAttentionForTopic");
                                    net2.param("topic_id", topicId);
                                    net2.get(new Task<Result>() {
                                        @Override
                                        public void onResult(Result result) {
                                        }
                                    });
                                    // The local flag is flipped and the icon redrawn right after
                                    // the request is issued, without waiting for its result, which
                                    // the empty callback ignores.
                                    model.setAttention(!model.isAttention());
                                    followTopic(model);
                                    break;
                            }
                        }
                    });
                } else {
                    Net net2 = Net.url("https://app.forum-host.example/mag/circle/v1/show/attentionForTopic");
                    net2.param("topic_id", topicId);
                    net2.get(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                        }
                    });
                    // Same immediate flip as the unfollow path: the model and the icon change as
                    // soon as the follow request is sent.
                    model.setAttention(!model.isAttention());
                    followTopic(model);

                }
            }
        });
    }

    /**
     * Picks the filled or outlined follow icon from the model's attention flag. The caller must
     * pass a non-null model.
     */
    public void followTopic(TopicInfo model) {
        if (model.isAttention()) {
            naviActionV.setImageResource(R.drawable.topic_details_icon_follow_f_v2);
        } else {
            naviActionV.setImageResource(R.drawable.topic_details_icon_follow_n_v2);
        }

    }


    @OnClick(R.id.navi_action_img_2)
    public void naviActionSecondClick() {
        // Sharing depends on the share payload from init. Before a successful load, the tap is
        // ignored.
        if (share == null) {
            return;
        }
        SharePopWindow sharePopWindow = new SharePopWindow(getActivity());
        sharePopWindow.setShare(share);
        sharePopWindow.setTopicStyle();
        sharePopWindow.showShareLink();
        sharePopWindow.showWordOfCommand();
        sharePopWindow.setCallBack(new SharePopWindow.CallBack() {
            @Override
            public void onShareLink() {
                // 生成发布帖子
                OperationHelper.shareLinkToPost(getActivity(), topicId, "", "", circleId, circleTitle, null, "topic");

            }

            @Override
            public void onCard() {
                if (model == null) return;
                // A custom poster flag of "1" opens the in-package share card activity with the
                // poster image and the share fields. Any other value builds the card from the
                // topic's cover, icon, name and rules.
                if ("1".equals(model.getIsOpenCustomPoster())){
                    Intent intent = new Intent();
                    intent.putExtra("shareUrl", share.url);
                    intent.putExtra("shareDes", share.description);
                    intent.putExtra("sharePic", model.getCustomPoster());
                    intent.putExtra("shareTitle", share.title);
                    intent.putExtra("toChatUrl", UrlScheme.appcode + "://topicContentList?topic_id=" + topicId);
                    intent.setClass(getActivity(), ShowTopicShareCardActivity.class);
                    startActivity(intent);
                } else {
                    UrlSchemeProxy.shareCard(getActivity()).topicTag("1").linkUrl(share.url).topicHeadBgUrl(model.getCoverPicTburl()).topicHeadUrl(model.getIconTburl()).topicTitle(model.getName()).activityRules(model.getActivityRules()).go();
                }
            }
        });
        sharePopWindow.show(getActivity());
    }

    @OnClick({R.id.floatButton, R.id.topic_participate, R.id.release_box})
    public void floatButtonClick() {
        // The three post buttons share this handler. It waits for the loaded model because
        // setAction reads its open-content-text value.
        if (model == null) return;
        UserApi.afterLogin(ShowTopicIndexActivity.this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                setAction();
            }
        });
    }

    @OnClick(R.id.navi_bar)
    public void naviBarClick() {

    }

}
