/*
 * Binds a CircleBasicInfomationDataView to its layout. It looks up the name and description text
 * views and the add button, connects the add button to onClick and show_box to itemClick, and
 * resolves the white colour. unbind clears the fields and both listeners, and it works only once.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CircleBasicInfomationDataView_ViewBinding implements Unbinder {
  private CircleBasicInfomationDataView target;

  private View addClickView;

  /**
   * show_box has no field in the target, so this reference is the only way to detach its listener.
   */
  private View showBoxClickView;

  public CircleBasicInfomationDataView_ViewBinding(CircleBasicInfomationDataView target,
      View source) {
    this.target = target;

    target.infoV = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoV'", TextView.class);
    target.createTimeV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.create_time, "field 'createTimeV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.add, "field 'addV' and method 'onClick'");
    // The add view is fetched once as a View for the listener and cast to TextView for the field.
    // A view of another type at that id fails here.
    target.addV = Utils.castView(view, net.duohuo.core.R.id.add, "field 'addV'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.show_box, "method 'itemClick'");
    showBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.white = ContextCompat.getColor(source.getContext(), net.duohuo.magapp.R.color.white);
  }

  @Override
  public void unbind() {
    CircleBasicInfomationDataView target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoV = null;
    target.createTimeV = null;
    target.addV = null;

    addClickView.setOnClickListener(null);
    addClickView = null;
    showBoxClickView.setOnClickListener(null);
    showBoxClickView = null;
  }
}
