// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.GridLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.magapp.R;

/**
 * Binds the one field of RecommendColumnGridDataView to its layout and releases it on unbind.
 */
public class RecommendColumnGridDataView_ViewBinding implements Unbinder {
  private RecommendColumnGridDataView target;

  @UiThread
  public RecommendColumnGridDataView_ViewBinding(RecommendColumnGridDataView target, View source) {
    this.target = target;

    // mRecyclerview receives the GridLayout with id gridlayout; the lookup throws if that view is
    // missing or is of another class.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.gridlayout, "field 'mRecyclerview'", GridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendColumnGridDataView target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
