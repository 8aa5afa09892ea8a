// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.circle.show;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowPositionActivity_ViewBinding implements Unbinder {
  private ShowPositionActivity target;

  @UiThread
  public ShowPositionActivity_ViewBinding(ShowPositionActivity target) {
    // With no view given, the activity window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPositionActivity_ViewBinding(ShowPositionActivity target, View source) {
    this.target = target;

    // Finds R.id.listview in source as a MagListView for the listV field; ButterKnife throws if
    // the view is missing or has a different type.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPositionActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listV = null;
  }
}
