/*
 * Watches touches in dispatchTouchEvent before the children see them, and always passes each event
 * on, so it takes no gesture away from them. downY is the reference point. It is set on touch down
 * and moved to the current position after each report, so one long drag can report many times.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Tells its listener the direction of each vertical swipe over it: a swipe down shows, a swipe up
 * hides.
 */
public class ChannelRelativeLayout extends RelativeLayout {

    public interface OnFlingListener {
        void onFlingListener(boolean isShow);
    }

    private OnFlingListener onFlingListener;
    private float downY;
    private final int touchSlop;

    public ChannelRelativeLayout(Context context) {
        this(context, null);
    }

    public ChannelRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The platform's scaled minimum distance, in pixels, before a move counts as a scroll.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnFlingListener(OnFlingListener onFlingListener) {
        this.onFlingListener = onFlingListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Screen y grows downward, so a positive dy means the finger moved down. For
                // example, with a slop of 24 px, going from 100 to 130 gives dy 30, which reports
                // true.
                float dy = ev.getY() - downY;
                if (onFlingListener != null && Math.abs(dy) > touchSlop) {
                    onFlingListener.onFlingListener(dy > 0);
                    downY = ev.getY();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
