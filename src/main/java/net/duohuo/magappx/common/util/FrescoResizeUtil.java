/*
 * Loads an image URL into a Fresco SimpleDraweeView, asking the pipeline to decode at the view's
 * size when that size is known.
 */
package net.duohuo.magappx.common.util;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class FrescoResizeUtil {

    /**
     * 按控件尺寸解码图片,避免大图占内存
     */
    public static void loadPic(SimpleDraweeView view, String url) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // An empty URL clears the view instead of leaving the previous image in place.
            view.setImageURI((Uri) null);
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Before layout the measured width is 0, so the layout params are used instead;
        // MATCH_PARENT and WRAP_CONTENT are negative, so such a view that is not yet measured gets
        // no resize and decodes at full size.
        int w = view.getWidth() > 0 ? view.getWidth() : (lp != null ? lp.width : 0);
        int h = view.getHeight() > 0 ? view.getHeight() : (lp != null ? lp.height : 0);
        if (w > 0 && h > 0) {
            builder.setResizeOptions(new ResizeOptions(w, h));
        }
        // Passing the old controller lets Fresco reuse it, and animated images start playing on
        // their own.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(builder.build())
                .setAutoPlayAnimations(true)
                .build());
    }
}
