/*
 * Detects pulls past either end of a list. On a move, a list at its top with the finger going
 * down, or at its bottom with the finger going up, enters the top or bottom state for the rest of
 * the gesture, anchored at the previous finger position. Each later move turns the distance into a
 * fraction and passes it to onUpdateTop or onUpdateBottom. On release or cancel, the last fraction
 * goes to onTopUp or onBottomUp, and a true result turns the event into a cancel before the list
 * handles it.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.util.IUtil;

/**
 * A list that reports pulls past its top and its bottom: the pull as a fraction while the finger
 * moves, and the fraction at release.
 */
public abstract class ScrollListView extends ListView {

    /**
     * The state is picked at most once per gesture and is cleared on up or cancel.
     */
    static final int STATE_NONE = 0;
    static final int STATE_TOP = 1;
    static final int STATE_BOTTOM = 2;

    int state = STATE_NONE;

    float startY;

    float lastY;

    float persent;

    public ScrollListView(Context context) {
        super(context);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * An empty list counts as being at both top and bottom.
     */
    public boolean isTop() {
        if (getChildCount() == 0) {
            return true;
        }
        View first = getChildAt(0);
        return getFirstVisiblePosition() == 0 && first.getTop() >= getListPaddingTop();
    }

    public boolean isBottom() {
        if (getChildCount() == 0) {
            return true;
        }
        View last = getChildAt(getChildCount() - 1);
        return getLastVisiblePosition() == getCount() - 1 && last.getBottom() <= getHeight() - getListPaddingBottom();
    }

    /**
     * Half the pull distance over 120 dp, with no cap at 1; a negative distance gives 0. Example
     * at density 2, where max is 240 px: a 120 px pull gives 0.25 and a 600 px pull gives 1.25.
     */
    private float persentOf(float distance) {
        float max = IUtil.dip2px(getContext(), 120f);
        return Math.max(0, distance) * 0.5f / max;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                state = STATE_NONE;
                lastY = ev.getY();
                persent = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                // startY is the previous position, so the first fraction already includes this
                // move.
                if (state == STATE_NONE) {
                    if (y > lastY && isTop()) {
                        state = STATE_TOP;
                        startY = lastY;
                    } else if (y < lastY && isBottom()) {
                        state = STATE_BOTTOM;
                        startY = lastY;
                    }
                }
                lastY = y;
                if (state == STATE_TOP) {
                    persent = persentOf(y - startY);
                    onUpdateTop(persent);
                    // Consuming the event keeps the list still while the pull grows. If the finger
                    // returns past startY the fraction is 0, and the list scrolls normally again
                    // while the state stays set.
                    if (persent > 0) {
                        return true;
                    }
                } else if (state == STATE_BOTTOM) {
                    persent = persentOf(startY - y);
                    onUpdateBottom(persent);
                    if (persent > 0) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The values are saved and the fields reset before the hooks run, so the next
                // gesture starts from STATE_NONE whatever a hook does.
                int endState = state;
                float endPersent = persent;
                state = STATE_NONE;
                persent = 0;
                if (endState == STATE_TOP && endPersent > 0) {
                    if (onTopUp(endPersent)) {
                        // Turning the release into a cancel keeps the list from treating it as a
                        // tap on a row.
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                    }
                } else if (endState == STATE_BOTTOM && endPersent > 0) {
                    if (onBottomUp(endPersent)) {
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public abstract void onUpdateTop(float persent);

    public abstract void onUpdateBottom(float persent);

    public abstract boolean onTopUp(float persent);

    public abstract boolean onBottomUp(float persent);
}
