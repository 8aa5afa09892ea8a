/*
 * Shows a topic's posts as a paged list in which each row holds up to two items. The position
 * argument picks the endpoint, and every request carries topic_id. A data builder turns each
 * response page into rows. It first tops up a last row that the previous page left with one item.
 * The adapter caches and then fetches the first page at once.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowTopicVoteDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

public class ShowTopicVoteFragment extends TabFragment {

    @BindView(R.id.listview)
    MagListView listView;
    IncludeEmptyAdapter adapter;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View inflate = inflater.inflate(R.layout.include_listview, null);
        ButterKnife.bind(this, inflate);
		return inflate;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		String url = "";
        // Positions "0" and "2" share one endpoint and also send sort_type. Position "1" uses the
        // hot endpoint.
        if ("0".equals(getArguments().getString("position")) || "2".equals(getArguments().getString("position"))) {
            url = "https://app.forum.example/mag/circle/v1/show/contentTopicNewv2";
        }else if ("1".equals(getArguments().getString("position"))) {
            url = API.Show.contentTopicAssistanceHot;
        }

		listView.isRefreshAble(getArguments().getBoolean("refreshable",true));
		adapter = new IncludeEmptyAdapter(getActivity(), url, ShowItem.class,ShowTopicVoteDataView.class);
		adapter.setEmptyResId(R.drawable.exception_no_content ,"还没有内容哦~");
		adapter.param("topic_id",getArguments().getString("topic_id"));
        if ("0".equals(getArguments().getString("position")) || "2".equals(getArguments().getString("position"))) {
            adapter.param("sort_type",getArguments().getString("sort_type"));
        }
		adapter.setDataBuilder(new DataPage.DataBuilder() {
			@Override
			public List buildList(Result result, int page) {
				// A failed response yields null instead of rows. A missing list is treated as
				// empty.
				if (result.success()) {
					JSONArray list = result.json().getJSONArray("list");
					if (list==null) {
						list = new JSONArray();
					}
					JSONArray objects = new JSONArray();

					// fill the half-empty last row with the first new item
					if(page>1){
						// If the last shown row has exactly one item, the first new item is added
						// into that row in place and removed from the page. Any exception here
						// leaves the rows as they were. Example: page 2 brings 4 items after a
						// 1-item last row, so that row gets item 0 and 3 items remain.
						try {
							if(adapter.getValues().size()>0 && adapter.getTItem(adapter.getCount()-1).getData()instanceof ShowItem && ((ShowItem)adapter.getTItem(adapter.getCount()-1).getData()).getWetherFallyItems().size()==1){
								((ShowItem)adapter.getTItem(adapter.getCount() - 1).getData()).getWetherFallyItems().add(JSON.parseObject(list.getJSONObject(0).toJSONString(), ShowItem.WetherFallyItem.class));
								list.remove(0);
							}
						}catch (Exception ignored){
						}
					}
					// size equals list.size() and the loop never changes the list, so the extra
					// term in the bound is 0. Example: 3 items give rows [0,1] and [2].
					int size = list.size();
					// group the items into rows of two
					for(int i = 0;i < list.size()+(list.size()-size)%2;i=i+2){
						JSONObject object = new JSONObject();
						JSONArray array = new JSONArray();
						objects.add(object);
						// Each row is an object whose show_item array holds one or two entries,
						// which is the shape parsed into ShowItem below.
						object.put("show_item",array);
						array.add(list.getJSONObject(i));
						if(i+1<list.size()){
							array.add(list.getJSONObject(i+1));
						}
					}
					return TypeBean.parseList(objects.toJSONString(), ShowItem.class);
				}
				return null;
			}
		});
        adapter.cache();
		// The first page is requested right after cache, before the adapter is set on the list.
		adapter.next();
		listView.setAdapter(adapter);
	}

	@Override
	public DataPageAdapter getAdapter() {
		return adapter;
	}

}
