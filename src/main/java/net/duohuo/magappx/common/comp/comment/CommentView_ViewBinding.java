/*
 * Binds CommentView's picuploadlayout click to picupLoadLayoutCilck through a
 * DebouncingOnClickListener, finding the view under the given root, and removes the listener on
 * unbind. The id is required, so a missing view fails at construction.
 */
package net.duohuo.magappx.common.comp.comment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentView_ViewBinding implements Unbinder {
  private CommentView target;

  private View picUploadLayoutView;

  public CommentView_ViewBinding(final CommentView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.picuploadlayout, "method 'picupLoadLayoutCilck'");
    picUploadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picupLoadLayoutCilck(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentView target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    picUploadLayoutView.setOnClickListener(null);
    picUploadLayoutView = null;
  }
}
