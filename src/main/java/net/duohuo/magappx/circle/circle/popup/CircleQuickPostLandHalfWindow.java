/*
 * A CirclePostWindow sized to half the display height, with a show() that shows it over the
 * activity it was built with.
 */
package net.duohuo.magappx.circle.circle.popup;

import android.app.Activity;

import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.circle.circle.CirclePostWindow;

public class CircleQuickPostLandHalfWindow extends CirclePostWindow {

    public CircleQuickPostLandHalfWindow(Activity activity) {
        // Uses integer division, so a display 1921 pixels high gives 960.
        super(activity, IUtil.getDisplayHeight() / 2);
    }

    public void show() {
        show(activity);
    }
}
