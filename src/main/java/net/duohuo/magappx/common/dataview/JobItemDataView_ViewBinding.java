/*
 * Binds a JobItemDataView to its row layout. The constructor fills all thirteen of the target's
 * view fields with required lookups and makes the row container clickable with a debounced
 * listener that calls toDetail with the clicked view. unbind clears those fields, detaches the
 * listener and may run only once.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class JobItemDataView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings have already been cleared.
   */
  private JobItemDataView target;

  private View layoutView;

  public JobItemDataView_ViewBinding(final JobItemDataView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, naming the field from the
    // quoted text.
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'timeV'", TextView.class);
    target.moneyV = Utils.findRequiredViewAsType(source, R.id.money, "field 'moneyV'", TextView.class);
    target.unitV = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unitV'", TextView.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.topV = Utils.findRequiredViewAsType(source, com.haodanku.sdk.R.id.top, "field 'topV'", FrescoImageView.class);
    target.newdV = Utils.findRequiredViewAsType(source, R.id.newd, "field 'newdV'", FrescoImageView.class);
    target.hurryV = Utils.findRequiredViewAsType(source, R.id.hurry, "field 'hurryV'", FrescoImageView.class);
    target.authenticationV = Utils.findRequiredViewAsType(source, R.id.authentication, "field 'authenticationV'", FrescoImageView.class);
    target.areaV = Utils.findRequiredViewAsType(source, R.id.area, "field 'areaV'", TextView.class);
    target.work_timeV = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'work_timeV'", TextView.class);
    target.educationV = Utils.findRequiredViewAsType(source, R.id.education, "field 'educationV'", TextView.class);
    View view;
    // Unlike the display views, this view is kept only in layoutView, so unbind can reach it to
    // remove the listener.
    view = Utils.findRequiredView(source, com.haodanku.sdk.R.id.layout, "method 'toDetail'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Here the clicked view is passed on, because toDetail takes a View parameter.
        target.toDetail(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobItemDataView target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameV = null;
    target.titleV = null;
    target.timeV = null;
    target.moneyV = null;
    target.unitV = null;
    target.picV = null;
    target.topV = null;
    target.newdV = null;
    target.hurryV = null;
    target.authenticationV = null;
    target.areaV = null;
    target.work_timeV = null;
    target.educationV = null;

    // The listener holds the final target, so it is removed explicitly to stop the row view from
    // keeping the data view reachable.
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
