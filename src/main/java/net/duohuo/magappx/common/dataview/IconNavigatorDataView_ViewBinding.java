// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.GridView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.magapp.R;

/**
 * Binds the icon navigation box and its GridView into IconNavigatorDataView, and drops both
 * references on unbind.
 */
public class IconNavigatorDataView_ViewBinding implements Unbinder {
  private IconNavigatorDataView target;

  @UiThread
  public IconNavigatorDataView_ViewBinding(IconNavigatorDataView target, View source) {
    this.target = target;

    // iconNaviBoxV is fetched as an untyped View, while icon_grid must be a GridView or the lookup
    // throws.
    target.iconNaviBoxV = Utils.findRequiredView(source, R.id.icon_navi_box, "field 'iconNaviBoxV'");
    target.gridView = Utils.findRequiredViewAsType(source, R.id.icon_grid, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconNavigatorDataView target = this.target;
    // Throws if bindings were already cleared, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconNaviBoxV = null;
    target.gridView = null;
  }
}
