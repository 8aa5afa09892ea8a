// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.circle.show.view;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowTopicNewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private ShowTopicNewFragment target;

  @UiThread
  public ShowTopicNewFragment_ViewBinding(ShowTopicNewFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks R.id.listview or that view is not a MagListView, so the layout
    // and this field must change together.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowTopicNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's reference so the list view is no longer held after unbinding.
    target.listView = null;
  }
}
