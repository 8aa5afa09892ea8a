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
 * Fills RecommendCircleDataView.circleBoxV from its layout and clears it again on unbind.
 */
public class RecommendCircleDataView_ViewBinding implements Unbinder {
  /**
   * Held between binding and unbind, and null afterwards.
   */
  private RecommendCircleDataView target;

  @UiThread
  public RecommendCircleDataView_ViewBinding(RecommendCircleDataView target, View source) {
    this.target = target;

    // Throws if source has no circle_box view or that view is not a LinearLayout.
    target.circleBoxV = Utils.findRequiredViewAsType(source, R.id.circle_box, "field 'circleBoxV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendCircleDataView target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleBoxV = null;
  }
}
