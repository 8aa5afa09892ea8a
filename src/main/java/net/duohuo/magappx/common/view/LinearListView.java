/*
 * Builds one view per adapter row and appends them after any children from its layout, re-filling
 * whenever the adapter reports a change.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import net.duohuo.core.adapter.BeanAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical box that shows every row of its adapter at once, after the views of its layout.
 */
public class LinearListView extends LinearLayout {

    private BeanAdapter adapter;
    /**
     * Holds only the rows this view added, so fill() can remove them without touching the children
     * from its layout.
     */
    private final List<View> rows = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };

    public LinearListView(Context context) {
        this(context, null);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Unregisters from the old adapter first so that its changes stop re-filling this view. A null
     * adapter just clears the rows.
     */
    public void setAdapter(BeanAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fill();
    }

    private void fill() {
        for (View row : rows) {
            removeView(row);
        }
        rows.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // No view is recycled: every fill builds each row anew with a null convertView.
            View row = adapter.getView(i, null, this);
            rows.add(row);
            addView(row);
        }
    }
}
