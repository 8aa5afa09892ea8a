/*
 * One shared instance owns one inflated view and remembers the content frame it sits in. add()
 * inflates the view once and places it in a frame that is already remembered. attach() moves the
 * view into a new screen's content frame, and detach() removes it and forgets the frame when it
 * matches. Inside the view, tapping either part hides it and shows the other.
 */
package net.duohuo.magappx.specialcolumn.floatingview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/**
 * The floating player button that follows the user from screen to screen while audio plays:
 * added once (add), then carried into each screen's content (attach) and out again (detach).
 */
public class FloatingView {

    private static final FloatingView instance = new FloatingView();

    private View view;
    private FrameLayout container;

    public static FloatingView get() {
        return instance;
    }

    public View getView() {
        return view;
    }

    public FloatingView add() {
        if (view == null) {
            // Uses the application context, so the view belongs to no single activity and can move
            // between screens.
            view = LayoutInflater.from(Ioc.getApplicationContext()).inflate(R.layout.floating_view, null);
            view.findViewById(R.id.menu_shrink).setOnClickListener(v -> {
                v.setVisibility(View.GONE);
                view.findViewById(R.id.menu_box).setVisibility(View.VISIBLE);
            });
            view.findViewById(R.id.menu_box).setOnClickListener(v -> {
                v.setVisibility(View.GONE);
                view.findViewById(R.id.menu_shrink).setVisibility(View.VISIBLE);
            });
            // If attach ran before add, the remembered frame receives the view now; otherwise a
            // later attach adds it.
            if (container != null) {
                container.addView(view, layoutParams());
            }
        }
        return this;
    }

    private FrameLayout.LayoutParams layoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.END;
        // Both margins share one dimension; view must already be inflated here.
        params.bottomMargin = params.rightMargin = view.getResources().getDimensionPixelSize(R.dimen.floating_view_margin);
        return params;
    }

    public void updateView() {
        if (view != null) {
            // Raises the view above children added to the frame after it.
            view.bringToFront();
            view.requestLayout();
        }
    }

    public FloatingView attach(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Repeated calls for the frame already in use do nothing, so the view is not removed and
        // re-added.
        if (content == null || content == container) {
            return this;
        }
        container = content;
        if (view != null) {
            // A view can have only one parent, so it leaves the previous frame first; addView
            // would otherwise throw IllegalStateException.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view, layoutParams());
        }
        return this;
    }

    public FloatingView detach(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (view != null && content != null && view.getParent() == content) {
            content.removeView(view);
        }
        // The frame is forgotten only if it is this activity's, so detaching another screen leaves
        // the current frame untouched.
        if (container == content) {
            container = null;
        }
        return this;
    }
}
