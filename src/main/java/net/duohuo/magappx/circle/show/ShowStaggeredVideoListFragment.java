/*
 * Shows a circle's short videos in a two-column staggered grid with pull-to-refresh and paged
 * loading, with request parameters taken from the fragment arguments. onActivityCreated parses
 * multiple_params first and copies every entry into the DataPageRecycleAdapter alongside
 * circle_id, then starts the first load. An LRecyclerViewAdapter wraps the data adapter so that an
 * optional component header can sit above the grid. The load-success callback ends the refresh
 * indicator and signals the last page, and the refresh and load-more gestures call the adapter's
 * refresh and next.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.Map;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.video.viewholder.ShortVideoViewHolder;

@FragmentSchemeName("showStaggeredVideoListFragment")
public class ShowStaggeredVideoListFragment extends TabFragment {
    /**
     * These are set in onActivityCreated and stay null until then.
     */
    MagScollerRecyclerView mRecyclerView = null;
    DataPageRecycleAdapter recycleAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private JSONArray componentArray;
    private JSONObject params;
    private JSONObject circleInfomation;
    private JSONObject circleTopForum;
    private JSONObject activeUser;
    private JSONObject circleIndexConfig;
    /**
     * Page size used by the end-of-list check: any page shorter than this is treated as the last
     * one.
     */
    private static final int REQUEST_COUNT = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain a MagScollerRecyclerView with id list, which onActivityCreated
        // looks up.
        View view = inflater.inflate(R.layout.mag_test_fragment, null);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 初始化recyclerView
        mRecyclerView = (MagScollerRecyclerView) getView().findViewById(R.id.list);
        MagRefreshHeader refreshHeader=new MagRefreshHeader(getActivity());
        mRecyclerView.setRefreshHeader(refreshHeader);
        mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));
        // multiple_params is parsed before the adapter exists so that its entries can join the
        // first request.
        params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
        // The anonymous subclass only supplies row holders; every viewType gets a
        // ShortVideoViewHolder.
        recycleAdapter = new DataPageRecycleAdapter(getActivity(), "https://api.example/mag/circle/v1/show/contentNewv3") {
            @Override
            public MagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ShortVideoViewHolder(parent.getContext());
            }
        };
        recycleAdapter.param("circle_id", getArguments().getString("circle_id"));
        // Each key/value pair of multiple_params becomes a request parameter after circle_id. For
        // example, {"sort":1} adds sort=1. A null or empty object adds nothing.
        if (params!=null&&params.size()>0){
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                recycleAdapter.param(entry.getKey(), entry.getValue());
            }
        }

        // The first load starts only after all parameters are in place, so the first page already
        // carries the extra parameters.
        recycleAdapter.refresh();

        // Pull-to-refresh stays on unless the caller passes refreshable=false.
        mRecyclerView.setPullRefreshEnabled(getArguments().getBoolean("refreshable", true));

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        // Each of these arguments is a JSON string parsed with SafeJsonUtil; componentArray
        // decides whether a header is shown.
        circleInfomation = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));
        activeUser = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));
        circleTopForum = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));
        componentArray = SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));
        circleIndexConfig = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config"));


        // The header is added only when the component array has entries, so an empty or unparsable
        // array leaves the grid without a header. DataViewUtil fills the vertical LinearLayout
        // from the array.
        if (componentArray != null && componentArray.size() > 0) {
            LinearLayout head = new LinearLayout(getContext());
            head.setOrientation(LinearLayout.VERTICAL);
            mLRecyclerViewAdapter.addHeaderView(head);
            head.removeAllViews();
            DataViewUtil.addView(head, componentArray);
        }


        recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int pn) {
                // Every successful page stops the refresh or load-more indicator. For example, a
                // page of 4 items is below 10, so load-more is switched off, while a full page of
                // 10 keeps it on.
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                if (task.getResult().getList().size() < REQUEST_COUNT) {
                    //the end
                    mRecyclerView.setNoMore(true);
                }

            }
        });
        // Two vertical columns. GAP_HANDLING_NONE keeps the manager from moving items between
        // spans to close gaps, so items keep their column while scrolling.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads from the first page and keeps every parameter set above.
                recycleAdapter.refresh();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // next fetches the following page; the success callback above decides whether more
                // pages remain.
                recycleAdapter.next();
            }
        });
    }


    /**
     * Returns the adapter built in onActivityCreated, or null if called before that runs.
     */
    @Override
    public DataPageRecycleAdapter getDataPageRecycleAdapter() {
        return recycleAdapter;
    }
}
