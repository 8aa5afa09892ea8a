/*
 * Binds views from the show-list screen's layout onto fields of a ShowListActivity and routes
 * clicks on four of those views to the activity's handler methods, using ButterKnife helpers. The
 * constructor looks up each view by resource id, casts it where a typed field needs it, and
 * attaches click listeners. The binding keeps its own references to the clickable views. unbind()
 * uses them to detach those listeners and clears the activity's fields, and it may run only once
 * per binding.
 */
package net.duohuo.magappx.circle.show;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RefreshScollStickyNavLayout;
import net.duohuo.magappx.common.view.SecTabView;

public class ShowListActivity_ViewBinding implements Unbinder {
  private ShowListActivity target;

  /**
   * Click-target views held here, not only on the activity, so unbind can remove their listeners;
   * floatButton and naviBar have no activity field at all.
   */
  private View joinV;

  private View shareV;

  private View floatButton;

  private View naviBar;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * can be found by id.
   */
  public ShowListActivity_ViewBinding(ShowListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowListActivity_ViewBinding(final ShowListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string only labels the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.navi_action_second, "field 'joinV' and method 'joinClick'");
    target.joinV = Utils.castView(view, R.id.navi_action_second, "field 'joinV'", ImageView.class);
    joinV = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so joinClick
    // is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.joinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action_third, "field 'shareV' and method 'shareClick'");
    target.shareV = Utils.castView(view, R.id.navi_action_third, "field 'shareV'", ImageView.class);
    shareV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClick();
      }
    });
    target.navi_title = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'navi_title'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'viewPager'", ViewPager.class);
    target.tabsBox = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'tabsBox'", SecTabView.class);
    target.stickyNavLayout = Utils.findRequiredViewAsType(source, R.id.sticky, "field 'stickyNavLayout'", RefreshScollStickyNavLayout.class);
    target.topBoxV = Utils.findRequiredViewAsType(source, R.id.topbox, "field 'topBoxV'", LinearLayout.class);
    target.bgpicV = Utils.findRequiredViewAsType(source, R.id.bgpic, "field 'bgpicV'", FrescoImageView.class);
    target.topbgV = Utils.findRequiredView(source, R.id.topbg, "field 'topbgV'");
    target.bgpic_cover = Utils.findRequiredView(source, R.id.bgpic_cover, "field 'bgpic_cover'");
    target.naviActionV = Utils.findRequiredViewAsType(source, R.id.navi_action, "field 'naviActionV'", ImageView.class);
    target.icon_navi_back = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'icon_navi_back'", ImageView.class);
    target.navigatorbg = Utils.findRequiredView(source, R.id.navigatorbg, "field 'navigatorbg'");
    // Only the click handler is bound for this id; no activity field receives the view.
    view = Utils.findRequiredView(source, R.id.floatButton, "method 'floatButtonClick'");
    floatButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.floatButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
    naviBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.naviBarClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShowListActivity target = this.target;
    // A second unbind call reaches this check with a null target and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind call hit the guard above.
    this.target = null;

    target.joinV = null;
    target.shareV = null;
    target.navi_title = null;
    target.viewPager = null;
    target.tabsBox = null;
    target.stickyNavLayout = null;
    target.topBoxV = null;
    target.bgpicV = null;
    target.topbgV = null;
    target.bgpic_cover = null;
    target.naviActionV = null;
    target.icon_navi_back = null;
    target.navigatorbg = null;

    // Removing listeners drops the anonymous listeners that capture the activity, so the views no
    // longer call back into it.
    joinV.setOnClickListener(null);
    joinV = null;
    shareV.setOnClickListener(null);
    shareV = null;
    floatButton.setOnClickListener(null);
    floatButton = null;
    naviBar.setOnClickListener(null);
    naviBar = null;
  }
}
