/*
 * Binds HeadDataView's head, headTag and optional headPendant under source, routes head clicks to
 * headClick, and undoes both once in unbind.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class HeadDataView_ViewBinding implements Unbinder {
  private HeadDataView target;

  private View headClickView;

  public HeadDataView_ViewBinding(final HeadDataView target, View source) {
    this.target = target;

    View view;
    // The head view is both stored and given a debounced listener; a missing head or head_tag id
    // throws during construction.
    view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'headClick'");
    target.head = Utils.castView(view, R.id.head, "field 'head'", FrescoImageView.class);
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    // findOptionalViewAsType returns null when head_pendant is absent, and HeadDataView checks for
    // that before using the view.
    target.headPendant = Utils.findOptionalViewAsType(source, R.id.head_pendant, "field 'headPendant'", FrescoImageView.class);
  }

  @Override
  public void unbind() {
    HeadDataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.headTag = null;
    target.headPendant = null;

    // Detaching the listener drops its reference to target once the fields are cleared.
    headClickView.setOnClickListener(null);
    headClickView = null;
  }
}
