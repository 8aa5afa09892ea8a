/*
 * Loads one image through Fresco's pipeline, decoded down toward the requested size, and reports
 * to a LoadFrescoListener. Each outcome, including an empty url or a missing activity, is posted
 * to the main thread, so the listener may touch views. The subscriber runs on the thread the
 * pipeline delivers on (CallerThreadExecutor). It copies the bitmap there, because
 * BaseBitmapDataSubscriber's bitmap must not be used after onNewResultImpl returns.
 */
package net.duohuo.magappx.common.util.frescoutil;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class FrescoHelper {

    /**
     * Fetches the picture as a bitmap of at most width x height and answers on the main thread.
     */
    public static void getFrescoImg(Activity activity, String url, int width, int height, final LoadFrescoListener listener) {
        // With no listener there is nobody to report to, so no request is made.
        if (listener == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(url) || activity == null) {
            main.post(listener::onFail);
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, activity);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                if (bitmap == null) {
                    main.post(listener::onFail);
                    return;
                }
                // The copy is immutable (false) and ARGB_8888, and it belongs to the listener. It
                // stays valid after the pipeline releases its own bitmap.
                final Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                main.post(() -> listener.onSuccess(copy));
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                main.post(listener::onFail);
            }
        }, CallerThreadExecutor.getInstance());
    }
}
