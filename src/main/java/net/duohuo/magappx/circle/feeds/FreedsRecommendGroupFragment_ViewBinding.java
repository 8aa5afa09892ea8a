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
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds FreedsRecommendGroupFragment's indicator and pager from the layout and clears both on
 * unbind. Each instance serves exactly one target.
 */
public class FreedsRecommendGroupFragment_ViewBinding implements Unbinder {
  private FreedsRecommendGroupFragment target;

  @UiThread
  public FreedsRecommendGroupFragment_ViewBinding(FreedsRecommendGroupFragment target,
      View source) {
    this.target = target;

    // Fails with a message naming field 'magicIndicator' if R.id.magicIndicator is missing or is
    // not a MagicIndicator.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    // Fails with a message naming field 'pageView' if R.id.page is missing or is not a ViewPager.
    target.pageView = Utils.findRequiredViewAsType(source, R.id.page, "field 'pageView'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreedsRecommendGroupFragment target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are nulled so the fragment holds neither view after unbind.
    target.magicIndicator = null;
    target.pageView = null;
  }
}
