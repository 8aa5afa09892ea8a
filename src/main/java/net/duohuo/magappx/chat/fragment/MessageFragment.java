/*
 * Hosts a two-page ViewPager where page 0 is a CommunicationFragment and page 1 a
 * ConversationFragment, both created once with this fragment and returned by a
 * FragmentStatePagerAdapter. onViewCreated picks one of two title-tab styles from the
 * "homePosition" argument. A value of 0 or more puts the tabs inside navibarView with colours from
 * that tab's config; a negative or missing value uses the separate navigator bar with resource
 * colours. The pager opens on page 1, and a logged-out user who reaches page 0 is sent back and
 * asked to log in, returning to page 0 afterwards. The class also implements
 * CommunicationFragment.OnMessage to leave page 0 on logout, and the navigation action opens a
 * chat popup.
 */
package net.duohuo.magappx.chat.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.chat.view.ChatPopupView;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.view.NavibarView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;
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

public class MessageFragment extends TabFragment implements CommunicationFragment.OnMessage {
    /**
     * getItem returns the same two field instances on every call.
     */
    FragmentStatePagerAdapter adapter;

    @BindView(R.id.navibar)
    NavibarView navibarView;
    @BindView(R.id.page)
    ViewPager pageView;
    @BindView(R.id.navi_action)
    ImageView naviActionV;
    @BindView(R.id.navigator_bar)
    LinearLayout navigatorBarV;
    @BindView(R.id.chat_recovery_box)
    View chatRecoveryBoxV;
    /**
     * Kept as fields so that getItem hands out these exact instances and refresh can reach the
     * conversation page.
     */
    CommunicationFragment communicationFragment = new CommunicationFragment();
    ConversationFragment aliConversationFragment = new ConversationFragment();

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;

    public MessageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_message, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabConfig tabConfig =  TabConfig.getInstance();
        CommonNavigatorAdapter commonNavigatorAdapter;
        // getArguments() must be non-null here; a missing key gives -1, which selects the
        // navigator-bar layout.
        int homePosition = getArguments().getInt("homePosition",-1);

        if (homePosition>=0) {//通讯录+消息放在首页
            // Sets navi_middle on the shared TabConfig entry before navibarView.setData renders
            // that position.
            TabConfig.TabBean tab = tabConfig.getTabs().get(homePosition);
            tab.setNavi_middle(4);
            navibarView.setData(homePosition);
            navibarView.setVisibility(View.VISIBLE);
            navigatorBarV.setVisibility(View.GONE);
            Bundle bundle=new Bundle();
            // A style greater than 1 maps to 2 and anything else to 1, so 3 gives 2 and 0 gives 1.
            bundle.putInt("style",tab.getStyle()>1 ?2:1);
            aliConversationFragment.setArguments(bundle);
            commonNavigatorAdapter=new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return 2;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                    simplePagerTitleView.setText(index==0?"通讯录":"消息");
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    // The normal colour is the title colour with alpha 99 put in front, so
                    // "#FF0000" becomes "#99FF0000". This needs a six-digit colour, because a
                    // colour that already has an alpha would give ten digits, which
                    // Color.parseColor rejects.
                    simplePagerTitleView.setNormalColor(Color.parseColor("#99"+tab.getNavi_title_color().replace("#","")));
                    simplePagerTitleView.setSelectedColor(Color.parseColor(tab.getNavi_title_color()));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a title selects its page, and the indicator follows through
                            // ViewPagerHelper.bind below.
                            pageView.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // MODE_EXACTLY keeps the line at the fixed 20dp width set below instead of the
                    // title's width.
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(UIUtil.dip2px(context, 2));
                    indicator.setLineWidth(UIUtil.dip2px(context, 20));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setColors(Color.parseColor(tab.getNavi_title_color()));
                    return indicator;
                }
            };
        } else {
            navibarView.setVisibility(View.GONE);
            navigatorBarV.setVisibility(View.VISIBLE);
            commonNavigatorAdapter=new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return 2;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    // Plain titles with no scale effect, unlike the navibar style.
                    SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                    simplePagerTitleView.setText(index==0?"通讯录":"消息");
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    simplePagerTitleView.setNormalColor(getResources().getColor(R.color.grey_shallow));
                    simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.grey_dark));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pageView.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(UIUtil.dip2px(context, 2));
                    indicator.setLineWidth(UIUtil.dip2px(context, 20));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setColors(ContextCompat.getColor(getContext(), R.color.link));
                    return indicator;
                }
            };
        }
        // Because the pages are children of this fragment's child manager, getParentFragment in
        // CommunicationFragment returns this fragment, which lets its OnMessage check succeed.
        adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return communicationFragment;
                }
                return aliConversationFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        pageView.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the two titles across the navigator's width, which is given here as
        // 160dp.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setViewParentWidth(IUtil.dip2px(getContext(),160));
        commonNavigator.setAdapter(commonNavigatorAdapter);
        if (homePosition>=0) {
            // If navibarView has no MagicIndicator, nothing is bound; navigatorBarV is already
            // gone, so no tabs show in that case.
            if (navibarView.getMagicIndicator()!=null) {
                navibarView.getMagicIndicator().setNavigator(commonNavigator);
                commonNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                ViewPagerHelper.bind(navibarView.getMagicIndicator(), pageView);
                // Sets the indicator to the same 160dp that was passed to setViewParentWidth.
                navibarView.getMagicIndicator().getLayoutParams().width= IUtil.dip2px(getActivity(),160);
            }
        } else {
            magicIndicator.setNavigator(commonNavigator);
            commonNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            ViewPagerHelper.bind(magicIndicator, pageView);
        }
        // This is set before the listener is added, so the initial selection skips the login
        // check.
        pageView.setCurrentItem(1);
        pageView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Example: a logged-out user swipes to page 0, snaps back to 1 and the login flow
                // starts. onLogin then selects 0 again, and the check now passes.
                if (!UserApi.checkLogin() && i == 0) {
                    pageView.setCurrentItem(1);
                    UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            pageView.setCurrentItem(0);
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick(R.id.iv_chat_recovery_close)
    public void onClickChatRecoveryClose() {
        // Hides the box and stores closeChatRecovery in AppPreference; commit saves the change.
        chatRecoveryBoxV.setVisibility(View.GONE);
        AppPreference aliConfig = Ioc.get(AppPreference.class);
        aliConfig.closeChatRecovery = true;
        aliConfig.commit();
    }

    @Override
    public void onMessage() {
        // Moves only when page 0 is showing, and scrolls smoothly.
        if (pageView.getCurrentItem() == 0) {
            pageView.setCurrentItem(1, true);
        }
    }


    @OnClick(R.id.navi_action)
    public void onNavActionClick(View view) {
        // ChatPopupView and the login route both need the activity, so a detached fragment does
        // nothing.
        if (getActivity() == null) {
            return;
        }
        if (!UserApi.checkLogin()) {
            intentToLogin();
            return;
        }
        ChatPopupView groupPopupView = new ChatPopupView(getActivity());
        groupPopupView.showAtLocation(pageView, Gravity.CENTER, 0, 0);
        // The popup's setup layout shows only when groupOpenUserCreate equals "1"; a null value
        // gives false because the literal is the receiver.
        groupPopupView.setSetupLayoutVisible("1".equals(Ioc.get(SiteConfig.class).groupOpenUserCreate));
    }

    private void intentToLogin() {
        UrlSchemeProxy.login(getActivity()).go();
    }


    @Override
    public void refresh() {
        super.refresh();
        // Also refreshes the conversation page; the contact page is not refreshed here.
        aliConversationFragment.refresh();
    }
}
