/*
 * Inflates the shared bar layout into the screen's navigator_bar slot and exposes setters and
 * getters for the back button, title, actions, progress mark and line. It is built only through
 * init(activity), which must run after the content view is set, because the slot is found with
 * findViewById. The picture and text actions share the right-hand spot: setActionText hides the
 * picture, showAction shows it again, and hideAction hides both.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ScollerTopCallback;

/**
 * The top bar of a screen, put where its layout has navigator_bar: back, title, up to two
 * actions (picture or text) and a progress mark. The back button closes the screen; a tap on the
 * title scrolls to the top when a callback is set.
 */
public class NavigatorBar {

    /**
     * The inflated bar; visibility and background calls act on it as a whole.
     */
    private final View barV;
    private final ImageView backV;
    private final TextView titleV;
    private final ImageView actionV;
    private final TextView actionTextV;
    private final ImageView secondActionV;
    private final View progressV;
    private final View lineV;

    private NavigatorBar(MagBaseActivity activity) {
        // Inflated without a parent so it can be added to the slot or put in its place.
        barV = LayoutInflater.from(activity).inflate(R.layout.navigator_bar_view, null);
        View holder = activity.findViewById(R.id.navigator_bar);
        // An empty container slot gets the bar as its only child, full width and wrap height. A
        // container that already has children is left as it is, and the bar stays detached. The
        // same happens when there is no slot at all; the setters still work on the detached bar.
        if (holder instanceof ViewGroup && ((ViewGroup) holder).getChildCount() == 0) {
            ((ViewGroup) holder).addView(barV, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (holder != null && !(holder instanceof ViewGroup) && holder.getParent() instanceof ViewGroup) {
            // A non-container slot is swapped for the bar at the same index and with the same
            // layout params. The bar takes the navigator_bar id, so later lookups find it.
            ViewGroup parent = (ViewGroup) holder.getParent();
            int index = parent.indexOfChild(holder);
            parent.removeView(holder);
            barV.setId(R.id.navigator_bar);
            parent.addView(barV, index, holder.getLayoutParams());
        }
        backV = barV.findViewById(R.id.navi_back);
        titleV = barV.findViewById(R.id.navi_title_text);
        actionV = barV.findViewById(R.id.navi_action);
        actionTextV = barV.findViewById(R.id.navi_action_text);
        secondActionV = barV.findViewById(R.id.navi_action_second);
        progressV = barV.findViewById(R.id.navi_progress);
        lineV = barV.findViewById(R.id.navi_line);
        // Back goes through onBackPressed, so any override in the activity still runs.
        backV.setOnClickListener(v -> activity.onBackPressed());
    }

    /**
     * Each call inflates and wires a new bar, so one instance per screen keeps a single bar in the
     * slot.
     */
    public static NavigatorBar init(MagBaseActivity activity) {
        return new NavigatorBar(activity);
    }

    public void setTitle(CharSequence title) {
        titleV.setText(title);
    }

    public TextView getTitleView() {
        return titleV;
    }

    public ImageView getNaviIconBackV() {
        return backV;
    }

    public void show() {
        barV.setVisibility(View.VISIBLE);
    }

    public void hide() {
        barV.setVisibility(View.GONE);
    }

    public void setBackgroundColor(int color) {
        barV.setBackgroundColor(color);
    }

    public void setBackground(Drawable drawable) {
        barV.setBackground(drawable);
    }

    public void setNaviLineBackgroundColor(int color) {
        lineV.setBackgroundColor(color);
    }

    /**
     * Dark title and icons on a light bar (true), or white ones on a dark bar.
     */
    public void setNavigatorBarColor(boolean light) {
        // The two text views and the three picture buttons all get the same colour. The progress
        // mark, line and background are left unchanged.
        int color = light ? 0xFF222222 : 0xFFFFFFFF;
        titleV.setTextColor(color);
        actionTextV.setTextColor(color);
        backV.setColorFilter(color);
        actionV.setColorFilter(color);
        secondActionV.setColorFilter(color);
    }

    /**
     * Sets the image first, then the listener, which also makes the picture action visible.
     */
    public void setAction(int drawable, View.OnClickListener listener) {
        setActionImage(drawable);
        setAction(listener);
    }

    /**
     * Shows the picture action but leaves the text action's visibility as it was.
     */
    public void setAction(View.OnClickListener listener) {
        actionV.setOnClickListener(listener);
        showAction();
    }

    public void setActionImage(int drawable) {
        actionV.setImageDrawable(ContextCompat.getDrawable(barV.getContext(), drawable));
    }

    /**
     * The text takes the picture's place: the picture is hidden, and only showAction brings it
     * back.
     */
    public void setActionText(String text, View.OnClickListener listener) {
        actionTextV.setText(text);
        actionTextV.setOnClickListener(listener);
        actionTextV.setVisibility(View.VISIBLE);
        actionV.setVisibility(View.GONE);
    }

    public ImageView getNaviActionV() {
        return actionV;
    }

    public TextView getNaviActionTextV() {
        return actionTextV;
    }

    public void showAction() {
        actionV.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the picture and text actions; the second action has its own hide.
     */
    public void hideAction() {
        actionV.setVisibility(View.GONE);
        actionTextV.setVisibility(View.GONE);
    }

    /**
     * Sets the image and listener and shows the second action in one call, independent of the
     * first action.
     */
    public void setSecondAction(int drawable, View.OnClickListener listener) {
        secondActionV.setImageDrawable(ContextCompat.getDrawable(barV.getContext(), drawable));
        secondActionV.setOnClickListener(listener);
        showSecondAction();
    }

    public ImageView getNaviSecondActionV() {
        return secondActionV;
    }

    public void showSecondAction() {
        secondActionV.setVisibility(View.VISIBLE);
    }

    public void hideSecondAction() {
        secondActionV.setVisibility(View.GONE);
    }

    public void showProgressBarV() {
        progressV.setVisibility(View.VISIBLE);
    }

    public void hideProgressBarV() {
        progressV.setVisibility(View.GONE);
    }

    /**
     * Each call replaces the title's click listener, and the callback runs only when the title is
     * tapped.
     */
    public void setScollerToTopCallback(ScollerTopCallback callback) {
        titleV.setOnClickListener(v -> callback.scollToTop());
    }
}
