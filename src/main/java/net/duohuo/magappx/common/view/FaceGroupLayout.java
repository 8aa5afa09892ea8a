/*
 * A plain LinearLayout with only the XML constructor, so it can only be inflated from a layout.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 表情面板
 */
public class FaceGroupLayout extends LinearLayout {

    public FaceGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
