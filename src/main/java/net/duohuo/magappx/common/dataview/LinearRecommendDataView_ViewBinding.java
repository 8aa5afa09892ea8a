// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.magapp.R;

/**
 * Binds the "more" view and the title TextView of LinearRecommendDataView from a source tree, and
 * nulls both on unbind.
 */
public class LinearRecommendDataView_ViewBinding implements Unbinder {
  private LinearRecommendDataView target;

  @UiThread
  public LinearRecommendDataView_ViewBinding(LinearRecommendDataView target, View source) {
    this.target = target;

    // moreV is looked up as a plain View with no cast.
    target.moreV = Utils.findRequiredView(source, R.id.more, "field 'moreV'");
    // This title id comes from butterknife.R rather than the app's R, and must resolve to a
    // TextView.
    target.titleV = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinearRecommendDataView target = this.target;
    // Throws when unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreV = null;
    target.titleV = null;
  }
}
