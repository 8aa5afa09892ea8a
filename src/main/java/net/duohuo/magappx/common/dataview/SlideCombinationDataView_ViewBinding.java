/*
 * Looks up, in the given source view, each view that SlideCombinationDataView needs and assigns it
 * straight onto the target's fields. It also routes a debounced click on the pager container to
 * the target's no-argument onClick. unbind reverses both steps: it nulls every assigned field and
 * detaches the click listener, and it may run only once per binding.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.PageDotView;

public class SlideCombinationDataView_ViewBinding implements Unbinder {
  /**
   * Holds the view being bound until unbind runs, and a null value here later marks the bindings
   * as cleared.
   */
  private SlideCombinationDataView target;

  /**
   * Keeps the clickable container so that unbind can detach its listener, since no target field
   * stores this view.
   */
  private View view7986;

  public SlideCombinationDataView_ViewBinding(SlideCombinationDataView target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent from the source, and the quoted description
    // names the field in that failure.
    target.weatherlayout = Utils.findRequiredView(source, R.id.weatherlayout, "field 'weatherlayout'");
    // The typed variant also casts the found view to the given class, so a layout view of another
    // type fails here instead of at first use.
    target.weathericonV = Utils.findRequiredViewAsType(source, R.id.weathericon, "field 'weathericonV'", FrescoImageView.class);
    target.icon_layout = Utils.findRequiredViewAsType(source, R.id.icon_layout, "field 'icon_layout'", ViewGroup.class);
    target.tempV = Utils.findRequiredViewAsType(source, R.id.temp, "field 'tempV'", TextView.class);
    target.weatherV = Utils.findRequiredViewAsType(source, R.id.weather, "field 'weatherV'", TextView.class);
    target.temperatureV = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'temperatureV'", TextView.class);
    target.unitV = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unitV'", TextView.class);
    target.moreTextV = Utils.findRequiredViewAsType(source, R.id.more_text, "field 'moreTextV'", TextView.class);
    target.moreArrowV = Utils.findRequiredViewAsType(source, R.id.more_arrow, "field 'moreArrowV'", ImageView.class);
    target.moreV = Utils.findRequiredView(source, R.id.more, "field 'moreV'");
    target.bottom_title_layout = Utils.findRequiredView(source, R.id.bottom_title_layout, "field 'bottom_title_layout'");
    target.bottom_title_pic = Utils.findRequiredViewAsType(source, R.id.bottom_title_pic, "field 'bottom_title_pic'", FrescoImageView.class);
    target.normal_layout = Utils.findRequiredView(source, R.id.normal_layout, "field 'normal_layout'");
    target.normal_titleV = Utils.findRequiredViewAsType(source, R.id.normal_title, "field 'normal_titleV'", TextView.class);
    target.bottom_title = Utils.findRequiredViewAsType(source, R.id.bottom_title, "field 'bottom_title'", TextView.class);
    target.bottom_des = Utils.findRequiredViewAsType(source, R.id.bottom_des, "field 'bottom_des'", TextView.class);
    target.adline = Utils.findRequiredViewAsType(source, R.id.adline, "field 'adline'", ViewFlipper.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.normalDot = Utils.findRequiredViewAsType(source, R.id.normal_dot, "field 'normalDot'", PageDotView.class);
    target.tvlayout = Utils.findRequiredView(source, R.id.tvlayout, "field 'tvlayout'");
    target.muteV = Utils.findRequiredViewAsType(source, R.id.mute, "field 'muteV'", ImageView.class);
    // The description names only a method because this view is wired for clicks and is not stored
    // on any target field.
    view = Utils.findRequiredView(source, R.id.viewpagelayout, "method 'onClick'");
    view7986 = view;
    // The debouncing listener filters out rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because the target's handler takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SlideCombinationDataView target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weatherlayout = null;
    target.weathericonV = null;
    target.icon_layout = null;
    target.tempV = null;
    target.weatherV = null;
    target.temperatureV = null;
    target.unitV = null;
    target.moreTextV = null;
    target.moreArrowV = null;
    target.moreV = null;
    target.bottom_title_layout = null;
    target.bottom_title_pic = null;
    target.normal_layout = null;
    target.normal_titleV = null;
    target.bottom_title = null;
    target.bottom_des = null;
    target.adline = null;
    target.viewPager = null;
    target.normalDot = null;
    target.tvlayout = null;
    target.muteV = null;

    // The anonymous listener captures the target, so leaving it attached would keep the target
    // reachable from the view.
    view7986.setOnClickListener(null);
    view7986 = null;
  }
}
