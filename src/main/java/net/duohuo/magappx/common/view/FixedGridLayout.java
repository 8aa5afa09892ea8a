/*
 * Places visible children in a grid of equal cells. Each child is measured to exactly cellWidth by
 * cellHeight, the column count is how many whole cells fit the width, and rows fill left to right.
 * Measuring and layout both skip GONE children, so the grid stays packed with no holes.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out row by row in cells of a fixed width and height.
 */
public class FixedGridLayout extends ViewGroup {

    private int cellWidth;
    private int cellHeight;

    public FixedGridLayout(Context context) {
        this(context, null);
    }

    public FixedGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both setters request layout, since the cell size drives both measuring and placing.
     */
    public void setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
        requestLayout();
    }

    public void setCellHeight(int cellHeight) {
        this.cellHeight = cellHeight;
        requestLayout();
    }

    private int columns(int width) {
        // A zero or negative cell width, or a width narrower than one cell, gives one column,
        // which also avoids dividing by zero.
        return cellWidth <= 0 ? 1 : Math.max(1, width / cellWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellW = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int cellH = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        int visible = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(cellW, cellH);
                visible++;
            }
        }
        int columns = columns(width);
        // Rounds up. With width 1080 and cellWidth 250 there are 4 columns, so 10 visible children
        // need (10 + 3) / 4 = 3 rows.
        int rows = (visible + columns - 1) / columns;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(rows * cellHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns(r - l);
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The index counts visible children only. Index 5 of 4 columns lands at column 1, row
            // 1, so left = 250 and top = cellHeight; positions count from the view's own top left
            // corner.
            int left = index % columns * cellWidth;
            int top = index / columns * cellHeight;
            child.layout(left, top, left + cellWidth, top + cellHeight);
            index++;
        }
    }
}
