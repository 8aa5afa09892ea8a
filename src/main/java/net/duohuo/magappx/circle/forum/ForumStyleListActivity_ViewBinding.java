// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.circle.forum;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RefreshScollStickyNavLayout;
import net.duohuo.magappx.common.view.SecTabView;

public class ForumStyleListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a second unbind finds it null and throws.
   */
  private ForumStyleListActivity target;

  /**
   * This field and the next two keep the clickable views so unbind can detach their listeners
   * after the target's fields are cleared.
   */
  private View view7f0903d0;

  private View view7f09048c;

  private View view7f0903d1;

  @UiThread
  public ForumStyleListActivity_ViewBinding(ForumStyleListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumStyleListActivity_ViewBinding(final ForumStyleListActivity target, View source) {
    this.target = target;

    View view;
    target.icon_navi_back = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'icon_navi_back'", ImageView.class);
    target.toppicV = Utils.findRequiredViewAsType(source, R.id.toppic, "field 'toppicV'", FrescoImageView.class);
    target.naviActionV = Utils.findRequiredViewAsType(source, R.id.navi_action, "field 'naviActionV'", ImageView.class);
    target.stickyNavLayout = Utils.findRequiredViewAsType(source, R.id.sticky, "field 'stickyNavLayout'", RefreshScollStickyNavLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'viewPager'", ViewPager.class);
    // One lookup serves both the joinV field and the joinClick listener; the description text
    // names both, so a missing view reports each.
    view = Utils.findRequiredView(source, R.id.navi_action_second, "field 'joinV' and method 'joinClick'");
    target.joinV = Utils.castView(view, R.id.navi_action_second, "field 'joinV'", ImageView.class);
    view7f0903d0 = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first is
    // processed, so a double tap calls joinClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinClick();
      }
    });
    // Same field-plus-listener pattern: tapping floatAdV runs floatButtonClick.
    view = Utils.findRequiredView(source, R.id.floatButton, "field 'floatAdV' and method 'floatButtonClick'");
    target.floatAdV = Utils.castView(view, R.id.floatButton, "field 'floatAdV'", ImageView.class);
    view7f09048c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floatButtonClick();
      }
    });
    target.tabsBox = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'tabsBox'", SecTabView.class);
    // Tapping shareV runs shareClick; its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.navi_action_third, "field 'shareV' and method 'shareClick'");
    target.shareV = Utils.castView(view, R.id.navi_action_third, "field 'shareV'", ImageView.class);
    view7f0903d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    target.topBoxV = Utils.findRequiredViewAsType(source, R.id.topbox, "field 'topBoxV'", LinearLayout.class);
    target.navi_title = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'navi_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumStyleListActivity target = this.target;
    // Throwing here makes a double unbind fail at once instead of calling setOnClickListener on
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the activity holding no view from this layout.
    target.icon_navi_back = null;
    target.toppicV = null;
    target.naviActionV = null;
    target.stickyNavLayout = null;
    target.viewPager = null;
    target.joinV = null;
    target.floatAdV = null;
    target.tabsBox = null;
    target.shareV = null;
    target.topBoxV = null;
    target.navi_title = null;

    // Each listener is removed because the anonymous listeners hold the target; the view
    // references are then cleared.
    view7f0903d0.setOnClickListener(null);
    view7f0903d0 = null;
    view7f09048c.setOnClickListener(null);
    view7f09048c = null;
    view7f0903d1.setOnClickListener(null);
    view7f0903d1 = null;
  }
}
