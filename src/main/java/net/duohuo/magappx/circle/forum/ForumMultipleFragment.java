/*
 * Builds one forum tab's list: threads from API.Forum.thread_list, with pinned threads from
 * API.Forum.threadTopList in a header above them. Both requests send the same params object. It is
 * built once from the multiple_params argument, plus circle_id and fid. Every successful load of
 * page 1 reloads the pinned threads, so refreshing the list renews both. A result from the filter
 * screen merges its choices into params and reloads the list, which then reloads the header.
 */
package net.duohuo.magappx.circle.forum;

import android.app.Activity;
import android.content.Intent;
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
import java.util.Map;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.DataViewType;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * One tab of a forum: its threads with the forum's and the tab's parameters, the pinned threads
 * above them.
 */
@FragmentSchemeName("forumMultiplelist")
public class ForumMultipleFragment extends TabFragment {

    @BindView(R.id.listview)
    MagListView listview;

    /**
     * Kept across onCreateView calls, so the layout, adapter and list state are built only once
     * per fragment instance.
     */
    View view;
    IncludeEmptyAdapter adapter;
    LinearLayout topBox;

    /**
     * Shared by the list adapter and the pinned-thread request; filter results are merged into it,
     * so later requests carry them.
     */
    private JSONObject params;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the fragment's view is recreated, the existing view is returned and init does not
        // run again.
        if (view == null) {
            view = inflater.inflate(R.layout.include_list_tab_activity, null);
            // The shared layout's navigator bar is hidden because this fragment sits inside a tab.
            view.findViewById(R.id.navigator_bar).setVisibility(View.GONE);
            ButterKnife.bind(this, view);
            params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
            // When SafeJsonUtil yields nothing for multiple_params, an empty object is used, so
            // later puts and loops always have a map.
            if (params == null) {
                params = new JSONObject();
            }
            // Put after the parsed parameters, so circle_id and fid from the arguments override
            // same-named keys in multiple_params.
            params.put("circle_id", getArguments().getString("circle_id"));
            params.put("fid", getArguments().getString("fid"));
            init();
        }
        return view;
    }

    public void init() {
        adapter = new IncludeEmptyAdapter(getActivity(), API.Forum.thread_list, "normal", this);
        // Every parameter is copied onto the adapter before the first load is started below.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            adapter.param(entry.getKey(), entry.getValue());
        }
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Only page 1 triggers this, so loading further pages leaves the pinned header
                // alone.
                if (page == 1) {
                    loadTopList();
                }
            }
        });
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // A failed result builds no list and returns null to DataPage.
                if (!result.success()) {
                    return null;
                }
                JSONArray array = result.getList();
                // A thread's style_type names the registered view that shows it.
                for (int i = 0; i < array.size(); i++) {
                    JSONObject thread = array.getJSONObject(i);
                    // An existing _type is kept; otherwise style_type is copied in, so
                    // {style_type: a} becomes {style_type: a, _type: a}.
                    if (thread.getString("_type") == null) {
                        thread.put("_type", thread.getString("style_type"));
                    }
                }
                // The array is written back to a string and parsed again into ForumDataItem beans
                // typed by _type.
                return TypeBean.parseList(array.toJSONString(), ForumDataItem.class);
            }
        });

        // Pinned threads live in this header, so they scroll with the list; loadTopList fills it.
        topBox = new LinearLayout(getContext());
        topBox.setOrientation(LinearLayout.VERTICAL);
        listview.addHeaderView(topBox);

        // Pull-to-refresh stays on unless the refreshable argument is explicitly false.
        listview.isRefreshAble(getArguments().getBoolean("refreshable", true));
        listview.setAutoLoad();
        // Starts the first page load; its success runs loadTopList through the callback above.
        adapter.next();
        listview.setAdapter(adapter);
    }

    /**
     * The pinned threads: topthread_style 1 shows them as thread rows, any other as pinned rows.
     */
    private void loadTopList() {
        Net request = Net.url(API.Forum.threadTopList);
        // Sends the same params as the list, including any merged filter choices.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            request.param(entry.getKey(), entry.getValue());
        }
        request.showProgress(false);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The header is cleared before the success check, so a failed request leaves it
                // empty instead of showing the previous pinned threads.
                topBox.removeAllViews();
                if (!result.success()) {
                    return;
                }
                // A missing topthread_style reads as 0 from the Bundle, which selects thread_top.
                String type = getArguments().getInt("topthread_style") == 1 ? DataViewType.thread_item : "thread_top";
                JSONArray list = result.getList();
                for (int i = 0; i < list.size(); i++) {
                    // Each row's _type is overwritten, so every pinned thread uses the one chosen
                    // view type.
                    list.getJSONObject(i).put("_type", type);
                }
                DataViewUtil.addView(topBox, list);
            }
        });
    }

    @Override
    public IncludeEmptyAdapter getAdapter() {
        // Returns the adapter built in init, which is null until onCreateView has run once.
        return adapter;
    }

    /**
     * The filter screen's answer: its choices are sent with the tab's parameters from then on.
     */
    @Override
    public void onActivityResult(int requestCode, int rsCode, Intent data) {
        super.onActivityResult(requestCode, rsCode, data);
        // Any result other than RESULT_OK leaves params and the list untouched.
        if (rsCode != Activity.RESULT_OK) {
            return;
        }
        // firstJson is merged before secondJson, so a key present in both takes secondJson's
        // value. Keys merged by an earlier filter stay until they are overwritten.
        for (String key : new String[]{"firstJson", "secondJson"}) {
            JSONObject filter = SafeJsonUtil.parseJSONObject(data.getStringExtra(key));
            if (filter != null) {
                params.putAll(filter);
            }
        }
        // params is copied onto the adapter again so the merged filter values reach the next
        // request.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            adapter.param(entry.getKey(), entry.getValue());
        }
        adapter.hideProgress();
        // Reloads the list with the merged parameters; a successful page-1 load then refreshes the
        // pinned threads too.
        adapter.refresh();
    }
}
