// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.chat.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.view.ListSlideView;
import net.duohuo.magappx.common.view.NavibarView;

/**
 * Binds listView and navibarView of ConversationFragment from the inflated view and nulls both on
 * unbind.
 */
public class ConversationFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so a repeated unbind throws rather than running again.
   */
  private ConversationFragment target;

  @UiThread
  public ConversationFragment_ViewBinding(ConversationFragment target, View source) {
    this.target = target;

    // Both ids are required: a missing list or navibar view, or one of another type, makes binding
    // fail here.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListSlideView.class);
    target.navibarView = Utils.findRequiredViewAsType(source, R.id.navibar, "field 'navibarView'", NavibarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the unbound views.
    target.listView = null;
    target.navibarView = null;
  }
}
