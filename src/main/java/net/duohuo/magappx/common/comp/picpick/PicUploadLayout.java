package net.duohuo.magappx.common.comp.picpick;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 发帖页所选图片的容器
 */
public class PicUploadLayout extends LinearLayout {

    public PicUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
