package net.duohuo.magappx.chat.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ChatApplyActivity_ViewBinding implements Unbinder {
  private ChatApplyActivity target;

  public ChatApplyActivity_ViewBinding(ChatApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatApplyActivity_ViewBinding(ChatApplyActivity target, View source) {
    this.target = target;

    target.listSlideView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listSlideView'", MagListView.class);
  }

  @Override
  public void unbind() {
    ChatApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSlideView = null;
  }
}
