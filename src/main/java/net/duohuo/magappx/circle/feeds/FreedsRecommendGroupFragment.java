/*
 * Builds a tabbed pager of feed categories whose list comes from the catList request. When the
 * activity is created, it fetches that list. On success, it builds title views and a line
 * indicator through a CommonNavigator, binds the indicator to the ViewPager, and sets a pager
 * adapter that turns each tab's link into a fragment. Titles and pages read the same tabs list, so
 * title i always maps to page i.
 */
package net.duohuo.magappx.circle.feeds;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Tab;
import net.duohuo.magappx.main.indextab.TabFragment;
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

public class FreedsRecommendGroupFragment extends TabFragment{

    private View view;

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.page)
    ViewPager pageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound once and reused on later calls.
        if(null == view){
            view = inflater.inflate(R.layout.fragment_freeds_recommend_group, null);
            ButterKnife.bind(this,view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tabs are requested in onActivityCreated, after onCreateView has bound magicIndicator and
        // pageView, which the result callback uses.
        Net tabNet = Net.url("https://app.example/mag/circle/v1/showContentFeeds/catList");
        // cache() is called on the request before it is sent.
        tabNet.cache();
        tabNet.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The getActivity check skips building when the fragment has lost its activity by
                // the time the result arrives. A failed result leaves the indicator and pager
                // unset.
                if(result.success() && getActivity() != null){
                    final List<Tab> tabs = SafeJsonUtil.parseList(result.getList(), Tab.class);
                    // The title bar is shown only for two or more tabs; with a single tab, its
                    // page shows without titles.
                    if(tabs.size() > 1){
                        magicIndicator.setVisibility(View.VISIBLE);
                    }else {
                        magicIndicator.setVisibility(View.GONE);
                    }
                    final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
                    commonNavigator.setScrollPivotX(0.65f);
                    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                        @Override
                        public int getCount() {
                            return tabs == null ? 0 : tabs.size();
                        }

                        @Override
                        public IPagerTitleView getTitleView(Context context, final int index) {
                            SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                            // Title text grows from 16 to 18 and changes from grey_dark_3 to
                            // grey_dark as its tab becomes selected.
                            simplePagerTitleView.setText(tabs.get(index).name);
                            simplePagerTitleView.setNormalSize(16);
                            simplePagerTitleView.setSelectedSize(18);
                            simplePagerTitleView.setNormalColor(getResources().getColor(R.color.grey_dark_3));
                            simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.grey_dark));
                            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping the tab already shown calls this fragment's refresh.
                                    // This class does not override refresh, so TabFragment's
                                    // version runs. Tapping any other tab switches the pager with
                                    // its default animation.
                                    if(pageView.getCurrentItem() == index){
                                        refresh();
                                    }else {
                                        pageView.setCurrentItem(index);
                                    }
                                }
                            });
                            return simplePagerTitleView;
                        }

                        @Override
                        public IPagerIndicator getIndicator(Context context) {
                            LinePagerIndicator indicator = new LinePagerIndicator(context);
                            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                            indicator.setLineHeight(UIUtil.dip2px(context,2));
                            indicator.setLineWidth(UIUtil.dip2px(context,20));
                            indicator.setRoundRadius(UIUtil.dip2px(context,1));
                            indicator.setStartInterpolator(new AccelerateInterpolator());
                            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                            indicator.setColors(ContextCompat.getColor(getContext(),R.color.link));
                            return indicator;
                        }
                    });
                    magicIndicator.setNavigator(commonNavigator);
                    // Asks the title container to show dividers between titles.
                    commonNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                    // Links the pager to the indicator so the selected title follows swipes.
                    ViewPagerHelper.bind(magicIndicator, pageView);
                    pageView.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
                        @Override
                        public androidx.fragment.app.Fragment getItem(int position) {
                            // A link that urlToFragment cannot resolve gives null, and a blank
                            // Fragment is shown instead, so the pager still has a page at every
                            // index.
                            androidx.fragment.app.Fragment fragment = UrlScheme.urlToFragment(tabs.get(position).link);
                            return fragment == null ? new Fragment(): fragment;
                        }

                        @Override
                        public int getCount() {
                            return tabs.size();
                        }
                    });
                }
            }
        });
    }
}
