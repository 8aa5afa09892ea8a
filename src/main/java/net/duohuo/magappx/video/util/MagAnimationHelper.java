package net.duohuo.magappx.video.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class MagAnimationHelper {


    /**
     * The context is not kept. The constructor does nothing.
     */
    public MagAnimationHelper(android.content.Context context) {

    }

    /**
     * An animator of the view's property (e.g. "rotation") from one value to another.
     */
    public ObjectAnimator creatAnimator(View view, long duration, String property, float from, float to) {
        // property must name a float setter on the view, e.g. "rotation" calls setRotation. The
        // animator is returned unstarted, and the caller starts it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * A short pop of the view: it grows and fades a little, then comes back.
     */
    public static void alphaAnimation(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f, 1f),
                ObjectAnimator.ofFloat(view, "alpha", 1f, 0.6f, 1f));
        // Covers the whole out-and-back. The three values are evenly spaced, so the peak comes at
        // about 150 ms.
        set.setDuration(300);
        set.start();
    }
}
