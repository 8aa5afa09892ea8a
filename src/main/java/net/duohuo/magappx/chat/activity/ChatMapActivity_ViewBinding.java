// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.chat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.magapp.R;

/**
 * Binds the six map screen views of a ChatMapActivity by id and sets the same six fields to null
 * on unbind.
 */
public class ChatMapActivity_ViewBinding implements Unbinder {
  private ChatMapActivity target;

  @UiThread
  public ChatMapActivity_ViewBinding(ChatMapActivity target) {
    // Searches the whole window from its decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatMapActivity_ViewBinding(ChatMapActivity target, View source) {
    this.target = target;

    // Each lookup throws at once when its id is absent or the view has another type, so a layout
    // that renames an id fails here rather than later.
    target.mapLocationV = Utils.findRequiredViewAsType(source, R.id.map_location, "field 'mapLocationV'", ImageView.class);
    target.mapTitle = Utils.findRequiredViewAsType(source, R.id.map_title, "field 'mapTitle'", TextView.class);
    target.mapTips = Utils.findRequiredViewAsType(source, R.id.map_tips, "field 'mapTips'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.map_bottom, "field 'layout'", RelativeLayout.class);
    target.mapNavigation = Utils.findRequiredViewAsType(source, R.id.map_navigation, "field 'mapNavigation'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMapActivity target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first means this binding no longer keeps the activity
    // reachable.
    this.target = null;

    target.mapLocationV = null;
    target.mapTitle = null;
    target.mapTips = null;
    target.layout = null;
    target.mapNavigation = null;
    target.swipeRefreshLayout = null;
  }
}
