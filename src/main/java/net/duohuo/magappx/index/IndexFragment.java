/*
 * Hosts the home tab: a ViewPager whose pages are either a single IndexMainBodyFragment or, when
 * the site config turns on top multiple columns, one fragment per configured column, with a
 * MagicIndicator title strip inside the nav bar. onCreateView inflates and binds the views once
 * and caches the root. onActivityCreated then builds the fragments list, configures the nav bar
 * and background, and calls buildViewpager, so the pager has an adapter only after that step. The
 * fragments list is shared by the pager adapter, refresh, onHiddenChanged and getCurrentFragment,
 * which all index it by the pager's current item. Child pages call setSlideCombinationBg through
 * the ParentFragment interface to show or hide a blurred slide background behind the nav bar.
 */
package net.duohuo.magappx.index;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.SlideCombinationDataView;
import net.duohuo.magappx.common.dataview.model.Tab;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.NavibarView;
import net.duohuo.magappx.info.ChannelIndexListFragment;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class IndexFragment extends TabFragment implements SlideCombinationDataView.ParentFragment {
    @BindView(R.id.page)
    ViewPager pageView;
    /**
     * Looked up from the current page's view on each refresh, not bound by ButterKnife; it keeps
     * the last value found when a later page's view is unavailable.
     */
    ListView listV;
    @BindView(R.id.navi_action)
    View naviActionV;
    @BindView(R.id.navi_title)
    View navititlepicV;
    @BindView(R.id.feature_dot)
    View dotV;
    @BindView(R.id.navibar)
    NavibarView navibarView;
    @BindView(R.id.navigator_bar)
    View normalNaviV;
    @BindView(R.id.index_bg_image)
    FrescoImageView index_bg_imageV;
    @BindColor(R.color.grey_bg)
    int grey_bg;
    /**
     * Cached root view, so a repeated onCreateView reuses the same inflated layout and bindings
     * instead of inflating again.
     */
    private View view;
    List<Tab> tabs = new ArrayList<>();
    FragmentStatePagerAdapter adapter;
    CommonNavigator commonNavigator;
    AppPreference appPreference;
    EventBus bus;
    String tabstring = "";
    List<Fragment> fragments = new ArrayList<>();
    ConfigService configService;
    SiteConfig siteConfig;
    private String serverConfigIndexDefault = "-1";
    /**
     * Set from the tab's config only when no background cover image is configured; otherwise it
     * stays false.
     */
    boolean getIndex_secondary_same_as_bar = false;

    Handler handler = new Handler();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; later calls return the cached view, so the bindings and
        // services below are set up once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.index_fragment, null);
            configService = Ioc.get(ConfigService.class);
            siteConfig = Ioc.get(SiteConfig.class);
            ButterKnife.bind(this, view);
            bus = Ioc.get(EventBus.class);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        IUtil.init(getActivity());
        appPreference = Ioc.get(AppPreference.class);
        // The lists are recreated here so a repeated activity-created pass does not append
        // duplicate pages to ones built earlier.
        fragments = new ArrayList<>();
        tabs = new ArrayList<>();
        // homePosition picks the TabConfig entry that configures this page and decides which nav
        // bar is shown; -1 means no value was passed.
        int homePosition = getArguments().getInt("homePosition", -1);
        TabConfig.TabBean tabBean = TabConfig.getInstance().getTabs().get(homePosition);
        int position = 0;
        if("1".equals(siteConfig.index_top_multiple_columns_open)){//顶部多栏条目
            // With top columns on, the shared tab bean's navi_middle is forced to 4 before
            // navibarView.setData is called below.
            if(tabBean.getNavi_middle()!=4){
                tabBean.setNavi_middle(4);
            }
            SiteConfig.IndexTopMultipleColumn[] indexTopMultipleColumns = Ioc.get(SiteConfig.class).index_top_multiple_columns;
            // Builds one page per configured column in array order, so pager index i matches
            // column i and title i; the last column flagged is_default becomes the initial page,
            // e.g. flags on columns 1 and 3 give position 3, and no flag gives 0.
            for (int i = 0; i <indexTopMultipleColumns.length ; i++) {
                SiteConfig.IndexTopMultipleColumn indexTopMultipleColumn = indexTopMultipleColumns[i];
                if(indexTopMultipleColumn.is_default){
                    position = i;
                }
                // Columns of type index get the native home body; any other type is resolved from
                // its link through UrlScheme.
                if("index".equals(indexTopMultipleColumn.type)){
                    IndexMainBodyFragment indexMainBodyFragment = new IndexMainBodyFragment();
                    fragments.add(indexMainBodyFragment);
                }else{
                    Fragment fragment = UrlScheme.urlToFragment(indexTopMultipleColumn.link);
                    fragments.add(fragment);
                }
            }
            CommonNavigator commonNavigator = new CommonNavigator(getActivity());
            commonNavigator.setScrollPivotX(0.65f);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return indexTopMultipleColumns.length;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int i) {
                    SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                    simplePagerTitleView.setText(Ioc.get(SiteConfig.class).index_top_multiple_columns[i].title);
                    simplePagerTitleView.setNormalSize(17);
                    simplePagerTitleView.setSelectedSize(20);
                    // Normal and selected colors both come from the tab's title color, so
                    // selection shows only through the size change from 17 to 20.
                    if (tabBean != null) {
                        simplePagerTitleView.setNormalColor(Color.parseColor(tabBean.getNavi_title_color()));
                        simplePagerTitleView.setSelectedColor(Color.parseColor(tabBean.getNavi_title_color()));
                    } else {
                        simplePagerTitleView.setNormalColor(getResources().getColor(R.color.grey_night));
                        simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.grey_dark));
                    }
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the title of the page already shown reloads it through
                            // refresh(); otherwise it jumps to that page without the swipe
                            // animation.
                            if(pageView.getCurrentItem()==i){
                                refresh();
                            } else {
                                pageView.setCurrentItem(i,false);
                            }
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // No indicator line is drawn under the titles.
                    return null;
                }
            });
            // The strip is wired only if the nav bar provides an indicator; ViewPagerHelper then
            // keeps the selected title and the pager position in step.
            if(navibarView.getMagicIndicator()!=null){
                navibarView.getMagicIndicator().setNavigator(commonNavigator);
                ViewPagerHelper.bind(navibarView.getMagicIndicator(), pageView);
            }
        }else{
            IndexMainBodyFragment indexMainBodyFragment = new IndexMainBodyFragment();
            fragments.add(indexMainBodyFragment);
        }
        // A valid home position shows the configurable nav bar and hides the plain one; otherwise
        // the reverse.
        if (homePosition >=0) {
            navibarView.setData( homePosition);
            navibarView.setVisibility(View.VISIBLE);
            normalNaviV.setVisibility(View.GONE);
        } else {
            navibarView.setVisibility(View.GONE);
            normalNaviV.setVisibility(View.VISIBLE);
        }
        // Without a cover image, the secondary-same-as-bar flag is read from the tab; with one,
        // the cover is loaded and the nav bar made transparent so the cover shows through.
        if(TextUtils.isEmpty(Ioc.get(SiteConfig.class).index_background_cover)){
            getIndex_secondary_same_as_bar = tabBean.getIndex_secondary_same_as_bar() == 1;
        }else{
            index_bg_imageV.loadView(Ioc.get(SiteConfig.class).index_background_cover);
            navibarView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        }
        buildViewpager();
        // The default column is selected only after buildViewpager has set the adapter, because
        // ViewPager ignores setCurrentItem while it has no adapter.
        if("1".equals(siteConfig.index_top_multiple_columns_open)){
            pageView.setCurrentItem(position);
        }
    }

    /**
     * Attaches a state-saving adapter over the fragments list and a listener that resets the slide
     * background whenever a page is selected.
     */
    public void buildViewpager() {
        adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt fragment instead of creating one, first copying this
                // fragment's homePosition into its arguments while keeping any arguments it
                // already had.
                Fragment fragment = fragments.get(position);
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    arguments = new Bundle();
                }
                int homePosition = getArguments().getInt("homePosition", -1);
                arguments.putInt("homePosition", homePosition);
                fragment.setArguments(arguments);
                return fragment;
            }

            @Override
            public void finishUpdate(ViewGroup container) {
                super.finishUpdate(container);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes each notifyDataSetChanged treat every page as changed, so
                // pages are destroyed and fetched again from the list.
                return POSITION_NONE;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }
        };
        pageView.setAdapter(adapter);
        pageView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // On each page switch the slide background is hidden, unless the new page is a
                // ChildFragment that has a slide view, in which case the background is left as it
                // is.
                if (getCurrentFragment() instanceof SlideCombinationDataView.ChildFragment) {
                    SlideCombinationDataView slideCombinationDataView = ((SlideCombinationDataView.ChildFragment) getCurrentFragment()).getSlideCombinationDataView();
                    if (slideCombinationDataView == null) {
                        setSlideCombinationBg(false, "", "");
                    }
                }else{
                    setSlideCombinationBg(false, "", "");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }



    @OnClick(R.id.navi_action)
    public void onNavActionClick(View view) {

    }

    @Override
    public void refresh() {
        Fragment fragment = null;
        // The bounds check yields no fragment when the current item lies past the list end, e.g.
        // an empty list with item 0.
        if (fragments.size() > pageView.getCurrentItem()) {
            fragment = fragments.get(pageView.getCurrentItem());
        }

        if (fragment != null && fragment.getView() != null) {
            listV = fragment.getView().findViewById(R.id.listview);
        }
        // Only plain list pages are handled here; channel index and home body pages, or pages
        // without a listview, go to the branch below, which casts them to TabFragment and calls
        // their own refresh.
        if (listV != null && !(fragment instanceof ChannelIndexListFragment) && !(fragment instanceof IndexMainBodyFragment)) {
            boolean isInTop = false;
            int firstVisiblePosition = listV.getFirstVisiblePosition();
            // The list counts as at the top only when item 0 is first and its view's top edge is
            // exactly 0; any scroll offset sends it to the scroll branch.
            if (firstVisiblePosition == 0) {
                final View childAt = listV.getChildAt(0);
                if (childAt != null && childAt.getTop() == 0) {
                    isInTop = true;
                }
            }
            if (isInTop) {
                // At the top, a MagListView starts its own pull refresh; a plain ListView does
                // nothing.
                if (listV instanceof MagListView) {
                    ((MagListView) listV).autoRefresh();
                }
            } else {
                // setSelection(0) after 900 ms places the list exactly on item 0 once the smooth
                // scroll has had time to run.
                listV.smoothScrollToPosition(0);
                listV.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listV.setSelection(0);
                    }
                }, 900);
            }
        } else if (fragment != null) {
            ((TabFragment) fragment).refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The feature dot is hidden once the preference records that the search update was seen;
        // nothing here shows it again.
        if (appPreference.hasSeeSearchUpdate) {
            dotV.setVisibility(View.GONE);
        }
    }



    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the hidden state only to the page in view, since child fragments do not receive
        // onHiddenChanged when their parent is hidden or shown.
        if (fragments.size() > pageView.getCurrentItem()) {
            Fragment fragment = fragments.get(pageView.getCurrentItem());
            if (fragment != null) {
                fragment.onHiddenChanged(hidden);
            }
        }
    }

    @Override
    public Fragment getCurrentFragment() {
        // No bounds check here, unlike refresh: an empty list throws IndexOutOfBoundsException.
        return fragments.get(pageView.getCurrentItem());
    }

    @Override
    public void setSlideCombinationBg(boolean visiable, String nativeUrl, String colorStr) {
        // Views are looked up from the root on each call, and the blur postprocessor (15
        // iterations, radius 10) is set before any image loads.
        final FrescoImageView slideCombinationPicBgV = getView().findViewById(R.id.slide_combination_pic_bg);
        slideCombinationPicBgV.setPostProcessor(new IterativeBoxBlurPostProcessor(15, 10));
        View slideCombinationPicBgFV = getView().findViewById(R.id.slide_combination_pic_bg_f);
        // Showing makes the nav bar transparent, loads the blurred image and draws a top-to-bottom
        // gradient from colorStr to a fully transparent end color.
        if (visiable) {//可见
            navibarView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            slideCombinationPicBgV.setVisibility(View.VISIBLE);
            slideCombinationPicBgFV.setVisibility(View.VISIBLE);
            slideCombinationPicBgV.loadView(nativeUrl);
            ShapeUtil.shapeRectShadow(slideCombinationPicBgFV, colorStr, "#00F8F8F8", GradientDrawable.Orientation.TOP_BOTTOM);
            // isChange is true only on the hidden-to-shown switch, so the navigator redraws its
            // titles once per switch, not on every call.
            boolean isChange = !userSlideCombinationColor;
            userSlideCombinationColor = true;
            if(commonNavigator!=null && isChange) {
                commonNavigator.notifyDataSetChanged();
            }
        } else {
            // Hiding restores the nav bar's configured look from homePosition, then makes it
            // transparent again when a cover image is set so the cover stays visible.
            int homePosition = getArguments().getInt("homePosition", -1);
            navibarView.setData( homePosition);
            slideCombinationPicBgV.setVisibility(View.GONE);
            slideCombinationPicBgFV.setVisibility(View.GONE);
            // True only on the shown-to-hidden switch, mirroring the check in the branch above.
            boolean isChange = userSlideCombinationColor;
            userSlideCombinationColor = false;
            if(commonNavigator!=null && isChange) {
                commonNavigator.notifyDataSetChanged();
            }
            if(!TextUtils.isEmpty(Ioc.get(SiteConfig.class).index_background_cover)){
                navibarView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            }
        }
    }
    /**
     * Tracks whether the slide background currently drives the nav bar; each update compares
     * against it to detect a state change.
     */
    boolean userSlideCombinationColor = false;
}
