/*
 * A horizontally scrolling row of text tabs built from a list of Tab entries. The selected tab's
 * text uses the link color, the others grey, and selecting a tab scrolls the row to centre it. A
 * tap goes to the click listener when one is set; otherwise it selects the tab and moves the bound
 * pager. A pager bound with bindPage drives selection back through onPageSelected. current is kept
 * across addTabs, so a rebuilt row keeps its selection while that index is still in range.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.Tab;

/**
 * 二级标签条：一排可横向滚动的标签，选中的用主题色
 */
public class SecTabView extends HorizontalScrollView {

    /**
     * The only child of the scroll view; each TextView in it has the same index as its entry in
     * tabs.
     */
    LinearLayout tabsBox;

    /**
     * Emptied and refilled by each addTabs call; clicks read it at click time.
     */
    List<Tab> tabs = new ArrayList<>();

    int current;

    ViewPager viewPager;

    OnTabClickListener onTabClickListener;

    public interface OnTabClickListener {
        void onTab(Tab tab, int position);
    }

    public SecTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsBox = new LinearLayout(context);
        tabsBox.setOrientation(LinearLayout.HORIZONTAL);
        tabsBox.setGravity(Gravity.CENTER_VERTICAL);
        addView(tabsBox);
    }

    public void setBgColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Replaces every tab; a null list leaves the row empty.
     */
    public void addTabs(List<Tab> list) {
        tabs.clear();
        tabsBox.removeAllViews();
        if (list != null) {
            tabs.addAll(list);
        }
        int padding = IUtil.dip2px(getContext(), 12);
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(tabs.get(i).name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(padding, padding / 2, padding, padding / 2);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a listener set, the tab and index go to it, and nothing is selected or
                    // paged here.
                    if (onTabClickListener != null) {
                        onTabClickListener.onTab(tabs.get(position), position);
                    } else {
                        setCurrent(position);
                        if (viewPager != null) {
                            viewPager.setCurrentItem(position);
                        }
                    }
                }
            });
            tabsBox.addView(textView);
        }
        // Example: current 3 with two new tabs resets to 0. With no tabs, setCurrent(0) finds no
        // child and does not scroll.
        setCurrent(current < tabs.size() ? current : 0);
    }

    public void bindPage(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes and tab taps both arrive here, so a tap with no listener sets the same
                // index twice.
                setCurrent(position);
            }
        });
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /**
     * Any index is accepted; one out of range turns every tab grey and skips the scroll.
     */
    public void setCurrent(int position) {
        current = position;
        for (int i = 0; i < tabsBox.getChildCount(); i++) {
            TextView textView = (TextView) tabsBox.getChildAt(i);
            textView.setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.link : R.color.grey_dark));
        }
        final View child = tabsBox.getChildAt(position);
        if (child != null) {
            // Posting defers the scroll past the current pass, giving newly added tabs a chance to
            // be laid out so their left and width are known.
            post(new Runnable() {
                @Override
                public void run() {
                    // Example: in a row 400 wide, a tab at left 500 and width 100 scrolls to 500 -
                    // 150 = 350, which centres it. A tab at left 50 would give a negative value,
                    // which is clamped to 0.
                    smoothScrollTo(Math.max(0, child.getLeft() - (getWidth() - child.getWidth()) / 2), 0);
                }
            });
        }
    }
}
