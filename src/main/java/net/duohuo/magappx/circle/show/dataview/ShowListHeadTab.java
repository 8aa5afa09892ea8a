/*
 * Builds a row of equal-width text tabs with an underline under the selected one, inside a
 * FrameLayout that a list can use as a header. Only a tap on a tab other than the current one
 * changes the selection and notifies OnTabChangeListener. tabsAddTo moves the inner tab row into
 * an outside container, and resetTabs brings it back. isOutParent tells whether the header itself
 * is detached. The root keeps a 44dp minimum height, so the header does not collapse while the
 * tabs are elsewhere.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * 列表头部的一排标签;滑出列表时可以移到悬浮的容器里,回来时再放回原处
 */
public class ShowListHeadTab {

    public interface OnTabChangeListener {
        void onTabChange(int choosePosition);
    }

    private final Context context;
    private final FrameLayout rootView;
    private final LinearLayout tabsV;
    private final TextView[] titleVs;
    private final View[] lineVs;
    /**
     * Index of the selected tab, set to 0 by setCurrent in the constructor.
     */
    private int current;
    private OnTabChangeListener onTabChangeListener;

    public ShowListHeadTab(Context context, String... titles) {
        this.context = context;
        // The same 44dp is used for the root's minimum height, each tab, and both places the row
        // is attached.
        int height = IUtil.dip2px(context, 44);
        rootView = new FrameLayout(context);
        rootView.setMinimumHeight(height);
        tabsV = new LinearLayout(context);
        tabsV.setOrientation(LinearLayout.HORIZONTAL);
        tabsV.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        titleVs = new TextView[titles.length];
        lineVs = new View[titles.length];
        for (int i = 0; i < titles.length; i++) {
            // Copied to a final local so each click listener keeps its own index.
            final int position = i;
            FrameLayout item = new FrameLayout(context);
            TextView titleV = new TextView(context);
            titleV.setText(titles[i]);
            titleV.setTextSize(15);
            titleV.setGravity(Gravity.CENTER);
            item.addView(titleV, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            View lineV = new View(context);
            lineV.setBackgroundColor(ContextCompat.getColor(context, R.color.link));
            // The underline is 20dp wide and 2dp tall, centred at the bottom of its tab.
            FrameLayout.LayoutParams lineParams = new FrameLayout.LayoutParams(IUtil.dip2px(context, 20), IUtil.dip2px(context, 2));
            lineParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            item.addView(lineV, lineParams);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected tab does nothing, so the listener fires only on real
                    // changes.
                    if (position == current) {
                        return;
                    }
                    setCurrent(position);
                    if (onTabChangeListener != null) {
                        onTabChangeListener.onTabChange(position);
                    }
                }
            });
            // Width 0 with weight 1 splits the row equally among all tabs.
            tabsV.addView(item, new LinearLayout.LayoutParams(0, height, 1));
            titleVs[i] = titleV;
            lineVs[i] = lineV;
        }
        rootView.addView(tabsV, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Selecting tab 0 here does not call the listener, which is not set yet.
        setCurrent(0);
    }

    /**
     * Updates colours, weight and underline only; the caller is the one that notifies the
     * listener.
     */
    private void setCurrent(int position) {
        current = position;
        for (int i = 0; i < titleVs.length; i++) {
            boolean selected = i == position;
            titleVs[i].setTextColor(ContextCompat.getColor(context, selected ? R.color.grey_dark : R.color.grey_shallow));
            titleVs[i].setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            lineVs[i].setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * 头部已被列表回收(不在列表里)
     */
    public boolean isOutParent() {
        // The root having no parent is the only test used.
        return rootView.getParent() == null;
    }

    /**
     * 把标签移到悬浮的容器里
     */
    public void tabsAddTo(ViewGroup box) {
        // If the row is already in this box, nothing is done, avoiding a remove and re-add.
        if (tabsV.getParent() == box) {
            return;
        }
        // A view can have only one parent, so the row is first removed from the header or any
        // other container.
        if (tabsV.getParent() != null) {
            ((ViewGroup) tabsV.getParent()).removeView(tabsV);
        }
        box.addView(tabsV, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.dip2px(context, 44)));
        // The box is shown here and hidden again by resetTabs.
        box.setVisibility(View.VISIBLE);
    }

    /**
     * 标签放回列表头部
     */
    public void resetTabs() {
        // If the row is already back in the header, nothing is done.
        if (tabsV.getParent() == rootView) {
            return;
        }
        if (tabsV.getParent() != null) {
            ViewGroup box = (ViewGroup) tabsV.getParent();
            box.removeView(tabsV);
            // Hides whichever container held the row, undoing tabsAddTo.
            box.setVisibility(View.GONE);
        }
        // Re-added to the root at the same 44dp height.
        rootView.addView(tabsV, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.dip2px(context, 44)));
    }
}
