/*
 * Sets each view's background to a new GradientDrawable, replacing whatever background it had
 * before. Colour strings go through Color.parseColor, which takes forms such as "#RRGGBB" or
 * "#AARRGGBB" and throws IllegalArgumentException on text it cannot read. Each method returns
 * without changes when the view is null. The shorter shapeRectShadow passes a radius of 0, which
 * gives square corners.
 */
package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

/**
 * Backgrounds drawn in code: rounded rectangles, gradients, outlines and ovals.
 */
public class ShapeUtil {

    public static void shapeRect(View view, int radius, int color) {
        if (view == null) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        // The radius is in pixels, so callers working in dp must convert it first.
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        view.setBackground(drawable);
    }

    public static void shapeRect(View view, int radius, String color) {
        // An empty or null colour leaves the current background in place. A null view is still
        // caught by the int overload.
        if (TextUtils.isEmpty(color)) {
            return;
        }
        shapeRect(view, radius, Color.parseColor(color));
    }

    public static void shapeRectShadow(View view, String startColor, String endColor, GradientDrawable.Orientation orientation) {
        shapeRectShadow(view, startColor, endColor, 0, orientation);
    }

    /**
     * A gradient from startColor to endColor in the given direction, with rounded corners.
     */
    public static void shapeRectShadow(View view, String startColor, String endColor, int radius, GradientDrawable.Orientation orientation) {
        if (view == null) {
            return;
        }
        // With an orientation such as TOP_BOTTOM, startColor is at the top and endColor at the
        // bottom.
        GradientDrawable drawable = new GradientDrawable(orientation, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    public static void shapeRectStroke(View view, int radius, int strokeWidth, String strokeColor, String fillColor) {
        if (view == null) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        // The outline is drawn along the edge, inside the bounds, and its width is in pixels.
        drawable.setStroke(strokeWidth, Color.parseColor(strokeColor));
        drawable.setColor(Color.parseColor(fillColor));
        view.setBackground(drawable);
    }

    public static void shapeOval(View view, int size, String color) {
        if (view == null) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // The size is only the intrinsic size in pixels. As a background the oval is stretched to
        // the view's bounds, so it stays round only on a square view.
        drawable.setSize(size, size);
        drawable.setColor(Color.parseColor(color));
        view.setBackground(drawable);
    }
}
