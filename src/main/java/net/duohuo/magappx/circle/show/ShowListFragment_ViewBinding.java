/*
 * Connects a ShowListFragment to the views of an inflated layout. The constructor looks up
 * required views by id and stores them in the fragment's fields, and for four of them attaches
 * debounced click listeners that call back into the fragment. unbind undoes this. The views that
 * carry listeners are also kept in this class's own fields, so unbind can detach the listeners
 * after the fragment's fields are cleared. unbind works once per binding; a second call finds
 * target already null and throws.
 */
package net.duohuo.magappx.circle.show;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private ShowListFragment target;

  private View naviActionClickView;

  private View floatButtonClickView;

  private View detailsClickView;

  private View naviBarClickView;

  public ShowListFragment_ViewBinding(final ShowListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and quotes
    // the given description in the message, so a layout missing any of these ids fails during
    // binding.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.navi_action, "field 'naviAction' and method 'onNavActionClick'");
    target.naviAction = Utils.castView(view, R.id.navi_action, "field 'naviAction'", ImageView.class);
    naviActionClickView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a fast double tap
    // reaches onNavActionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavActionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatButton, "field 'floatAdV' and method 'floatButtonClick'");
    target.floatAdV = Utils.castView(view, R.id.floatButton, "field 'floatAdV'", ImageView.class);
    floatButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floatButtonClick();
      }
    });
    // shareV is only looked up and assigned; it gets no click listener.
    target.shareV = Utils.findRequiredViewAsType(source, R.id.navi_action_second, "field 'shareV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navi_action_third, "field 'details' and method 'detail'");
    target.details = Utils.castView(view, R.id.navi_action_third, "field 'details'", ImageView.class);
    detailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detail();
      }
    });
    // navi_bar is bound only for its click; the fragment has no field for it, so the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
    naviBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBarClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShowListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.tabsLayout = null;
    target.naviAction = null;
    target.floatAdV = null;
    target.shareV = null;
    target.details = null;

    // Each listener is detached before its reference is dropped, so a view that outlives this
    // binding no longer calls into the fragment.
    naviActionClickView.setOnClickListener(null);
    naviActionClickView = null;
    floatButtonClickView.setOnClickListener(null);
    floatButtonClickView = null;
    detailsClickView.setOnClickListener(null);
    detailsClickView = null;
    naviBarClickView.setOnClickListener(null);
    naviBarClickView = null;
  }
}
