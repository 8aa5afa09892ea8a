/*
 * Shows a topic's content in a MagListView, loading pages for the topic_id and sort_type
 * arguments. A custom DataBuilder turns each reply's list array into ShowItem objects. Before
 * parsing, it tags every item whose style_type is pintu with _type pintu.
 */
package net.duohuo.magappx.circle.show.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

public class ShowTopicNewFragment extends TabFragment {

    @BindView(R.id.listview)
    MagListView listView;
    IncludeEmptyAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, null);
        // Binding here fills listView before onViewCreated uses it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh stays on unless the arguments set refreshable to false.
        listView.isRefreshAble(getArguments().getBoolean("refreshable",true));
        adapter = new IncludeEmptyAdapter(getActivity(),"https://app.example/mag/circle/v1/show/contentTopicNewv2","show_item",this) {
            @Override
            public void refresh() {
                super.refresh();
            }
        };
        adapter.param("topic_id", getArguments().getString("topic_id"));
        adapter.param("sort_type", getArguments().getString("sort_type"));

        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int pno) {
                // Returns null for a failed reply or an empty list, so that page contributes no
                // items.
                if (result.success()) {
                    JSONArray jsonArray = result.json().getJSONArray("list");
                    if(jsonArray.size()>0){
                        for(int i =0;i<jsonArray.size();i++){
                            JSONObject item = jsonArray.getJSONObject(i);
                            // The null check comes first, so items without style_type are left as
                            // they are; only an exact match of pintu gets the _type key.
                            if(item.getString("style_type")!=null&&item.getString("style_type").equals("pintu")){
                                item.put("_type","pintu");
                            }
                        }
                        return TypeBean.parseList(jsonArray.toJSONString(),ShowItem.class);
                    }
                }
                return null;
            }
        });
        adapter.setEmptyResId(R.drawable.exception_no_content, "还没有内容哦~");
        listView.setAdapter(adapter);
        adapter.set("isShowLine", "true");
        adapter.refresh();
        // Automatic loading of later pages is switched on only after the first refresh has been
        // started.
        listView.setAutoLoad();
    }

    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }
}
