/*
 * Builds the list once, the first time the view is created, and reuses it on later calls. Each
 * loaded page passes through a data builder. On page one, the leading slide_combination entries
 * are moved off the list into the header, and every remaining entry is parsed as a JSONObject row.
 * The parent reaches the header view and the adapter through the ChildFragment getters. refresh
 * scrolls back to the top before calling autoRefresh.
 */
package net.duohuo.magappx.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.BlankDataView;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.dataview.SlideCombinationDataView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The body of the home page: the modules the server serves, page by page, each shown by the data
 * view registered for its "_type" (a type without a view of its own shows as a blank row). A
 * slide combination at the top goes into the header, tied to the home page around it.
 */
public class IndexMainBodyFragment extends TabFragment implements SlideCombinationDataView.ChildFragment {

    /**
     * The view is cached, so the list, header and adapter survive view recreation along with the
     * pages they have already loaded.
     */
    private View view;
    private MagListView listView;
    private LinearLayout headerV;
    private DataPageAdapter adapter;
    private SlideCombinationDataView slideCombinationDataView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_index_main_body, null);
            listView = view.findViewById(R.id.listview);
            headerV = new LinearLayout(getActivity());
            headerV.setOrientation(LinearLayout.VERTICAL);
            listView.addHeaderView(headerV);
            // A row whose type has no view of its own falls back to BlankDataView.
            adapter = new DataPageAdapter(getActivity(), API.Common.page, JSONObject.class, BlankDataView.class);
            adapter.setDataBuilder((result, page) -> {
                if (!result.success()) {
                    return null;
                }
                JSONArray list = result.getList();
                // Only the first page feeds the header, so every later page goes entirely into the
                // list.
                if (page == 1) {
                    JSONArray head = new JSONArray();
                    // This takes only a leading run of entries. With types [slide_combination,
                    // slide_combination, news], the head gets the first two and the list keeps
                    // news. A slide_combination after news would stay in the list. The loop also
                    // stops on an empty list.
                    while (!list.isEmpty() && "slide_combination".equals(SafeJsonUtil.getString(list.get(0), "_type"))) {
                        head.add(list.remove(0));
                    }
                    // Clearing first keeps a reload of page one from stacking a second header.
                    headerV.removeAllViews();
                    // The parent fragment is passed only when it implements ParentFragment,
                    // otherwise null. The returned view is what getSlideCombinationDataView hands
                    // out.
                    slideCombinationDataView = DataViewUtil.addView(headerV, head,
                            getParentFragment() instanceof SlideCombinationDataView.ParentFragment
                                    ? (SlideCombinationDataView.ParentFragment) getParentFragment() : null, this);
                }
                // The list is serialized after the removals, so the header entries never appear as
                // rows.
                return TypeBean.parseList(list.toJSONString(), JSONObject.class);
            });
            listView.setAdapter(adapter);
            listView.setAutoLoad();
            adapter.cache();
            adapter.next();
        }
        return view;
    }

    @Override
    public SlideCombinationDataView getSlideCombinationDataView() {
        // This is null until page one has loaded.
        return slideCombinationDataView;
    }

    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void refresh() {
        // Before onCreateView has run, listView is null and refresh does nothing.
        if (listView != null) {
            listView.setSelection(0);
            listView.autoRefresh();
        }
    }
}
