/*
 * Attaches a ColumnVideoViewHolder to its row layout. The constructor puts the root view group and
 * the status spacer into the holder's fields, and sends clicks on the praise icon and on its count
 * to praiseClick, passing along the view that was tapped. unbind reverses this and may run only
 * once.
 */
package net.duohuo.magappx.video.adapter;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class AliyunRecyclerViewAdapter$ColumnVideoViewHolder_ViewBinding implements Unbinder {
  private AliyunRecyclerViewAdapter.ColumnVideoViewHolder target;

  /**
   * The praise icon is kept here, and the counter view in the next field, so that unbind can
   * detach their listeners.
   */
  private View view2131296501;

  private View view2131296502;

  public AliyunRecyclerViewAdapter$ColumnVideoViewHolder_ViewBinding(
      final AliyunRecyclerViewAdapter.ColumnVideoViewHolder target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", ViewGroup.class);
    target.blankForStatusV = Utils.findRequiredView(source, R.id.blank_for_statue, "field 'blankForStatusV'");
    view = Utils.findRequiredView(source, R.id.iv_praise, "method 'praiseClick'");
    view2131296501 = view;
    // The debouncing listener drops further clicks until the main thread's next message pass, so a
    // quick double tap calls praiseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.praiseClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_praise_count, "method 'praiseClick'");
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.praiseClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AliyunRecyclerViewAdapter.ColumnVideoViewHolder target = this.target;
    // A second unbind finds target already null and throws, instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.blankForStatusV = null;

    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
