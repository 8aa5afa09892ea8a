/*
 * Hosts the feeds tab: a ViewPager of up to three feed pages (follow, recommend group, nearby),
 * with titles in the navigation bar's indicator. onViewCreated reads the tab's style from
 * TabConfig, picks which pages to show, builds the title navigator and the pager adapter, and
 * opens the second page for styles 1 and 2. refresh forwards to the page on screen. The fragments
 * and titles lists are filled in the same order, so the title at index i belongs to the page at
 * index i.
 */
package net.duohuo.magappx.circle.feeds;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.BaseFragment;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.NavibarView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@FragmentSchemeName(value = "Feeds")
public class IndexFeedsFragment extends TabFragment {

    View view;

    @BindView(R.id.viewPage)
    ViewPager viewPager;

    @BindView(R.id.navibar)
    NavibarView navibarView;

    /**
     * Pages for the pager, built in onViewCreated; the pager adapter returns these same instances.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Titles, matched by index to fragments.
     */
    private List<String> list = new ArrayList<>();

    /**
     * The config entry for this tab, or null when no homePosition argument was given.
     */
    private TabConfig.TabBean tabBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_index_feeds, null);
            ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabConfig tabConfig = TabConfig.getInstance();
        int style = 1;
        // Arguments must be set, since getArguments is read without a null check. A missing
        // homePosition gives -1, which keeps style 1 and leaves tabBean null.
        int homePosition = getArguments().getInt("homePosition", -1);
        if (homePosition >= 0) {
            tabBean = tabConfig.getTabs().get(homePosition);
            style = tabBean.getStyle();
            // Every style except 4 has navi_middle set to 4 on the tab's config entry.
            if (tabBean.getStyle() != 4) {
                tabBean.setNavi_middle(4);
            }

            navibarView.setData(homePosition);
        }
        // Both lists are cleared so that running onViewCreated again does not append a second set
        // of pages and titles.
        fragments.clear();
        list.clear();

        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        // Pages by style: 1 gives follow, recommend and nearby; 2 gives follow and recommend; 3
        // gives recommend and nearby; 4 gives recommend alone, titled with the tab's own title.
        // Any other style leaves both lists empty and the pager without pages.
        if (style == 1) {
            // A configured link overrides the built-in fragment; a link that urlToFragment cannot
            // resolve falls back to the built-in fragment.
            fragments.add(TextUtils.isEmpty(siteConfig.feeds_focus_link) ? new FreedsFollowFragment() : orDefault(UrlScheme.urlToFragment(siteConfig.feeds_focus_link), new FreedsFollowFragment()));
            fragments.add(TextUtils.isEmpty(siteConfig.feeds_recommend_link) ? new FreedsRecommendGroupFragment() : orDefault(UrlScheme.urlToFragment(siteConfig.feeds_recommend_link), new FreedsRecommendGroupFragment()));
            fragments.add(TextUtils.isEmpty(siteConfig.feeds_near_link) ? new FreedsNearbyFragment() : orDefault(UrlScheme.urlToFragment(siteConfig.feeds_near_link), new FreedsNearbyFragment()));
            list.add(siteConfig.getFeedsFocusTitle());
            list.add(siteConfig.getFeedsRecommendTitle());
            list.add(siteConfig.getFeedsNearTitle());
        } else if (style == 2) {
            fragments.add(TextUtils.isEmpty(siteConfig.feeds_focus_link) ? new FreedsFollowFragment() : orDefault(UrlScheme.urlToFragment(siteConfig.feeds_focus_link), new FreedsFollowFragment()));
            fragments.add(TextUtils.isEmpty(siteConfig.feeds_recommend_link) ? new FreedsRecommendGroupFragment() : orDefault(UrlScheme.urlToFragment(siteConfig.feeds_recommend_link), new FreedsRecommendGroupFragment()));
            list.add(siteConfig.getFeedsFocusTitle());
            list.add(siteConfig.getFeedsRecommendTitle());
        } else if (style == 3) {
            fragments.add(TextUtils.isEmpty(siteConfig.feeds_recommend_link) ? new FreedsRecommendGroupFragment() : orDefault(UrlScheme.urlToFragment(siteConfig.feeds_recommend_link), new FreedsRecommendGroupFragment()));
            fragments.add(TextUtils.isEmpty(siteConfig.feeds_near_link) ? new FreedsNearbyFragment() : orDefault(UrlScheme.urlToFragment(siteConfig.feeds_near_link), new FreedsNearbyFragment()));
            list.add(siteConfig.getFeedsRecommendTitle());
            list.add(siteConfig.getFeedsNearTitle());
        }else if (style == 4){
            fragments.add(TextUtils.isEmpty(siteConfig.feeds_recommend_link) ? new FreedsRecommendGroupFragment() : orDefault(UrlScheme.urlToFragment(siteConfig.feeds_recommend_link), new FreedsRecommendGroupFragment()));
            list.add(tabBean != null ? tabBean.getTitle() : "");
        }

        //初始化头部tab
        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(list.get(index));
                simplePagerTitleView.setNormalSize(16);
                simplePagerTitleView.setSelectedSize(20);
                if (tabBean != null) {
                    // The unselected color is the configured color with alpha 99 put in front, so
                    // "#333333" becomes "#99333333", about 60% opaque. The selected color is used
                    // as configured.
                    simplePagerTitleView.setNormalColor(Color.parseColor("#99" + tabBean.getNavi_title_color().replace("#", "")));
                    simplePagerTitleView.setSelectedColor(Color.parseColor(tabBean.getNavi_title_color()));
                } else {
                    simplePagerTitleView.setNormalColor(getResources().getColor(R.color.grey_night));
                    simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.grey_dark));
                }

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the tab already shown refreshes it; any other tab is opened
                        // without a scroll animation.
                        if (viewPager.getCurrentItem() == index) {
                            refresh();
                        } else {
                            viewPager.setCurrentItem(index, false);
                        }
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line under the titles.
                return null;
            }
        });

        // The navigator and pager are linked only when the navigation bar supplies an indicator;
        // otherwise the pager works without titles.
        if (navibarView.getMagicIndicator() != null){
            navibarView.getMagicIndicator().setNavigator(commonNavigator);
            ViewPagerHelper.bind(navibarView.getMagicIndicator(), viewPager);
        }

        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // Index 1 is the recommend page in styles 1 and 2; the switch runs 300 ms later rather
        // than at once.
        if (style == 1 || style == 2) {
            //默认展示第二个tab
            viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewPager.setCurrentItem(1, false);
                }
            }, 300);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // Acts only when a page exists at the current index and is a BaseFragment. It refreshes
        // that page and, if the page's view holds a MagListView with id listview, also starts that
        // list's autoRefresh.
        if (fragments != null && fragments.size() > 0 && fragments.get(viewPager.getCurrentItem()) instanceof BaseFragment) {
            ((BaseFragment) fragments.get(viewPager.getCurrentItem())).refresh();
            Fragment fragment = fragments.get(viewPager.getCurrentItem());
            if (fragment.getView() != null) {
                MagListView magListView = fragment.getView().findViewById(R.id.listview);
                if (magListView != null)
                    magListView.autoRefresh();
            }
        }
    }

    /**
     * Returns linked unless it is null, in which case it returns fallback. Both are created before
     * the call, so one of them always goes unused.
     */
    private static Fragment orDefault(Fragment linked, Fragment fallback) {
        return linked != null ? linked : fallback;
    }

}
