/*
 * A CirclePostWindow given MATCH_PARENT where the half-height variant passes half the display
 * height. Its show() shows it over the stored activity.
 */
package net.duohuo.magappx.circle.circle.popup;

import android.app.Activity;
import android.view.ViewGroup;

import net.duohuo.magappx.circle.circle.CirclePostWindow;

public class CircleQuickPostLandWindow extends CirclePostWindow {

    public CircleQuickPostLandWindow(Activity activity) {
        super(activity, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void show() {
        show(activity);
    }
}
