/*
 * Hooks into Fresco's controller callbacks and acts only when the final image arrives. view and
 * context are kept just to check that they are not null.
 */
package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Starts an animated picture (gif) once it is shown in its view.
 */
public class GifsControllerListener extends BaseControllerListener<ImageInfo> {

    private final SimpleDraweeView view;
    private final Context context;

    public GifsControllerListener(SimpleDraweeView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        // animatable is null for still images. The isRunning check keeps start from being called
        // on an animation that is already playing.
        if (animatable != null && view != null && context != null && !animatable.isRunning()) {
            animatable.start();
        }
    }
}
