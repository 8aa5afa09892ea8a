/*
 * Looks up TitleMoreDataView's header views in a source view, stores each on the target, and
 * routes debounced clicks on the more view to moreClick. unbind, which may run only once, nulls
 * those fields and removes the listener so the view no longer references the target.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class TitleMoreDataView_ViewBinding implements Unbinder {
  private TitleMoreDataView target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View view7985;

  public TitleMoreDataView_ViewBinding(TitleMoreDataView target, View source) {
    this.target = target;

    View view;
    target.titleMoreBox = Utils.findRequiredView(source, R.id.title_more_box, "field 'titleMoreBox'");
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    // This view is both stored as moreV and wired for clicks, so it gets a single lookup.
    view = Utils.findRequiredView(source, R.id.more, "field 'moreV' and method 'moreClick'");
    target.moreV = view;
    view7985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick(p0);
      }
    });
    target.titleLineFirstV = Utils.findRequiredView(source, R.id.title_line_first, "field 'titleLineFirstV'");
    target.followV = Utils.findRequiredView(source, R.id.more_follow, "field 'followV'");
    target.textV = Utils.findRequiredViewAsType(source, R.id.more_text, "field 'textV'", TextView.class);
    target.arrrowV = Utils.findRequiredView(source, R.id.more_arrow, "field 'arrrowV'");
  }

  @Override
  public void unbind() {
    TitleMoreDataView target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMoreBox = null;
    target.titleV = null;
    target.moreV = null;
    target.titleLineFirstV = null;
    target.followV = null;
    target.textV = null;
    target.arrrowV = null;

    // The listener is removed before the reference is dropped; otherwise the view would keep the
    // captured target reachable.
    view7985.setOnClickListener(null);
    view7985 = null;
  }
}
