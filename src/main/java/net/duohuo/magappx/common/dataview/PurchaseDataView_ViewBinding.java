/*
 * Connects a PurchaseDataView to its inflated layout. The constructor looks up six views by id,
 * stores them in the target's fields, and attaches click listeners that forward to the target's
 * handler methods. The five clickable views are also kept here so unbind can detach their
 * listeners later. The constructor must run before any of the target's bound fields are used.
 * unbind may be called only once, and a second call throws.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PurchaseDataView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PurchaseDataView target;

  private View vipBoxView;

  private View vipPlayView;

  private View trySeeView;

  private View vipOpeningView;

  private View purchaseView;

  public PurchaseDataView_ViewBinding(final PurchaseDataView target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when source has no view with this id,
    // so a bad layout fails here instead of leaving a null field. vip_box is stored as a plain
    // View. The other views are cast to TextView, and castView throws if the view has another
    // type.
    view = Utils.findRequiredView(source, R.id.vip_box, "field 'vipBoxV' and method 'vipBoxClick'");
    target.vipBoxV = view;
    vipBoxView = view;
    // The debouncing listener collapses rapid repeat taps into a single call to the target's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipBoxClick();
      }
    });
    target.vipToastTextV = Utils.findRequiredViewAsType(source, R.id.vip_toast_text, "field 'vipToastTextV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_play, "field 'vipPlayV' and method 'vipPlayClick'");
    target.vipPlayV = Utils.castView(view, R.id.vip_play, "field 'vipPlayV'", TextView.class);
    vipPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.try_see, "field 'trySeeV' and method 'trySeeClick'");
    target.trySeeV = Utils.castView(view, R.id.try_see, "field 'trySeeV'", TextView.class);
    trySeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trySeeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_opening, "field 'vipOpeningV' and method 'vipOpeningClcik'");
    target.vipOpeningV = Utils.castView(view, R.id.vip_opening, "field 'vipOpeningV'", TextView.class);
    vipOpeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipOpeningClcik();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV' and method 'purchaseClick'");
    target.purchaseV = Utils.castView(view, R.id.purchase, "field 'purchaseV'", TextView.class);
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseClick();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseDataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipBoxV = null;
    target.vipToastTextV = null;
    target.vipPlayV = null;
    target.trySeeV = null;
    target.vipOpeningV = null;
    target.purchaseV = null;

    // Listeners are removed because each anonymous listener holds the target, and leaving them
    // would keep the target reachable through these views.
    vipBoxView.setOnClickListener(null);
    vipBoxView = null;
    vipPlayView.setOnClickListener(null);
    vipPlayView = null;
    trySeeView.setOnClickListener(null);
    trySeeView = null;
    vipOpeningView.setOnClickListener(null);
    vipOpeningView = null;
    purchaseView.setOnClickListener(null);
    purchaseView = null;
  }
}
