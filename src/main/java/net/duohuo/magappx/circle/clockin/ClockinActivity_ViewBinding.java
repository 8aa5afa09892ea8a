/*
 * Binds ClockinActivity's fields to views found under a root view and attaches debounced click
 * listeners that call its handlers; unbind clears all of it. The single-argument constructor uses
 * the window's decor view as the root, so it must run after setContentView. Each lookup is a
 * required one, so a missing id stops binding with an error naming the field or method.
 */
package net.duohuo.magappx.circle.clockin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ClockinActivity_ViewBinding implements Unbinder {
    private ClockinActivity target;

    /**
     * These keep the clickable views so that unbind can detach their listeners after the target's
     * fields are cleared.
     */
    private View view7f09086c;
    private View view7f09086f;
    private View view7f090867;
    private View view7f0901dc;
    private View view7f090876;

    public ClockinActivity_ViewBinding(ClockinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClockinActivity_ViewBinding(final ClockinActivity target, View source) {
        this.target = target;

        View view;
        target.clockListview = (MagListView) Utils.findRequiredViewAsType(source, R.id.listview, "field 'clockListview'", MagListView.class);
        target.naviLine = Utils.findRequiredView(source, R.id.navi_line, "field 'naviLine'");
        target.naviBackText = (TextView) Utils.findRequiredViewAsType(source, R.id.navi_back_text, "field 'naviBackText'", TextView.class);
        target.navigatorBar = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.navigator_bar, "field 'navigatorBar'", LinearLayout.class);
        target.iconNaviBack = (ImageView) Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBack'", ImageView.class);
        target.tabsLayout = (ViewGroup) Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", ViewGroup.class);
        // navi_action_second fills shareV and calls detail, while navi_action_third below fills
        // details and calls shareClick.
        view = Utils.findRequiredView(source, R.id.navi_action_second, "field 'shareV' and method 'detail'");
        target.shareV = Utils.castView(view, R.id.navi_action_second, "field 'shareV'", ImageView.class);
        view7f09086c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.detail();
            }
        });
        view = Utils.findRequiredView(source, R.id.navi_action_third, "field 'details' and method 'shareClick'");
        target.details = Utils.castView(view, R.id.navi_action_third, "field 'details'", ImageView.class);
        view7f09086f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.navi_action, "field 'search' and method 'onNavActionClick'");
        target.search = Utils.castView(view, R.id.navi_action, "field 'search'", ImageView.class);
        view7f090867 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavActionClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clockin, "field 'clockInBtnV' and method 'clockInBtnClick'");
        target.clockInBtnV = Utils.castView(view, R.id.btn_clockin, "field 'clockInBtnV'", TextView.class);
        view7f0901dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clockInBtnClick();
            }
        });


        // navi_bar has no field; only its click listener is attached, and it calls naviBarClick.
        view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
        view7f090876 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.naviBarClick();
            }
        });
    }

    @Override
    public void unbind() {
        ClockinActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clockListview = null;
        target.naviLine = null;
        target.naviBackText = null;
        target.navigatorBar = null;
        target.iconNaviBack = null;
        target.tabsLayout = null;
        target.shareV = null;
        target.details = null;
        target.search = null;
        target.clockInBtnV = null;

        // Each listener is removed before the reference is dropped, so the views stop calling into
        // the activity.
        view7f09086c.setOnClickListener(null);
        view7f09086c = null;
        view7f09086f.setOnClickListener(null);
        view7f09086f = null;
        view7f090867.setOnClickListener(null);
        view7f090867 = null;
        view7f0901dc.setOnClickListener(null);
        view7f0901dc = null;
        view7f090876.setOnClickListener(null);
        view7f090876 = null;
    }
}
