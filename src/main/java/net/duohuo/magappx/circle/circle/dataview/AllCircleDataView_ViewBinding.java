/*
 * Connects an AllCircleDataView's fields to views found by id in the inflated row and routes taps
 * on item_view to onClick. unbind nulls every field and detaches that listener, and it throws if
 * called twice.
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

public class AllCircleDataView_ViewBinding implements Unbinder {
  private AllCircleDataView target;

  /**
   * Holds the clickable row separately so unbind can remove its listener after itemV is cleared.
   */
  private View itemClickView;

  public AllCircleDataView_ViewBinding(AllCircleDataView target, View source) {
    this.target = target;

    // The icon id comes from butterknife's R class and the others from the app and core R classes.
    // Each lookup is required and fails if the view is missing.
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.msgDotV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.msg_dot, "field 'msgDotV'");
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    target.addV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.add, "field 'addV'", ImageView.class);
    target.exitV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.exit, "field 'exitV'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
    target.itemV = view;
    itemClickView = view;
    // The debouncing listener drops repeat taps until the main thread re-enables it, so one
    // selection does not finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AllCircleDataView target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconV = null;
    target.msgDotV = null;
    target.nameV = null;
    target.desV = null;
    target.addV = null;
    target.exitV = null;
    target.itemV = null;

    itemClickView.setOnClickListener(null);
    itemClickView = null;
  }
}
