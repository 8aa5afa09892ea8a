// Replacement for MagicIndicator: a text title whose colour and size follow the page scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.TypedValue;

public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private static final float MIN_SCALE = 0.75f;
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        apply(enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        apply(1 - leavePercent);
    }

    private void apply(float selectedPercent) {
        setTextColor((Integer) argbEvaluator.evaluate(selectedPercent, normalColor, selectedColor));
        // When both sizes are set, this stub changes the text size. MagicIndicator's title only
        // scales, by default between 0.75 and 1.
        if (normalSize > 0 && selectedSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize + (selectedSize - normalSize) * selectedPercent);
        } else {
            float scale = MIN_SCALE + (1 - MIN_SCALE) * selectedPercent;
            setScaleX(scale);
            setScaleY(scale);
        }
    }
}
