/*
 * A LinearLayout with no behaviour of its own; it only has the constructor that XML inflation
 * uses.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 发帖页附件的容器
 */
public class ShowPostAttachMentLayout extends LinearLayout {

    public ShowPostAttachMentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
