// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.magapp.R;

/**
 * Gives TextComponentDataView its iconBoxV LinearLayout from the layout and clears it on unbind.
 */
public class TextComponentDataView_ViewBinding implements Unbinder {
  private TextComponentDataView target;

  @UiThread
  public TextComponentDataView_ViewBinding(TextComponentDataView target, View source) {
    this.target = target;

    // Throws if source has no icon_box view or that view is not a LinearLayout.
    target.iconBoxV = Utils.findRequiredViewAsType(source, R.id.icon_box, "field 'iconBoxV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextComponentDataView target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBoxV = null;
  }
}
