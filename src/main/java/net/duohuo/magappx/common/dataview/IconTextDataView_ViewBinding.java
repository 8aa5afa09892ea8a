/*
 * ButterKnife binding for IconTextDataView. The constructor finds each required view in source and
 * assigns it to the target's fields. It wires the left and right boxes to leftBoxClick and
 * rightBoxClick. unbind clears those fields and listeners, and it can run only once.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class IconTextDataView_ViewBinding implements Unbinder {
  private IconTextDataView target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View leftBoxView;
  private View rightBoxView;

  public IconTextDataView_ViewBinding(IconTextDataView target, View source) {
    this.target = target;

    target.boxV = Utils.findRequiredView(source, R.id.box, "field 'boxV'");
    View view;
    view = Utils.findRequiredView(source, R.id.left_box, "method 'leftBoxClick'");
    leftBoxView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives while one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftBoxClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_box, "method 'rightBoxClick'");
    rightBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightBoxClick(p0);
      }
    });
    // Each array is built in annotation order, left then right, which matches the slot indexes the
    // view uses.
    target.icons = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.icon_left, "field 'icons'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'icons'", FrescoImageView.class));
    target.contents = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.content_left, "field 'contents'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.content_right, "field 'contents'", TextView.class));
    target.dess = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.des_left, "field 'dess'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.des_right, "field 'dess'", TextView.class));
  }

  @Override
  public void unbind() {
    IconTextDataView target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxV = null;
    target.icons = null;
    target.contents = null;
    target.dess = null;

    leftBoxView.setOnClickListener(null);
    leftBoxView = null;
    rightBoxView.setOnClickListener(null);
    rightBoxView = null;
  }
}
