/*
 * Connects UserToolDataView's title, grid and more-button fields to views found by id in a source
 * view. The more view is given a debounced click listener that calls moreClick. unbind nulls the
 * fields and detaches that listener, and a second unbind throws.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magappx.common.view.FixedGridLayout;

public class UserToolDataView_ViewBinding implements Unbinder {
  private UserToolDataView target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View view7f090811;

  public UserToolDataView_ViewBinding(final UserToolDataView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.userToolGrid = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.grid, "field 'userToolGrid'", FixedGridLayout.class);
    View view;
    // Looks up the more view once, then casts it to ImageView for the field and reuses it as the
    // click target.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.more, "field 'moreV' and method 'moreClick'");
    target.moreV = Utils.castView(view, net.duohuo.magapp.R.id.more, "field 'moreV'", ImageView.class);
    view7f090811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserToolDataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.title = null;
    target.userToolGrid = null;
    target.moreV = null;

    // Detaches the debounced listener so clicks no longer reach the unbound view.
    view7f090811.setOnClickListener(null);
    view7f090811 = null;
  }
}
