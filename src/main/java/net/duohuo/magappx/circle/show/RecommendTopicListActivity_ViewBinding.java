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

public class RecommendTopicListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value there means unbind already ran, and the next call throws.
   */
  private RecommendTopicListActivity target;

  @UiThread
  public RecommendTopicListActivity_ViewBinding(RecommendTopicListActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendTopicListActivity_ViewBinding(RecommendTopicListActivity target, View source) {
    this.target = target;

    // Throws if listview is missing or is not a MagListView, naming the listView field in the
    // message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendTopicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity keeps no reference to the list view.
    target.listView = null;
  }
}
