/*
 * A vertical LinearLayout that watches every touch passing through it without consuming any. If
 * the finger goes down where nothing under it can scroll up, a downward drag reports its distance
 * to the callback. The first such move sends onChange(STATE_PULL), then each move sends
 * onChangeY(dy). Release or cancel after a pull sends onChangeY(0), onChange(STATE_IDLE) and
 * onEnd, in that order. Subclasses reuse canScrollUpAt.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

/**
 * 头部、导航条、内容的竖排容器;内容在顶部时下拉,把下拉的距离告诉回调
 */
public class StickyNavLayout extends LinearLayout {

    public interface RefreshStateCallback {
        void onChangeY(int changeY);

        void onChange(int state);

        void onEnd();
    }

    /**
     * The values passed to onChange: idle after a release, pull when a drag starts.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PULL = 1;

    private RefreshStateCallback refreshStateCallback;
    private float downY;
    /**
     * Fixed at ACTION_DOWN for the whole gesture.
     */
    private boolean atTop;
    private boolean pulling;

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setRefreshStateCallback(RefreshStateCallback refreshStateCallback) {
        this.refreshStateCallback = refreshStateCallback;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                atTop = !canScrollUpAt(this, (int) ev.getRawX(), (int) ev.getRawY());
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (ev.getY() - downY);
                // Example: down at y 100, then a move to 160, reports 60. Moving back to 90 gives
                // -10, which reports nothing but leaves pulling set, so the release still ends the
                // pull. Without a callback, pulling never starts.
                if (atTop && dy > 0 && refreshStateCallback != null) {
                    if (!pulling) {
                        pulling = true;
                        refreshStateCallback.onChange(STATE_PULL);
                    }
                    refreshStateCallback.onChangeY(dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling && refreshStateCallback != null) {
                    refreshStateCallback.onChangeY(0);
                    refreshStateCallback.onChange(STATE_IDLE);
                    refreshStateCallback.onEnd();
                }
                pulling = false;
                break;
        }
        // Passing every event on keeps the children scrolling and clickable.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Depth-first search of the views under a screen point. It returns true if any visible view
     * whose on-screen rect holds the point, other than this layout, can scroll up or is an
     * AbsListView past its first row. The layout itself is not tested, so its own scroll does not
     * count. Invisible or fully clipped views end their branch.
     */
    protected boolean canScrollUpAt(View view, int rawX, int rawY) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect) || !rect.contains(rawX, rawY)) {
            return false;
        }
        if (view != this && (view.canScrollVertically(-1)
                || (view instanceof AbsListView && ((AbsListView) view).getFirstVisiblePosition() > 0))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUpAt(group.getChildAt(i), rawX, rawY)) {
                    return true;
                }
            }
        }
        return false;
    }
}
