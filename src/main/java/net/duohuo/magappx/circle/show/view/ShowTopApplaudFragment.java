/*
 * Shows a topic's applauded content as a two-column staggered grid with pull-to-refresh and
 * paging. An IncludeEmptyRecycleAdapter fetches pages for the topic_id argument and builds a
 * ShortVideoViewHolder for every row. The refresh and load-more listeners map onto the adapter's
 * refresh and next. A load-success callback ends the refresh animation and stops paging once a
 * page comes back short.
 */
package net.duohuo.magappx.circle.show.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.common.adapter.IncludeEmptyRecycleAdapter;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.video.viewholder.ShortVideoViewHolder;

public class ShowTopApplaudFragment extends TabFragment {

    /**
     * Page size that the load-success check assumes: a page with fewer items than this is treated
     * as the last one.
     */
    private final static int REQUEST_COUNT = 10;

    IncludeEmptyRecycleAdapter recycleAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter = null;//这是加入到LRecyclerView中的adapter
    MagScollerRecyclerView mRecyclerView = null;
    private JSONObject params;

    private JSONArray componentArray;
    private JSONObject circleIndexConfig;
    private JSONObject circleInfomation;
    private JSONObject activeUser;
    private JSONObject circleTopForum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the list view is looked up later in onActivityCreated through
        // getView().
        return inflater.inflate(R.layout.mag_test_fragment, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView = (MagScollerRecyclerView) getView().findViewById(R.id.list);
        mRecyclerView.setRefreshHeader(new MagRefreshHeader(getActivity()));
        mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));
        recycleAdapter = new IncludeEmptyRecycleAdapter(getActivity(), "https://app.example/mag/circle/v1/Show/contentTopicApplaud") {
            @Override
            public MagViewHolder onCreateMagViewHolder(ViewGroup parent, int viewType) {
                return new ShortVideoViewHolder(parent.getContext());
            }
        };
        // The fragment must carry an arguments Bundle, since topic_id and refreshable are read
        // from getArguments() without a null check.
        recycleAdapter.param("topic_id", getArguments().getString("topic_id"));
        recycleAdapter.setEmptyResId(R.drawable.exception_no_content, "还没有内容哦~");
        // The first load starts here, before the adapter is wrapped in the LRecyclerViewAdapter
        // and attached to the list.
        recycleAdapter.refresh();

        mRecyclerView.setPullRefreshEnabled(getArguments().getBoolean("refreshable", true));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                // Example: a page of 7 items is fewer than 10, so setNoMore(true) stops further
                // load-more calls; a full page of 10 leaves paging on.
                if (task.getResult().getList().size() < REQUEST_COUNT) {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        StaggeredGridLayoutManager staggera = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggera.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the two columns from being rearranged to close gaps as items
        // load.
        staggera.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(staggera);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                recycleAdapter.refresh();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                recycleAdapter.next();
            }
        });
    }


    /**
     * Returns null until onActivityCreated has run, since recycleAdapter is assigned there.
     */
    @Override
    public DataPageRecycleAdapter getDataPageRecycleAdapter() {
        return recycleAdapter;
    }

}
