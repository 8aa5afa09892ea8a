/*
 * Adds a pull-to-refresh status line to the sticky layout. A text view, hidden at first, shows a
 * refreshing text while a refresh runs and a result message afterwards. A down touch records
 * whether the content under the finger can still scroll up. On release, a mostly vertical pull of
 * more than 80 dp from such a point calls autoRefresh, which sets the refreshing flag and calls
 * the listener; the caller ends the cycle with onTopBack. Scroll changes go to a second listener
 * as a fraction from 0 to 1.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.duohuo.core.util.IUtil;

/**
 * A vertical box of a header, a tab bar and a pager; pulling it down while the touched content is
 * at its top asks its listener to refresh.
 */
public class RefreshScollStickyNavLayout extends StickyNavLayout {

    /**
     * Called from autoRefresh, and only when no refresh is already running.
     */
    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * isPin is true once the scroll fraction has reached 1.
     */
    public interface ScrollStatedChange {
        void onChange(boolean isPin, float percent);
    }

    /**
     * Added in the constructor, so it sits before any children added later; it starts GONE.
     */
    private final TextView refreshV;
    private RefreshListener refreshListener;
    private ScrollStatedChange scrollStatedChange;
    private View observerView;
    private boolean hasNavi;
    private int tabSize;
    private int offset;
    private long systemTime;
    /**
     * True from autoRefresh until onTopBack. It blocks a second refresh, and it stops the delayed
     * hide from hiding a newer refresh's text.
     */
    private boolean refreshing;
    private float downX;
    private float downY;
    /**
     * Fixed at ACTION_DOWN and read at ACTION_UP.
     */
    private boolean contentAtTop;

    public RefreshScollStickyNavLayout(Context context) {
        this(context, null);
    }

    public RefreshScollStickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshV = new TextView(context);
        refreshV.setGravity(Gravity.CENTER);
        int pad = IUtil.dip2px(context, 10);
        refreshV.setPadding(pad, pad, pad, pad);
        refreshV.setVisibility(GONE);
        addView(refreshV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setScrollStatedChangeListener(ScrollStatedChange scrollStatedChange) {
        this.scrollStatedChange = scrollStatedChange;
    }

    public void setObserverView(View observerView) {
        this.observerView = observerView;
    }

    /**
     * Sets only a minimum height, and only on direct children that are ViewPagers; deeper pagers
     * are untouched.
     */
    public void initViewPagerHeight(int height) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ViewPager) {
                getChildAt(i).setMinimumHeight(height);
            }
        }
    }

    public void hasNavi(boolean hasNavi) {
        this.hasNavi = hasNavi;
    }

    public void setTabSize(int tabSize) {
        this.tabSize = tabSize;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    /**
     * Returns at once while a refresh runs. The status line is shown before the listener runs, so
     * a listener that calls onTopBack synchronously still replaces the text it sees.
     */
    public void autoRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        refreshV.setText("正在刷新...");
        refreshV.setVisibility(VISIBLE);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * Only msg decides what is shown. Null or empty hides the line at once; any other text stays
     * for 800 ms.
     */
    public void onTopBack(boolean success, String msg) {
        refreshing = false;
        if (TextUtils.isEmpty(msg)) {
            refreshV.setVisibility(GONE);
            return;
        }
        refreshV.setText(msg);
        refreshV.setVisibility(VISIBLE);
        // The check on refreshing keeps a refresh started within these 800 ms from losing its
        // refreshing text.
        refreshV.postDelayed(() -> {
            if (!refreshing) {
                refreshV.setVisibility(GONE);
            }
        }, 800);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // canScrollUpAt is inherited; it searches the views under the raw screen point.
                contentAtTop = !canScrollUpAt(this, (int) ev.getRawX(), (int) ev.getRawY());
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                // Example at density 2, where 80 dp is 160 px: a release 200 px lower and 60 px
                // sideways refreshes (200 > 160 and 200 > 120). With 110 px sideways it does not,
                // since 200 is not more than 220. ACTION_CANCEL never refreshes.
                if (contentAtTop && dy > IUtil.dip2px(getContext(), 80) && dy > Math.abs(ev.getX() - downX) * 2) {
                    autoRefresh();
                }
                break;
        }
        // The event always continues to super, so the parent's pull reporting and the children see
        // every touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollStatedChange != null) {
            // The range is at least 1, so the division below never divides by zero, even when the
            // child is missing or shorter than offset.
            int range = Math.max(1, getChildAt(1) == null ? 1 : getChildAt(1).getHeight() - offset);
            // Example: a child 600 tall with offset 100 gives a range of 500. Scroll 250 gives
            // 0.5; scroll 600 clamps to 1, so isPin is true.
            float percent = Math.min(1f, Math.max(0f, t / (float) range));
            scrollStatedChange.onChange(percent >= 1f, percent);
        }
    }
}
