/*
 * Looks up the dialog's annotated views in a root view and assigns them to its fields, and wires
 * the close button to onClickClose. unbind clears these references and may run only once.
 */
package net.duohuo.magappx.common.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;

public class ActionBottomSheetDialog_ViewBinding implements Unbinder {
  private ActionBottomSheetDialog target;

  private View closeView;

  public ActionBottomSheetDialog_ViewBinding(ActionBottomSheetDialog target) {
    // Searches the dialog's window decor view, so the content layout must already be set, as the
    // dialog's constructor does.
    this(target, target.getWindow().getDecorView());
  }

  public ActionBottomSheetDialog_ViewBinding(final ActionBottomSheetDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the view is missing or of the wrong type, naming the field in
    // the message.
    target.actionGroupV = Utils.findRequiredViewAsType(source, R.id.actions, "field 'actionGroupV'", LinearLayout.class);
    target.headBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.head_box, "field 'headBoxV'");
    target.userHeadV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.user_head, "field 'userHeadV'", FrescoImageView.class);
    target.userNameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.user_name, "field 'userNameV'", TextView.class);
    closeView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.close, "method 'onClickClose'");
    // The debouncing listener drops repeated taps that arrive in quick succession, so onClickClose
    // is not run several times per tap.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    ActionBottomSheetDialog target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionGroupV = null;
    target.headBoxV = null;
    target.userHeadV = null;
    target.userNameV = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
