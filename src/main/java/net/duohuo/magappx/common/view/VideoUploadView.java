/*
 * A frame whose bottom child, at index 0 behind any later children, is a centre-cropped image
 * showing a thumbnail made from a video file path.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import net.duohuo.magapp.R;

/**
 * 发帖页所选视频的缩略图
 */
public class VideoUploadView extends FrameLayout {

    ImageView thumbnailV;

    public VideoUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbnailV = new ImageView(context);
        thumbnailV.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbnailV.setBackgroundResource(R.color.image_def);
        addView(thumbnailV, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideo(String path) {
        // The thumbnail is decoded synchronously on the calling thread. If ThumbnailUtils returns
        // null, the image is cleared and the default background colour shows.
        thumbnailV.setImageBitmap(ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND));
    }
}
