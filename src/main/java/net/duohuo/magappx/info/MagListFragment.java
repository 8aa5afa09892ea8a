/*
 * Creates its view and adapter only once. The category and channel ids from the arguments are sent
 * as request parameters, and the first page is requested right away. Each page is prepared before
 * parsing: entries without a type get a read flag taken from the read record. The refreshable
 * argument, true by default, is passed to setRefreshable.
 */
package net.duohuo.magappx.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.util.ReadRecordUtil;
import net.duohuo.magappx.info.dataview.InfoDataView;
import net.duohuo.magappx.info.model.InfoItem;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The contents of one category of a channel ("cat_id", "channel_id" of the arguments), page by
 * page; each entry is shown by the view of its "_type", an untyped one as an information item.
 */
public class MagListFragment extends TabFragment {

    private View view;
    private DataPageAdapter adapter;

    /**
     * Subclasses override this to swap the layout. Any layout used must contain a list view with
     * the id listview.
     */
    protected int layoutId() {
        return R.layout.fragment_mag_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(layoutId(), null);
            // Without arguments an empty Bundle stands in. Both ids are then sent as null, and
            // refreshable falls back to true.
            Bundle args = getArguments() == null ? new Bundle() : getArguments();
            adapter = new DataPageAdapter(getActivity(), API.Info.channelInfoList, InfoItem.class, InfoDataView.class);
            adapter.param("cat_id", args.getString("cat_id"));
            adapter.param("channel_id", args.getString("channel_id"));
            adapter.setDataBuilder((result, page) -> {
                if (!result.success()) {
                    return null;
                }
                JSONArray list = result.getList();
                // Only entries with no _type are changed. Each gets isReadContent from the read
                // record of its id under "info_item", while typed entries pass through untouched.
                for (int i = 0; i < list.size(); i++) {
                    JSONObject item = SafeJsonUtil.getJSONObjectFromArray(list, i);
                    // The null check skips array elements that are not JSON objects.
                    if (item != null && item.getString("_type") == null) {
                        item.put("isReadContent", ReadRecordUtil.isReadRecord(item.getString("id"), "info_item"));
                    }
                }
                return TypeBean.parseList(list.toJSONString(), InfoItem.class);
            });
            AbsListView listView = view.findViewById(R.id.listview);
            listView.setAdapter(adapter);
            setRefreshable(args.getBoolean("refreshable", true));
            adapter.next();
        }
        return view;
    }

    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void refresh() {
        // Before the view is created, adapter is null and nothing happens.
        if (adapter != null) {
            adapter.refresh();
        }
    }
}
