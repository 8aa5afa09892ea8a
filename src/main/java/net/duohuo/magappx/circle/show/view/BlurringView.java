/*
 * View that paints one fixed colour over its whole area in onDraw, after the default drawing, so
 * it covers whatever lies beneath it in its bounds.
 */
package net.duohuo.magappx.circle.show.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * 盖在话题头图上的磨砂层：底部弹窗展开时显示
 */
public class BlurringView extends View {

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.parseColor("#CCFFFFFF"));
    }
}
