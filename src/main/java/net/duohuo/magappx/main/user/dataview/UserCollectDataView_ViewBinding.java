/*
 * Attaches UserCollectDataView's seven fields to views found by id under a root view, and sends
 * taps and long presses on the collect box to the row's handlers. The single collect_box view both
 * fills the collectBoxV field and carries both listeners. For that reason unbind clears the field
 * and removes both listeners before dropping its own reference.
 */
package net.duohuo.magappx.main.user.dataview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserCollectDataView_ViewBinding implements Unbinder {
  private UserCollectDataView target;

  /**
   * Holds the collect box so that unbind can remove both of its listeners.
   */
  private View view2131296999;

  public UserCollectDataView_ViewBinding(final UserCollectDataView target, View source) {
    this.target = target;

    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.box1V = Utils.findRequiredView(source, R.id.box1, "field 'box1V'");
    target.title1V = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1V'", TextView.class);
    target.theme1V = Utils.findRequiredViewAsType(source, R.id.theme1, "field 'theme1V'", TextView.class);
    target.sparetimeOneV = Utils.findRequiredViewAsType(source, R.id.sparetimeone, "field 'sparetimeOneV'", TextView.class);
    target.userNameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_box, "field 'collectBoxV', method 'collectBoxClick', and method 'collectBoxOnLongClick'");
    target.collectBoxV = view;
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectBoxClick();
      }
    });
    // Passes on the handler's return value. Returning true tells Android the press was consumed,
    // so no click follows the long press.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.collectBoxOnLongClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserCollectDataView target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picV = null;
    target.box1V = null;
    target.title1V = null;
    target.theme1V = null;
    target.sparetimeOneV = null;
    target.userNameV = null;
    target.collectBoxV = null;

    view2131296999.setOnClickListener(null);
    view2131296999.setOnLongClickListener(null);
    view2131296999 = null;
  }
}
