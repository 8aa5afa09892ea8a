/*
 * Shows one circle's paged content list and opens the post composer for that circle. onCreateView
 * builds the view once and caches it, taking the circle id from the fragment arguments or else
 * from the host activity's intent. It then binds an adapter to a fixed content endpoint and starts
 * loading. The navigation action and the float button both go through post(), which waits for
 * login before opening the composer, and a navigation bar tap scrolls the list back to the top.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 一个圈子的内容列表：导航栏的发布按钮和悬浮按钮都去这个圈子发帖，点导航栏回到顶部
 */
public class ShowListFragment extends TabFragment {

    MagListView listview;
    ViewGroup tabsLayout;
    ImageView naviAction;
    ImageView floatAdV;
    ImageView shareV;
    ImageView details;

    View view;
    IncludeEmptyAdapter adapter;
    String circleId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the view is cached, binding, adapter setup and the first load happen once per
        // fragment instance, even if the view is requested again.
        if (view == null) {
            view = inflater.inflate(R.layout.include_list_tab_activity, null);
            ButterKnife.bind(this, view);
            circleId = getArguments() == null ? null : getArguments().getString("circle_id");
            // The arguments key is "circle_id" but the intent extra is "circleId"; the id is null
            // when neither supplies it.
            if (TextUtils.isEmpty(circleId)) {
                circleId = getActivity().getIntent().getStringExtra("circleId");
            }
            shareV.setVisibility(View.GONE);
            details.setVisibility(View.GONE);
            adapter = new IncludeEmptyAdapter(getActivity(), "https://app.sitehost.example/mag/circle/v1/show/contentNew", "show_item", this);
            // Every page request carries the circle id.
            adapter.param("circle_id", circleId);
            adapter.setEmptyResId(R.drawable.exception_no_content, "暂无内容");
            listview.setAutoLoad();
            listview.setAdapter(adapter);
            // The initial load starts only after the adapter is attached to the list.
            adapter.next();
        }
        return view;
    }

    public void onNavActionClick(View v) {
        post();
    }

    public void floatButtonClick() {
        post();
    }

    public void detail() {
    }

    public void naviBarClick() {
        // naviBarClick can arrive before onCreateView has bound the list.
        if (listview != null) {
            listview.smoothScrollToPosition(0);
        }
    }

    private void post() {
        // The composer opens only after login succeeds, and circleId is read when the callback
        // runs.
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlSchemeProxy.showPost(getActivity()).circle_id(circleId).go();
            }
        });
    }

    @Override
    public IncludeEmptyAdapter getAdapter() {
        return adapter;
    }
}
