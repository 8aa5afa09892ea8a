// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Collects four same-sized groups of views into arrays on MixNavigationDataView: pictures, item
 * containers, titles and descriptions. unbind drops the four arrays.
 */
public class MixNavigationDataView_ViewBinding implements Unbinder {
  private MixNavigationDataView target;

  @UiThread
  public MixNavigationDataView_ViewBinding(MixNavigationDataView target, View source) {
    this.target = target;

    // arrayFilteringNull drops null entries, but each required lookup throws rather than returning
    // null. So each array holds four views in the order one, two, three, four.
    target.picVs = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.pic_one, "field 'picVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_two, "field 'picVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_three, "field 'picVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_four, "field 'picVs'", FrescoImageView.class));
    // The item containers use ids with the same one to four suffixes as the pictures, so index 0
    // in every array belongs to the _one ids.
    target.itemViews = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.item_one, "field 'itemViews'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.item_two, "field 'itemViews'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.item_three, "field 'itemViews'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.item_four, "field 'itemViews'", ViewGroup.class));
    // The title views follow the same index order, and each must be a TextView.
    target.titleVs = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.title_one, "field 'titleVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title_two, "field 'titleVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title_three, "field 'titleVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title_four, "field 'titleVs'", TextView.class));
    // The description views follow the same index order, and each must be a TextView.
    target.desVs = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.des_one, "field 'desVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.des_two, "field 'desVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.des_three, "field 'desVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.des_four, "field 'desVs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MixNavigationDataView target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the array references are cleared here. The views inside them are not touched.
    target.picVs = null;
    target.itemViews = null;
    target.titleVs = null;
    target.desVs = null;
  }
}
