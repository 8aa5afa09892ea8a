/*
 * Shows a paged list of recommended feed posts above which sits a header area. That header is
 * rebuilt from the "operate_config" array of each successful load of type 1. init runs once, when
 * the view is first created, and sets up the header, the adapter and its response handling before
 * starting the first load.
 */
package net.duohuo.magappx.circle.feeds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.feeds.bean.FeedsItem;
import net.duohuo.magappx.circle.feeds.dataview.FeedsDataView;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName(value = "recommendFeedsList")
public class FreedsRecommendFragment extends TabFragment {

    View view;

    @BindView(R.id.listview)
    MagListView listView;

    private IncludeEmptyAdapter adapter;

    LinearLayout topLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init runs only inside this block, so the header and adapter are created once for the
        // retained view.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_freeds, null);
            view = wrapRootView(inflater, view);
            ButterKnife.bind(this, view);
            init();
        }
        return view;
    }

    private void init() {

        // An empty vertical container is added as a list header before the adapter is set; its
        // children come from the load callback.
        topLayout = new LinearLayout(getActivity());
        topLayout.setOrientation(LinearLayout.VERTICAL);
        listView.addHeaderView(topLayout);

        adapter = new IncludeEmptyAdapter(getActivity(), "https://app.example/mag/circle/v1/showContentFeeds/page",
                FeedsItem.class, FeedsDataView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int pageNo) {
                // Items with _type "info" are changed in place before the array is serialized
                // again and parsed into FeedsItem objects.
                JSONArray list = result.getList();
                for (int i = 0; i < list.size(); i++) {
                    JSONObject obj = SafeJsonUtil.getJSONObjectFromArray(list, i);
                    if("info".equals(SafeJsonUtil.getString(obj, "_type"))){
                        //资讯条目使用独立展示卡片样式
                        obj.put("_type","info_show_item");
                    }
                }
                return TypeBean.parseList(list.toJSONString(), FeedsItem.class);
            }
        });
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int loadType) {
                // Only a successful result with loadType 1 rebuilds the header. removeAllViews
                // runs first so repeated loads do not stack copies of the operate_config views.
                if(task.getResult().success() && loadType == 1){
                    topLayout.removeAllViews();
                    JSONArray page_config = task.getResult().json().getJSONArray("operate_config");
                    DataViewUtil.addView(topLayout,page_config);
                }
            }
        });
        adapter.setEmptyResId(R.drawable.exception_no_content, "还没有动态内容哦～");
        adapter.param("type", "2");

        listView.setAdapter(adapter);
        // cache and then next start loading the first page.
        adapter.cache();
        adapter.next();

    }


    @Override
    public void refresh() {
        super.refresh();
        // adapter is null until init has run.
        if (adapter != null) adapter.refresh();
    }
}
