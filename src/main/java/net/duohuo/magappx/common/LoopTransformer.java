package net.duohuo.magappx.common;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages beside the centre one of a gallery pager are scaled down a little.
 */
public class LoopTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        // Distance from centre is capped at 1. Position 0 keeps scale 1, 0.5 gives 0.95, and 1 or
        // more gives 0.9.
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleY(scale);
    }
}
