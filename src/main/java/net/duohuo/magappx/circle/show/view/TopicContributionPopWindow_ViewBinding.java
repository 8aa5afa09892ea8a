// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.circle.show.view;

import android.view.View;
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
import net.lucode.hackware.magicindicator.MagicIndicator;

public class TopicContributionPopWindow_ViewBinding implements Unbinder {
  private TopicContributionPopWindow target;

  /**
   * Keeps the help_other view so unbind can detach the listener attached to it.
   */
  private View view7f090659;

  @UiThread
  public TopicContributionPopWindow_ViewBinding(final TopicContributionPopWindow target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if its id is missing or the view has another type, so the
    // layout must contain every one of these views.
    target.haveAssistanceHotV = Utils.findRequiredViewAsType(source, R.id.have_assistance_hot, "field 'haveAssistanceHotV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.hostNameV = Utils.findRequiredViewAsType(source, R.id.host_name, "field 'hostNameV'", TextView.class);
    target.myRankNumberV = Utils.findRequiredViewAsType(source, R.id.my_contribution_rank_number, "field 'myRankNumberV'", TextView.class);
    // The message names both the field and the handler method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.help_other, "field 'helpOtherV' and method 'onClickHelpOther'");
    target.helpOtherV = Utils.castView(view, R.id.help_other, "field 'helpOtherV'", TextView.class);
    view7f090659 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps
    // reach onClickHelpOther once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHelpOther();
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.pageView = Utils.findRequiredViewAsType(source, R.id.page, "field 'pageView'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicContributionPopWindow target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haveAssistanceHotV = null;
    target.headV = null;
    target.hostNameV = null;
    target.myRankNumberV = null;
    target.helpOtherV = null;
    target.magicIndicator = null;
    target.pageView = null;

    // The listener captures target, so it is removed along with the field references.
    view7f090659.setOnClickListener(null);
    view7f090659 = null;
  }
}
