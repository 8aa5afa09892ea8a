/*
 * Wires IndexFragment's annotated fields to views from the inflated layout. Each view is found by
 * id, and a missing one fails with a message naming the field. A debounced click listener on the
 * action view calls onNavActionClick, and grey_bg is resolved through the source view's context.
 * unbind clears the view fields and the listener and works only once; a second call throws.
 */
package net.duohuo.magappx.index;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.NavibarView;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  private View naviActionView;

  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    target.pageView = Utils.findRequiredViewAsType(source, R.id.page, "field 'pageView'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.navi_action, "field 'naviActionV' and method 'onNavActionClick'");
    target.naviActionV = view;
    // The action view is also kept here, so unbind can remove its listener after the target's
    // field is cleared.
    naviActionView = view;
    // DebouncingOnClickListener drops rapid repeat taps and forwards one click at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNavActionClick(clicked);
      }
    });
    target.navititlepicV = Utils.findRequiredView(source, R.id.navi_title, "field 'navititlepicV'");
    target.dotV = Utils.findRequiredView(source, R.id.feature_dot, "field 'dotV'");
    target.navibarView = Utils.findRequiredViewAsType(source, R.id.navibar, "field 'navibarView'", NavibarView.class);
    target.normalNaviV = Utils.findRequiredView(source, R.id.navigator_bar, "field 'normalNaviV'");
    target.index_bg_imageV = Utils.findRequiredViewAsType(source, R.id.index_bg_image, "field 'index_bg_imageV'", FrescoImageView.class);
    Context context = source.getContext();
    target.grey_bg = ContextCompat.getColor(context, R.color.grey_bg);
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat unbind fails the null check above.
    this.target = null;

    target.pageView = null;
    target.naviActionV = null;
    target.navititlepicV = null;
    target.dotV = null;
    target.navibarView = null;
    target.normalNaviV = null;
    target.index_bg_imageV = null;

    naviActionView.setOnClickListener(null);
    naviActionView = null;
  }
}
