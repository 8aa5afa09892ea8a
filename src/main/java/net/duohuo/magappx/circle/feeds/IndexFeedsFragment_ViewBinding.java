// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.circle.feeds;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.NavibarView;

/**
 * Binds IndexFeedsFragment's pager and navigation bar from the layout and clears both on unbind.
 * Each instance serves exactly one target.
 */
public class IndexFeedsFragment_ViewBinding implements Unbinder {
  private IndexFeedsFragment target;

  @UiThread
  public IndexFeedsFragment_ViewBinding(IndexFeedsFragment target, View source) {
    this.target = target;

    // Fails with a message naming field 'viewPager' if R.id.viewPage is missing or is not a
    // ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPager'", ViewPager.class);
    // Fails with a message naming field 'navibarView' if R.id.navibar is missing or is not a
    // NavibarView.
    target.navibarView = Utils.findRequiredViewAsType(source, R.id.navibar, "field 'navibarView'", NavibarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFeedsFragment target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.navibarView = null;
  }
}
