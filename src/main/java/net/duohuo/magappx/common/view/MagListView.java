/*
 * A ListView with pull-to-refresh and load-on-scroll, both driven by a DataPageAdapter. A header
 * text shows while a refresh runs, and a footer text shows after a non-empty later page; both
 * start hidden. A drag down of more than 80 dp from the top, or a call to autoRefresh(), sets
 * refreshing and asks the adapter for page one. The load callback added in setAdapter ends the
 * refresh when page one arrives. Scrolling to the last row with auto load on asks the adapter for
 * the next page.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * The app's list: pulled down at its top it refreshes its DataPageAdapter (first page again), and
 * with setAutoLoad it asks for the next page when scrolled to its end.
 */
public class MagListView extends ListView {

    private final TextView topV;
    private final TextView moreV;
    private boolean refreshAble = true;
    private boolean autoLoad;
    private boolean scrollEnable = true;
    /**
     * True from autoRefresh() until onTopBack(); it stops a second pull from starting another
     * refresh.
     */
    private boolean refreshing;
    private float downY;
    private OnScrollListener onScrollListener;

    public MagListView(Context context) {
        this(context, null);
    }

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        topV = hint(context, R.string.list_refreshing);
        moreV = hint(context, R.string.list_loading_more);
        addHeaderView(topV, null, false);
        addFooterView(wrap(moreV), null, false);
        // The inner listener is set through super because setOnScrollListener below only stores
        // the caller's listener. This listener runs the auto load and then forwards both calls to
        // the caller's.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires when the last item is visible and the list holds more than headers and
                // footers. With 1 header, 1 footer and 20 rows the total is 22, so first 15 with 7
                // visible triggers next().
                if (autoLoad && visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()) {
                    DataPageAdapter adapter = dataPageAdapter();
                    if (adapter != null) {
                        adapter.next();
                    }
                }
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    private TextView hint(Context context, int text) {
        TextView v = new TextView(context);
        v.setText(text);
        v.setGravity(Gravity.CENTER);
        int pad = IUtil.dip2px(context, 12);
        v.setPadding(pad, pad, pad, pad);
        v.setVisibility(View.GONE);
        return v;
    }

    private View wrap(View v) {
        LinearLayout box = new LinearLayout(getContext());
        box.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                v.getLayoutParams() == null ? LinearLayout.LayoutParams.WRAP_CONTENT : v.getLayoutParams().height));
        return box;
    }

    /**
     * Each header goes in a box, so a header that hides itself leaves no gap in the list.
     */
    @Override
    public void addHeaderView(View v, Object data, boolean isSelectable) {
        // A view that already has a parent is added unwrapped, since ViewGroup rejects adding a
        // child that has a parent.
        super.addHeaderView(v.getParent() == null ? wrap(v) : v, data, isSelectable);
    }

    private DataPageAdapter dataPageAdapter() {
        ListAdapter adapter = getAdapter();
        // Once headers or footers exist, ListView wraps the adapter in a HeaderViewListAdapter, so
        // the DataPageAdapter sits one level down.
        if (adapter instanceof android.widget.HeaderViewListAdapter) {
            adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof DataPageAdapter ? (DataPageAdapter) adapter : null;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof DataPageAdapter) {
            ((DataPageAdapter) adapter).addOnLoadSuccessCallBack((task, page) -> {
                // A page-one load during a refresh ends it with no message, which hides the
                // header.
                if (page == 1 && refreshing) {
                    onTopBack(true, null);
                }
                // The footer shows only with auto load on and after a later page that came back
                // with rows.
                moreV.setVisibility(autoLoad && page > 1 && !task.getResult().getList().isEmpty() ? View.VISIBLE : View.GONE);
            });
        }
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Stores the caller's listener for the inner one to forward to, instead of replacing the
        // inner listener.
        onScrollListener = l;
    }

    public void isRefreshAble(boolean refreshAble) {
        this.refreshAble = refreshAble;
    }

    public void setAutoLoad() {
        autoLoad = true;
    }

    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }

    /**
     * Shows the refreshing mark and loads the first page again.
     */
    public void autoRefresh() {
        refreshing = true;
        topV.setText(R.string.list_refreshing);
        topV.setVisibility(View.VISIBLE);
        DataPageAdapter adapter = dataPageAdapter();
        if (adapter != null) {
            adapter.refresh();
        }
    }

    /**
     * Ends the refresh: the message (if any) shows for a moment, then the mark goes.
     */
    public void onTopBack(boolean success, String msg) {
        refreshing = false;
        if (msg == null) {
            topV.setVisibility(View.GONE);
            return;
        }
        topV.setText(msg);
        topV.setVisibility(View.VISIBLE);
        // The hide is skipped if a new refresh began during the 800 ms wait, so that refresh keeps
        // its header.
        postDelayed(() -> {
            if (!refreshing) {
                topV.setVisibility(View.GONE);
            }
        }, 800);
    }

    public void hideMoreView() {
        moreV.setVisibility(View.GONE);
    }

    public void hideTopBottom() {
        refreshAble = false;
        autoLoad = false;
        topV.setVisibility(View.GONE);
        moreV.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Swallowing MOVE events stops scrolling while taps still pass through. The event counts
        // as handled and reaches no child.
        if (!scrollEnable && ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // downY is taken on DOWN. On UP, a pull of more than 80 dp while position 0 is the first
        // visible starts a refresh, unless one is running or refresh is off.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && refreshAble && !refreshing
                && getFirstVisiblePosition() == 0 && ev.getY() - downY > IUtil.dip2px(getContext(), 80)) {
            autoRefresh();
        }
        return super.onTouchEvent(ev);
    }
}
