/*
 * Connects an IconNameItemLineDataView to its inflated view. The constructor looks up the three
 * required child views and the clickable row, then assigns them to the target's fields. It routes
 * row clicks to target.onClick through a debouncing listener. unbind reverses all of this and may
 * run only once.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;

public class IconNameItemLineDataView_ViewBinding implements Unbinder {
  private IconNameItemLineDataView target;

  private View itemView;

  public IconNameItemLineDataView_ViewBinding(IconNameItemLineDataView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view has
    // the wrong type.
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.infoV = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoV'", TextView.class);
    itemView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "method 'onClick'");
    itemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    IconNameItemLineDataView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconV = null;
    target.nameV = null;
    target.infoV = null;

    // Detaching the listener stops later clicks from reaching the released target.
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
