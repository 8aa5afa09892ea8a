// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.common.dataview;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.magapp.R;

/**
 * Binds the one RecyclerView field of HotSmallVideoDataView from a given root view, and clears it
 * again in unbind.
 */
public class HotSmallVideoDataView_ViewBinding implements Unbinder {
  private HotSmallVideoDataView target;

  /**
   * The caller must pass the inflated root. The lookup throws if R.id.recyclerview is missing or
   * is not a RecyclerView.
   */
  @UiThread
  public HotSmallVideoDataView_ViewBinding(HotSmallVideoDataView target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSmallVideoDataView target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
