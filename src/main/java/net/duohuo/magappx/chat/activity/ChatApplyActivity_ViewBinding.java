// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.chat.activity;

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
 * Fills the list view field of a ChatApplyActivity and sets it back to null on unbind; keeps the
 * activity until then.
 */
public class ChatApplyActivity_ViewBinding implements Unbinder {
  private ChatApplyActivity target;

  @UiThread
  public ChatApplyActivity_ViewBinding(ChatApplyActivity target) {
    // With no source view, the lookup starts from the window's decor view, so it must run after
    // the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatApplyActivity_ViewBinding(ChatApplyActivity target, View source) {
    this.target = target;

    // Throws at once if R.id.listview is absent or is not a MagListView.
    target.listSlideView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listSlideView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatApplyActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSlideView = null;
  }
}
