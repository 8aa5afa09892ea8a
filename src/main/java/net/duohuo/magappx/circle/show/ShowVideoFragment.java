/*
 * Lists a circle's videos two per row on a white background, with circle_id as the only request
 * parameter. Its data builder pairs each page into flow_item rows. Before pairing, it moves one
 * new item into a last row that holds a single item. The adapter is attached to the list before
 * refresh loads the first page.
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
import net.duohuo.magappx.circle.show.dataview.ShowCircleVideoDataView;
import net.duohuo.magappx.circle.show.model.ShowCircleVideoItem;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

public class ShowVideoFragment extends TabFragment {

    @BindView(R.id.listview)
    MagListView listView;
    IncludeEmptyAdapter adapter;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View inflate = inflater.inflate(R.layout.include_listview, null);
        inflate.setBackgroundResource(R.color.white);
        ButterKnife.bind(this, inflate);
		return inflate;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		listView.isRefreshAble(getArguments().getBoolean("refreshable",true));
		adapter = new IncludeEmptyAdapter(getActivity(), "https://app.forum.example/mag/circle/v2/show/contentVideo", ShowCircleVideoItem.class,ShowCircleVideoDataView.class);
		adapter.param("circle_id",getArguments().getString("circle_id"));
		adapter.setDataBuilder(new DataPage.DataBuilder() {
			@Override
			public List buildList(Result result, int page) {
				if (result.success()) {
					JSONArray list = result.getList();
					JSONArray objects = new JSONArray();
					// fill the half-empty last row with the first new item
					if(page>1){
						try {
							// This uses the same top-up rule as for topic posts. When the last row
							// holds one video, the first new video joins it and leaves the page.
							// Any exception here, including a failed cast, just skips this step.
							if(adapter.getValues().size()>0 && ((ShowCircleVideoItem)adapter.getTItem(adapter.getCount()-1).getData()).getFlowItem().size()==1){
								((ShowCircleVideoItem)adapter.getTItem(adapter.getCount()-1).getData()).getFlowItem().add(JSON.parseObject(list.getJSONObject(0).toJSONString(), ShowCircleVideoItem.ShowCircleVideoBean.class));
								list.remove(0);
							}
						}catch (Exception ignored){

						}
					}
					// group the items into rows of two
					for(int i = 0;i < list.size()+list.size()%2;i=i+2){
						JSONObject object = new JSONObject();
						JSONArray array = new JSONArray();
						objects.add(object);
						object.put("flow_item",array);
						array.add(list.getJSONObject(i));
						if(i+1<list.size()){
							array.add(list.getJSONObject(i+1));
						}
					}
					return TypeBean.parseList(objects.toJSONString(), ShowCircleVideoItem.class);
				}
				return null;
			}
		});
        adapter.cache();
		adapter.setEmptyResId(R.drawable.exception_no_content ,"还没有视频内容哦~");
		listView.setAdapter(adapter);
		// refresh runs after setAdapter, so the first page loads into a list that already shows
		// this adapter.
		adapter.refresh();
	}

	@Override
	public DataPageAdapter getAdapter() {
		return adapter;
	}

}
