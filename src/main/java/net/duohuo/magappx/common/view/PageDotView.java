/*
 * Binding to a pager builds count dots and registers a page listener. Every page change then
 * checks the dot at position modulo count and unchecks the rest, setting both the image and the
 * selected state. Dot size and images must be set before binding to apply to the margins and to
 * the first check.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.duohuo.magapp.R;

/**
 * One dot per real page of a pager; the dot of the page shown is checked. Pages of a looping
 * pager map onto the dots by their position modulo the count.
 */
public class PageDotView extends LinearLayout {

    private int dotSize;
    private int checkedRes = R.drawable.dot_selected;
    private int normalRes = R.drawable.dot_normal;
    private int count;
    private ViewPager viewPager;
    private final ViewPager.SimpleOnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            check(position);
        }
    };

    public PageDotView(Context context) {
        this(context, null);
    }

    public PageDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setDotSize(int dotSize) {
        this.dotSize = dotSize;
    }

    public void setCheckBg(int checkedRes, int normalRes) {
        this.checkedRes = checkedRes;
        this.normalRes = normalRes;
    }

    public void bindPgeView(ViewPager viewPager, int count) {
        // Drops the listener from any previous pager so that only the newest pager moves the dots.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(listener);
        }
        this.viewPager = viewPager;
        this.count = count;
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Each dot gets a margin of twice dotSize on each side, read at this point, so calling
            // setDotSize after binding does not change the spacing.
            lp.leftMargin = dotSize * 2;
            lp.rightMargin = dotSize * 2;
            addView(dot, lp);
        }
        // A single page, or none, hides the row of dots.
        setVisibility(count > 1 ? VISIBLE : GONE);
        viewPager.addOnPageChangeListener(listener);
        check(viewPager.getCurrentItem());
    }

    private void check(int position) {
        // Returning here on a count of zero or less keeps the modulo below from dividing by zero.
        if (count <= 0) {
            return;
        }
        // With 3 dots, page 301 of a looping pager checks dot 301 % 3 = 1, the second dot.
        int current = position % count;
        for (int i = 0; i < getChildCount(); i++) {
            ImageView dot = (ImageView) getChildAt(i);
            dot.setImageResource(i == current ? checkedRes : normalRes);
            dot.setSelected(i == current);
        }
    }
}
