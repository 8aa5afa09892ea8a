/*
 * Shows a column's videos in a pull-to-refresh, load-more list. MovieListAdapter fetches pages
 * from API.Video.columnVideoList, filtered by the columnId argument. Refresh and load-more
 * gestures call adapter.refresh() and adapter.next(). Each successful load ends the indicator, and
 * an empty page marks the list as finished.
 */
package net.duohuo.magappx.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.video.adapter.MovieListAdapter;
import net.duohuo.magappx.video.model.VideoListBean;

/**
 * 一个栏目("columnId")的视频卡片列表,逐页加载
 */
public class MovieListFragment extends TabFragment {
    MagScollerRecyclerView mRecyclerView;
    MovieListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so root layout params from the XML are not applied.
        return inflater.inflate(R.layout.mag_test_fragment, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.list);
        mRecyclerView.setRefreshHeader(new MagRefreshHeader(getActivity()));
        mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MovieListAdapter(getActivity(), API.Video.columnVideoList, VideoListBean.class);
        // The fragment must be created with arguments; a null getArguments() would throw here.
        adapter.param("column_id", getArguments().getString("columnId"));
        // The adapter is wrapped in LRecyclerViewAdapter so the refresh header and load-more
        // footer can be shown around it.
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Runs on every successful page, whether from refresh or load-more, to end
                // whichever indicator is showing.
                mRecyclerView.refreshComplete(20);
                // Only an empty page stops loading; a short page still lets the next load-more
                // request another page.
                if (task.getResult().getList().isEmpty()) {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.refresh();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                adapter.next();
            }
        });
        // First load, started as soon as the view is set up.
        adapter.refresh();
    }

    @Override
    public DataPageRecycleAdapter getDataPageRecycleAdapter() {
        // Gives TabFragment callers access to this list's adapter.
        return adapter;
    }
}
