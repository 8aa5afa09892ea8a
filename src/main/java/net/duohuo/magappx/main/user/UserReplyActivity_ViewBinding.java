/*
 * Connects a UserReplyActivity to its layout. It looks up each required view, assigns it to the
 * activity's matching field, and wires the forum_layout and show_layout clicks to liftAdapter and
 * rightAdapter. It keeps both clicked views so unbind can remove their listeners and null every
 * field it set. unbind may run only once.
 */
package net.duohuo.magappx.main.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class UserReplyActivity_ViewBinding implements Unbinder {
  private UserReplyActivity target;

  /**
   * Holds the forum_layout view so unbind can clear its click listener.
   */
  private View view2131297482;

  /**
   * Holds the show_layout view for the same reason.
   */
  private View view2131299283;

  public UserReplyActivity_ViewBinding(UserReplyActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public UserReplyActivity_ViewBinding(final UserReplyActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or, for typed lookups, the view has
    // another class. A layout change therefore fails at bind time rather than later.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.nearbyTextLeft = Utils.findRequiredViewAsType(source, R.id.nearby_left, "field 'nearbyTextLeft'", TextView.class);
    target.listLineLeft = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeft'");
    target.nearbyTextRight = Utils.findRequiredViewAsType(source, R.id.nearby_right, "field 'nearbyTextRight'", TextView.class);
    target.listLineRight = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRight'");
    target.release_box = Utils.findRequiredView(source, R.id.release_box, "field 'release_box'");
    target.release_icon = Utils.findRequiredViewAsType(source, R.id.release_icon, "field 'release_icon'", FrescoImageView.class);
    target.release_txt = Utils.findRequiredViewAsType(source, R.id.release_txt, "field 'release_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forum_layout, "method 'liftAdapter'");
    view2131297482 = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // handled, so a double tap switches the tab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liftAdapter();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_layout, "method 'rightAdapter'");
    view2131299283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightAdapter();
      }
    });
  }

  @Override
  public void unbind() {
    UserReplyActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.nearbyTextLeft = null;
    target.listLineLeft = null;
    target.nearbyTextRight = null;
    target.listLineRight = null;
    target.release_box = null;
    target.release_icon = null;
    target.release_txt = null;

    // Detaching the listeners drops the views' hold on listener objects that capture the activity.
    view2131297482.setOnClickListener(null);
    view2131297482 = null;
    view2131299283.setOnClickListener(null);
    view2131299283 = null;
  }
}
