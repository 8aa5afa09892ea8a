// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.common.dataview;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.PageDotView;

/**
 * Binds IconNagatorScrollDataView's icon box, dot indicator, ViewPager and scroll item views from
 * a source tree. unbind nulls all four fields.
 */
public class IconNagatorScrollDataView_ViewBinding implements Unbinder {
  private IconNagatorScrollDataView target;

  /**
   * Lookups run in order, so a missing id throws at that point. Fields set before the failure keep
   * their views, and later fields stay unset.
   */
  @UiThread
  public IconNagatorScrollDataView_ViewBinding(IconNagatorScrollDataView target, View source) {
    this.target = target;

    // iconBoxV and iconScrollItemV are found without a cast, so they are plain Views.
    target.iconBoxV = Utils.findRequiredView(source, R.id.icon_box, "field 'iconBoxV'");
    // The dots view must be a PageDotView and the viewpager a ViewPager, or the typed lookup
    // throws.
    target.dotView = Utils.findRequiredViewAsType(source, R.id.dots, "field 'dotView'", PageDotView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.iconScrollItemV = Utils.findRequiredView(source, R.id.icon_scroll_item, "field 'iconScrollItemV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IconNagatorScrollDataView target = this.target;
    // Guards against a repeat unbind by throwing once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so any new binding needs a matching line.
    target.iconBoxV = null;
    target.dotView = null;
    target.mPager = null;
    target.iconScrollItemV = null;
  }
}
