/*
 * Shows the hot content of one topic as a paged list. onCreateView only inflates the layout and
 * finds the list. onViewCreated reads topic_id and a refreshable flag (default true) from the
 * arguments, attaches an adapter for the hot-topic endpoint and starts loading. getArguments()
 * must be non-null, because both reads call it directly.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * 新活动话题的“最热”：话题下的热门内容
 */
public class ShowTopicHottestFragmeng extends TabFragment {

    MagListView listView;
    IncludeEmptyAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, null);
        listView = view.findViewById(R.id.listview);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no refreshable argument, refresh stays enabled.
        listView.isRefreshAble(getArguments().getBoolean("refreshable", true));
        adapter = new IncludeEmptyAdapter(getActivity(), API.Show.contentTopicHot, "show_item", this);
        adapter.param("topic_id", getArguments().getString("topic_id"));
        adapter.setEmptyResId(R.drawable.exception_no_content, "还没有内容哦~");
        listView.setAdapter(adapter);
        // The first page is requested as soon as the adapter is attached.
        adapter.refresh();
        listView.setAutoLoad();
    }

    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }
}
