/*
 * Wires a NavibarView to its layout. The constructor looks up each required child view by id,
 * stores it in the matching NavibarView field and gives the search view a debounced click that
 * calls searchClick. unbind() nulls the fields and detaches that click listener, so the view no
 * longer holds the target. unbind() may run only once; a second call throws.
 */
package net.duohuo.magappx.common.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class NavibarView_ViewBinding implements Unbinder {
  private NavibarView target;

  /**
   * Keeps the search view so unbind can remove its click listener after target.searchV has been
   * nulled.
   */
  private View view7f090b50;

  public NavibarView_ViewBinding(NavibarView target) {
    // Uses the NavibarView itself as the root to search for child views.
    this(target, target);
  }

  public NavibarView_ViewBinding(final NavibarView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or has the wrong view type, so
    // the layout must hold every id listed here.
    target.leftBoxV = Utils.findRequiredViewAsType(source, R.id.left_box, "field 'leftBoxV'", RelativeLayout.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.slide_bar_user_head, "field 'headV'", FrescoImageView.class);
    target.leftlogoV = Utils.findRequiredViewAsType(source, R.id.left_logo, "field 'leftlogoV'", ImageView.class);
    target.weatherlayout = Utils.findRequiredViewAsType(source, R.id.weather_layout, "field 'weatherlayout'", ViewGroup.class);
    target.naviTitleV = Utils.findRequiredViewAsType(source, R.id.navi_title_text, "field 'naviTitleV'", TextView.class);
    target.middleLogoV = Utils.findRequiredViewAsType(source, R.id.middle_logo, "field 'middleLogoV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'searchV' and method 'searchClick'");
    target.searchV = view;
    view7f090b50 = view;
    // DebouncingOnClickListener drops quick repeat taps, so searchClick runs once per burst of
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    target.rightBoxV = Utils.findRequiredViewAsType(source, R.id.right_box, "field 'rightBoxV'", LinearLayout.class);
    target.middleBoxV = Utils.findRequiredViewAsType(source, R.id.middle_box, "field 'middleBoxV'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.navibar_magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    NavibarView target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBoxV = null;
    target.headV = null;
    target.leftlogoV = null;
    target.weatherlayout = null;
    target.naviTitleV = null;
    target.middleLogoV = null;
    target.searchV = null;
    target.rightBoxV = null;
    target.middleBoxV = null;
    target.magicIndicator = null;

    // Detaching the listener breaks the reference from the search view back to target.
    view7f090b50.setOnClickListener(null);
    view7f090b50 = null;
  }
}
