/*
 * Binds a CircleClassifyView's fields to views in its inflated row and routes taps on
 * circle_classify to clickItem through a debouncing listener. unbind nulls the fields, removes the
 * listener and throws if run twice.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;

public class CircleClassifyView_ViewBinding implements Unbinder {
  private CircleClassifyView target;

  /**
   * Saved separately so unbind can clear the listener after circleClassifyV is nulled.
   */
  private View circleClassifyClickView;

  public CircleClassifyView_ViewBinding(CircleClassifyView target, View source) {
    this.target = target;

    // Each lookup is required, so the layout must contain icon, name, des, add and
    // circle_classify.
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    target.addV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.add, "field 'addV'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.circle_classify, "field 'circleClassifyV' and method 'clickItem'");
    target.circleClassifyV = view;
    circleClassifyClickView = view;
    // Repeat taps are dropped until the main thread re-enables the listener, so a double tap opens
    // only one list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleClassifyView target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconV = null;
    target.nameV = null;
    target.desV = null;
    target.addV = null;
    target.circleClassifyV = null;

    circleClassifyClickView.setOnClickListener(null);
    circleClassifyClickView = null;
  }
}
