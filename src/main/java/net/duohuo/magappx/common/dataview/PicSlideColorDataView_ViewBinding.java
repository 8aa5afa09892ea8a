/*
 * Assigns the three view fields of PicSlideColorDataView from a source view by id, using the
 * required lookups that throw when a view is missing or has the wrong type. unbind clears those
 * fields and the stored target, and a second call to unbind throws IllegalStateException.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.PageDotView;

public class PicSlideColorDataView_ViewBinding implements Unbinder {
  private PicSlideColorDataView target;

  public PicSlideColorDataView_ViewBinding(PicSlideColorDataView target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.picSlideItemV = Utils.findRequiredView(source, R.id.pic_slide_item, "field 'picSlideItemV'");
    target.normalDot = Utils.findRequiredViewAsType(source, R.id.normal_dot, "field 'normalDot'", PageDotView.class);
  }

  @Override
  public void unbind() {
    PicSlideColorDataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.picSlideItemV = null;
    target.normalDot = null;
  }
}
