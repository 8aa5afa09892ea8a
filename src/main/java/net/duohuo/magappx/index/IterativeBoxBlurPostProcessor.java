package net.duohuo.magappx.index;

import android.graphics.Bitmap;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.filter.IterativeBoxBlurFilter;
import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * Blurs the picture with a box blur of the given radius, applied the given number of times.
 */
public class IterativeBoxBlurPostProcessor extends BasePostprocessor {

    private final int blurRadius;
    private final int iterations;
    private final CacheKey cacheKey;

    public IterativeBoxBlurPostProcessor(int blurRadius, int iterations) {
        this.blurRadius = blurRadius;
        this.iterations = iterations;
        this.cacheKey = new SimpleCacheKey("box_blur;r=" + blurRadius + ";i=" + iterations);
    }

    @Override
    public void process(Bitmap bitmap) {
        IterativeBoxBlurFilter.boxBlurBitmapInPlace(bitmap, iterations, blurRadius);
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        return cacheKey;
    }
}
