/*
 * FrameLayout subclass adding no behaviour; with only the (Context, AttributeSet) constructor it
 * can be inflated from XML but not built from a Context alone.
 */
package net.duohuo.magappx.circle.show.postpanle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 发帖页弹出面板的容器
 */
public class PostPanelContainer extends FrameLayout {

    public PostPanelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
