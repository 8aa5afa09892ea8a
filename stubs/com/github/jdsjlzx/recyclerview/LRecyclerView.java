// Replacement for LRecyclerView: a RecyclerView with pull-down refresh and load-more at its end.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;
import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    private static final float DRAG_RATE = 2f;

    /**
     * No refresh header or load-more footer is built by default, unlike the library's view, which
     * creates its own. Until setRefreshHeader and setLoadMoreFooter are called, a pull does
     * nothing and no footer shows.
     */
    private IRefreshHeader refreshHeader;
    private ILoadMoreFooter loadMoreFooter;
    private LRecyclerViewAdapter wrapAdapter;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean pullRefreshEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private int pageSize;
    private float lastY = -1;
    private float pullOffset;

    public LRecyclerView(Context context) {
        super(context);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRefreshHeader(IRefreshHeader refreshHeader) {
        this.refreshHeader = refreshHeader;
        attachViews();
    }

    public void setLoadMoreFooter(ILoadMoreFooter loadMoreFooter) {
        this.loadMoreFooter = loadMoreFooter;
        attachViews();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        attachViews();
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        attachViews();
        super.setAdapter(adapter);
    }

    private void attachViews() {
        if (wrapAdapter == null) {
            return;
        }
        wrapAdapter.setRefreshHeaderView(pullRefreshEnabled && refreshHeader != null ? refreshHeader.getHeaderView() : null);
        wrapAdapter.setFooterView(loadMoreFooter != null ? loadMoreFooter.getFootView() : null);
    }

    public void refreshComplete(int pageSize) {
        this.pageSize = pageSize;
        if (refreshing) {
            refreshing = false;
            noMore = false;
            if (refreshHeader != null) {
                refreshHeader.refreshComplete();
            }
        }
        loadingMore = false;
        if (loadMoreFooter != null) {
            loadMoreFooter.onComplete();
        }
    }

    public void setNoMore(boolean noMore) {
        loadingMore = false;
        this.noMore = noMore;
        if (loadMoreFooter != null) {
            if (noMore) {
                loadMoreFooter.onNoMore();
            } else {
                loadMoreFooter.onComplete();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!pullRefreshEnabled || refreshHeader == null || refreshing) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                pullOffset = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = e.getRawY();
                }
                float dy = (e.getRawY() - lastY) / DRAG_RATE;
                lastY = e.getRawY();
                if (!canScrollVertically(-1) && (dy > 0 || pullOffset > 0)) {
                    pullOffset = Math.max(0, pullOffset + dy);
                    refreshHeader.onMove(pullOffset);
                    if (pullOffset > 0) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (pullOffset > 0) {
                    pullOffset = 0;
                    if (refreshHeader.onRelease() && onRefreshListener != null) {
                        refreshing = true;
                        noMore = false;
                        onRefreshListener.onRefresh();
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || onLoadMoreListener == null || wrapAdapter == null
                || refreshing || loadingMore || noMore || wrapAdapter.getInnerItemCount() < pageSize) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        int last = -1;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        if (manager != null && manager.getChildCount() > 0 && last >= wrapAdapter.getItemCount() - 1) {
            loadingMore = true;
            if (loadMoreFooter != null) {
                loadMoreFooter.onLoading();
            }
            onLoadMoreListener.onLoadMore();
        }
    }
}
