// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.info;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ChannelRelativeLayout;
import net.duohuo.magappx.common.view.RefreshScollStickyNavLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds eight views of a ChannelIndexListFragment layout to its fields, and nulls them again on
 * unbind.
 */
public class ChannelIndexListFragment_ViewBinding implements Unbinder {
  /**
   * This holds the fragment until unbind. Null afterwards means the bindings have been cleared.
   */
  private ChannelIndexListFragment target;

  /**
   * Each view is looked up by id under source as a required view. A missing id or a view of the
   * wrong type fails here with an exception, and the message quotes the field description.
   */
  @UiThread
  public ChannelIndexListFragment_ViewBinding(ChannelIndexListFragment target, View source) {
    this.target = target;

    target.stickyNavLayout = Utils.findRequiredViewAsType(source, R.id.sticky, "field 'stickyNavLayout'", RefreshScollStickyNavLayout.class);
    target.floor = Utils.findRequiredViewAsType(source, R.id.floor, "field 'floor'", FrescoImageView.class);
    target.floatAdV = Utils.findRequiredViewAsType(source, R.id.float_ad, "field 'floatAdV'", FrescoImageView.class);
    target.topBoxV = Utils.findRequiredViewAsType(source, R.id.topbox, "field 'topBoxV'", LinearLayout.class);
    // observerV is bound as a plain View, without a cast.
    target.observerV = Utils.findRequiredView(source, R.id.observer, "field 'observerV'");
    target.tabBox = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'tabBox'", MagicIndicator.class);
    target.channelRelativeLayout = Utils.findRequiredViewAsType(source, R.id.channel_box, "field 'channelRelativeLayout'", ChannelRelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelIndexListFragment target = this.target;
    // A second call throws, so unbind can run only once per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call trips the guard above.
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.stickyNavLayout = null;
    target.floor = null;
    target.floatAdV = null;
    target.topBoxV = null;
    target.observerV = null;
    target.tabBox = null;
    target.channelRelativeLayout = null;
    target.viewPager = null;
  }
}
