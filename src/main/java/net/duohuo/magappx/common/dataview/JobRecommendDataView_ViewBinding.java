/*
 * Binds JobRecommendDataView's box, more link, outer layout and detail views, and routes clicks on
 * the more link through a debounced listener to toMore; unbind clears them and may run only once.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class JobRecommendDataView_ViewBinding implements Unbinder {
  private JobRecommendDataView target;

  private View moreLinkView;

  public JobRecommendDataView_ViewBinding(final JobRecommendDataView target, View source) {
    this.target = target;

    target.boxV = Utils.findRequiredViewAsType(source, R.id.box, "field 'boxV'", LinearLayout.class);
    View view;
    // The more link is bound to the target's moreLinkV field and is also kept here as
    // moreLinkView, so unbind can still remove its listener after the target's field is nulled.
    view = Utils.findRequiredView(source, R.id.more_link, "field 'moreLinkV' and method 'toMore'");
    target.moreLinkV = view;
    moreLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore(p0);
      }
    });
    target.layout = Utils.findRequiredView(source, com.haodanku.sdk.R.id.layout, "field 'layout'");
    target.detail_title = Utils.findRequiredView(source, R.id.detail_title, "field 'detail_title'");
    target.detail_top_padding = Utils.findRequiredView(source, R.id.detail_top_padding, "field 'detail_top_padding'");
  }

  @Override
  public void unbind() {
    JobRecommendDataView target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxV = null;
    target.moreLinkV = null;
    target.layout = null;
    target.detail_title = null;
    target.detail_top_padding = null;

    moreLinkView.setOnClickListener(null);
    moreLinkView = null;
  }
}
