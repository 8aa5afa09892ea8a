/*
 * A frame that, given a touch point, adds a heart image there and animates it up and out before
 * removing it.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * 视频上层:双击处冒出一颗心,放大上飘后消失
 */
public class LikeLayout extends FrameLayout {

    public LikeLayout(Context context) {
        super(context);
    }

    public LikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeartView(float x, float y) {
        int size = IUtil.dip2px(getContext(), 80);
        final ImageView heartV = new ImageView(getContext());
        heartV.setImageResource(R.drawable.like_heart);
        LayoutParams params = new LayoutParams(size, size);
        // Centres the heart on x and puts its bottom edge at y. With size 240 px and a touch at
        // (500, 900), left is 380 and top is 660.
        params.leftMargin = (int) x - size / 2;
        params.topMargin = (int) y - size;
        addView(heartV, params);
        heartV.setScaleX(0.6f);
        heartV.setScaleY(0.6f);
        // Over 800 ms the heart grows from 0.6 to 1.2 scale, fades to nothing and rises by its own
        // size.
        heartV.animate().scaleX(1.2f).scaleY(1.2f).alpha(0f).translationY(-size)
                .setDuration(800)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Removing each heart at the end keeps repeated taps from piling up views.
                        removeView(heartV);
                    }
                }).start();
    }
}
