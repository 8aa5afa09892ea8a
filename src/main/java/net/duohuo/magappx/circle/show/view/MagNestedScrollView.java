/*
 * A NestedScrollView that takes upward scroll from nested children for itself while a registered
 * bottom view has not yet scrolled up to its top.
 */
package net.duohuo.magappx.circle.show.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MagNestedScrollView extends NestedScrollView {
    View bottomBox;

    public MagNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public MagNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MagNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int nestedScrollAxes, int type) {
        return super.onStartNestedScroll(child, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // A negative scrollY minus bottomBox's top means the box has not reached the top edge.
        // With scrollY 100 and top 300 the result is -200, so a drag with dy 20 scrolls this view
        // by 20 and marks all 20 as consumed for the child. When dy is zero or negative, nothing
        // is consumed here.
        if(bottomBox!=null &&getScrollY()-bottomBox.getTop()<0) {
            //如果bottom滚动范围
            if (dy > 0) {
                scrollBy(0, dy);
                consumed[1] = dy;
            }
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

    }

    /**
     * Until this is called, bottomBox stays null and nested pre-scroll behaves as in
     * NestedScrollView.
     */
    public void setBottomBox(View bottomBox) {
        this.bottomBox = bottomBox;
    }
}
