/*
 * Binds TextDataView's title, description and head views from a source view, and routes debounced
 * clicks on the head view to textHeadClick. unbind, which may run only once, clears those fields
 * and removes the listener.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TextNavigatorDataView$TextDataView_ViewBinding implements Unbinder {
  private TextNavigatorDataView.TextDataView target;

  /**
   * Kept so that unbind can detach the listener from the head view.
   */
  private View view7994;

  public TextNavigatorDataView$TextDataView_ViewBinding(final TextNavigatorDataView.TextDataView target,
      View source) {
    this.target = target;

    View view;
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.text_head, "field 'textHeadV' and method 'textHeadClick'");
    target.textHeadV = view;
    view7994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through to the handler unchanged.
        target.textHeadClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TextNavigatorDataView.TextDataView target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleV = null;
    target.desV = null;
    target.textHeadV = null;

    view7994.setOnClickListener(null);
    view7994 = null;
  }
}
