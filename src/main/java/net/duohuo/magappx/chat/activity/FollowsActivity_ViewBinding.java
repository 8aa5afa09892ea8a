package net.duohuo.magappx.chat.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class FollowsActivity_ViewBinding implements Unbinder {
  private FollowsActivity target;

  public FollowsActivity_ViewBinding(FollowsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FollowsActivity_ViewBinding(FollowsActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.fans_listView, "field 'listView'", MagListView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.contactFollow = res.getString(R.string.contact_follow);
  }

  @Override
  public void unbind() {
    FollowsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
