/*
 * Shows the video feed in a two-column staggered grid with random item heights and loads further
 * pages when the adapter asks. The first request builds the layout manager, the adapter and the
 * load-more listener, so onLoadNext only runs once the adapter exists. Later pages are appended to
 * the shared list. An empty or failed page clears isonLoadMore, and then load-more calls stop
 * fetching.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.adapter.TestRecyclerViewAdapter;
import net.duohuo.magappx.circle.show.model.TestItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class TestActivity extends MagBaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    TestRecyclerViewAdapter adapter;
    /**
     * Backing list handed to the adapter. The first load and every later page both add to it.
     */
    ArrayList<TestItem> list = new ArrayList<>();
    /**
     * Number of the last page requested. The first request sends no page parameter, and the first
     * load-more asks for page 2.
     */
    int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_label_activity);
        setTitle("测试");
        Net.url("https://app.forum.example/mag/circle/v2/show/contentVideo").get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()){
                    list.clear();
                    JSONArray jsonArray = result.getList();
                    // give each item a random height for the staggered grid
                    for (int a = 0; a<jsonArray.size(); a ++){
                        JSONObject jsonObject = jsonArray.getJSONObject(a);
                        // nextInt(200) gives 0 to 199, so each height lies between 300 and 499.
                        int b = new Random().nextInt(200)+300;
                        jsonObject.put("height",b);
                    }
                    List<TestItem> demoTypeList1 = JSON.parseArray(jsonArray.toJSONString(),TestItem.class);
                    list.addAll(demoTypeList1);
                    // Two vertical columns whose items differ in height because of the random
                    // values set above.
                    StaggeredGridLayoutManager layoutManager =new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new TestRecyclerViewAdapter(getActivity(), list);
                    recyclerView.setAdapter(adapter);
                    // Registered only after the adapter exists, which onLoadNext needs for
                    // notifyDataSetChanged.
                    adapter.setOnLoadMore(new TestRecyclerViewAdapter.OnLoadMore() {
                        @Override
                        public void onLoadMore() {
                            // page moves forward only while loading is allowed. Once the flag is
                            // false, the log line still prints but no request is sent.
                            if (isonLoadMore){
                                page++;
                                onLoadNext(page);
                            }
                            LogUtil.i("xsx","page: "+page);
                        }
                    });
                }

            }
        });
    }

    /**
     * Cleared by an empty or failed page. The only place that sets it back to true is reached only
     * while it is already true, so once cleared, loading stops for good.
     */
    boolean isonLoadMore = true;
    public void onLoadNext(int page){
        Net net = Net.url("https://app.forum.example/mag/circle/v2/show/contentVideo");
        // Page number sent as parameter p.
        net.param("p", page);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONArray jsonArray = result.getList();
                    if (jsonArray != null && !jsonArray.isEmpty()) {
                        isonLoadMore = true;
                        for (int a = 0; a<jsonArray.size(); a ++){
                            JSONObject jsonObject = jsonArray.getJSONObject(a);
                            int b = new Random().nextInt(200)+300;
                            jsonObject.put("height",b);
                        }
                        List<TestItem> demoTypeList1 = JSON.parseArray(jsonArray.toJSONString(),TestItem.class);
                        list.addAll(demoTypeList1);
                        // New items went into the same list the adapter holds, so a full data-set
                        // change notice redraws them.
                        adapter.notifyDataSetChanged();
                    }else {
                        isonLoadMore = false;
                    }
                }else {
                    isonLoadMore = false;
                }
            }
        });
    }
}
