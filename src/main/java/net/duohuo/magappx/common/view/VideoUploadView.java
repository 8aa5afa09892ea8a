package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 发帖页所选视频的缩略图
 */
public class VideoUploadView extends FrameLayout {

    public VideoUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
