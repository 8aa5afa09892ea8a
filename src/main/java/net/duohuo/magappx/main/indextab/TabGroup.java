/*
 * Builds the tab bar of IndexTabActivity and switches the content area between fragments, one per
 * tab, each created lazily. addTab builds a TabView from an index into tabConfig's tab list and
 * appends its view to the tabs container. A click goes through onTabClick, which first requires
 * login where the tab asks for it. It then either refreshes the selected tab's fragment or calls
 * switchTo, which hides the old fragment and adds or shows the new one in one transaction.
 * currentTab holds the only selection state.
 */
package net.duohuo.magappx.main.indextab;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.UserApi;

public class TabGroup {

    IndexTabActivity activity;

    TabConfig tabConfig;

    ViewGroup tabsV;

    TabView currentTab;

    TabView msgTab;

    TabView.OnTabClickListener onTabClickListener;

    public TabGroup(IndexTabActivity activity, TabConfig tabConfig) {
        this.activity = activity;
        this.tabConfig = tabConfig;
        tabsV = activity.findViewById(R.id.tabs);
    }

    public TabView addTab(int position, Integer normalId, Integer focusId, Class fragmentClass) {
        // position indexes tabConfig.getTabs(), so it must be a valid index there; createFragment
        // later reads the same entry again.
        final TabView tabView = new TabView(activity, position, tabConfig.getTabs().get(position), tabConfig.getTheme_color(), normalId, focusId, fragmentClass);
        tabView.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(tabView);
            }
        });
        addCustomView(tabView.getView());
        return tabView;
    }

    public TabView addTabWithCount(int position, Integer normalId, Integer focusId, Class fragmentClass) {
        TabView tabView = addTab(position, normalId, focusId, fragmentClass);
        tabView.setUnReadCount(0);
        return tabView;
    }

    public void addCustomView(View view) {
        // Width 0 with weight 1 gives each added view an equal share of the LinearLayout row, e.g.
        // four tabs get a quarter each.
        tabsV.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    public void setMsgTab(TabView msgTab) {
        this.msgTab = msgTab;
    }

    public ViewGroup getTabsV() {
        return tabsV;
    }

    public void setOnTabClickListener(TabView.OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public void onTabClick(final TabView tabView) {
        if (tabView == null) {
            return;
        }
        // When login is needed and missing, the callback's onLogin calls onTabClick again with
        // this tab, so the tab opens only after sign-in.
        if (tabView.needLogin && !UserApi.checkLogin()) {
            UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    onTabClick(tabView);
                }
            });
            return;
        }
        // Tapping the selected tab never rebuilds it; only a TabFragment gets refreshed, and other
        // fragment types get nothing.
        if (tabView == currentTab) {
            if (tabView.fragment instanceof TabFragment) {
                ((TabFragment) tabView.fragment).refresh();
            }
        } else {
            switchTo(tabView);
        }
        // The listener hears every click that passes the login check, whether or not the tab
        // changed.
        if (onTabClickListener != null) {
            onTabClickListener.onTabClick(tabView);
        }
    }

    private void switchTo(TabView tabView) {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // currentTab is null before the first switch, so nothing is hidden then.
        if (currentTab != null) {
            currentTab.setFocus(false);
            if (currentTab.fragment != null) {
                currentTab.fragment.setUserVisibleHint(false);
                transaction.hide(currentTab.fragment);
            }
        }
        // A tab's fragment is created on its first selection and then kept, so later switches only
        // hide and show it; its tag is "tab" plus the position, e.g. "tab2".
        if (tabView.fragment == null) {
            tabView.fragment = createFragment(tabView);
            transaction.add(R.id.content_frame, tabView.fragment, "tab" + tabView.position);
        } else {
            transaction.show(tabView.fragment);
        }
        tabView.fragment.setUserVisibleHint(true);
        // commitAllowingStateLoss lets the switch go through even after the activity's state is
        // saved, though the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
        tabView.setFocus(true);
        currentTab = tabView;
    }

    private Fragment createFragment(TabView tabView) {
        Fragment fragment;
        try {
            // fragmentClass needs a public no-argument constructor; any failure there is rethrown
            // unchecked as IllegalStateException.
            fragment = (Fragment) tabView.fragmentClass.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        TabConfig.TabBean tabBean = tabConfig.getTabs().get(tabView.position);
        Bundle bundle = new Bundle();
        // The fragment gets its tab index plus the style and url of its config entry as arguments.
        bundle.putInt("homePosition", tabView.position);
        bundle.putInt("style", tabBean.getStyle());
        bundle.putString("url", tabBean.getUrl());
        fragment.setArguments(bundle);
        return fragment;
    }
}
