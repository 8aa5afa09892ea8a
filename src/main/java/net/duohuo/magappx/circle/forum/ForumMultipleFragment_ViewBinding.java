// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.circle.forum;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Holds the fragment from construction until unbind. Unbind clears it first, so a second call
 * throws instead of nulling the fields again.
 */
public class ForumMultipleFragment_ViewBinding implements Unbinder {
  private ForumMultipleFragment target;

  @UiThread
  public ForumMultipleFragment_ViewBinding(ForumMultipleFragment target, View source) {
    this.target = target;

    // Throws if the inflated view has no listview id or that view is not a MagListView, so a
    // layout mismatch fails at bind time.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumMultipleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
