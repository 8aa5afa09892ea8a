// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.common.comp.share;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.magapp.R;

/**
 * Binds ShareDynamicPopWindow's two lists, two click targets and a string. unbind releases the
 * views and listeners.
 */
public class ShareDynamicPopWindow_ViewBinding implements Unbinder {
  private ShareDynamicPopWindow target;

  private View view7f090578;

  private View view7f090579;

  @UiThread
  public ShareDynamicPopWindow_ViewBinding(ShareDynamicPopWindow target) {
    // Binds against the window's decor view, so the target's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDynamicPopWindow_ViewBinding(final ShareDynamicPopWindow target, View source) {
    this.target = target;

    View view;
    target.shareplatRecyclerView = Utils.findRequiredViewAsType(source, R.id.shareplat_recyclerview, "field 'shareplatRecyclerView'", RecyclerView.class);
    target.shareotherRecyclerview = Utils.findRequiredViewAsType(source, R.id.shareother_recyclerview, "field 'shareotherRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_txt, "method 'cancelClick'");
    view7f090578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    // Tapping the background and the cancel text both go to cancelClick, through a debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.background, "method 'cancelClick'");
    view7f090579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved once at bind time. As a plain string it is left in place by unbind.
    target.shareTaskDes = res.getString(R.string.share_task_des);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDynamicPopWindow target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareplatRecyclerView = null;
    target.shareotherRecyclerview = null;

    // Removing the listeners stops the views from calling back into a released target.
    view7f090578.setOnClickListener(null);
    view7f090578 = null;
    view7f090579.setOnClickListener(null);
    view7f090579 = null;
  }
}
