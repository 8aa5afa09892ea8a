/*
 * Fills the ten @BindView fields of WeatherDataView by looking up each view id in the given source
 * view. The lookups are Butterknife's required variants, which fail when an id is missing or has
 * the wrong type. unbind nulls the same fields and can run only once.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class WeatherDataView_ViewBinding implements Unbinder {
  private WeatherDataView target;

  public WeatherDataView_ViewBinding(WeatherDataView target, View source) {
    this.target = target;

    target.weathericonV = Utils.findRequiredViewAsType(source, R.id.weathericon, "field 'weathericonV'", FrescoImageView.class);
    target.tempV = Utils.findRequiredViewAsType(source, R.id.temp, "field 'tempV'", TextView.class);
    target.weatherV = Utils.findRequiredViewAsType(source, R.id.weather, "field 'weatherV'", TextView.class);
    target.temperatureV = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'temperatureV'", TextView.class);
    target.weatherlayoutV = Utils.findRequiredView(source, R.id.weatherlayout, "field 'weatherlayoutV'");
    target.adline = Utils.findRequiredViewAsType(source, R.id.adline, "field 'adline'", ViewFlipper.class);
    target.moreV = Utils.findRequiredView(source, R.id.more, "field 'moreV'");
    target.weather_info_layout = Utils.findRequiredView(source, R.id.weather_info_layout, "field 'weather_info_layout'");
    target.moretextV = Utils.findRequiredViewAsType(source, R.id.more_text, "field 'moretextV'", TextView.class);
    target.guideJumpPicV = Utils.findRequiredViewAsType(source, R.id.guide_jump_pic, "field 'guideJumpPicV'", FrescoImageView.class);
  }

  @Override
  public void unbind() {
    WeatherDataView target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // holds the data view.
    this.target = null;

    target.weathericonV = null;
    target.tempV = null;
    target.weatherV = null;
    target.temperatureV = null;
    target.weatherlayoutV = null;
    target.adline = null;
    target.moreV = null;
    target.weather_info_layout = null;
    target.moretextV = null;
    target.guideJumpPicV = null;
  }
}
