// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.circle.feeds;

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
 * Binds FreedsRecommendFragment's listView from the inflated layout and clears it on unbind. Each
 * instance serves exactly one target.
 */
public class FreedsRecommendFragment_ViewBinding implements Unbinder {
  private FreedsRecommendFragment target;

  @UiThread
  public FreedsRecommendFragment_ViewBinding(FreedsRecommendFragment target, View source) {
    this.target = target;

    // Butter Knife fails with a message naming field 'listView' if R.id.listview is missing or is
    // not a MagListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreedsRecommendFragment target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field drops the fragment's hold on the list view after unbind.
    target.listView = null;
  }
}
