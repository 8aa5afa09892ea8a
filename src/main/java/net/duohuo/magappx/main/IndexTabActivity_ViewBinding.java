// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds the views and click handlers of IndexTabActivity and a color resource. unbind nulls the
 * view fields and detaches those listeners.
 */
public class IndexTabActivity_ViewBinding implements Unbinder {
  private IndexTabActivity target;

  /**
   * Views that received listeners are kept here, so unbind can remove them.
   */
  private View view7f0904c7;

  private View view7f0904cc;

  private View view7f090475;

  @UiThread
  public IndexTabActivity_ViewBinding(IndexTabActivity target) {
    // Without an explicit source, the views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexTabActivity_ViewBinding(final IndexTabActivity target, View source) {
    this.target = target;

    View view;
    target.tabsV = Utils.findRequiredView(source, R.id.tabs, "field 'tabsV'");
    target.slideBarV = Utils.findRequiredViewAsType(source, R.id.slide_bar, "field 'slideBarV'", ViewGroup.class);
    target.slideBarUserHead = Utils.findRequiredViewAsType(source, R.id.slide_bar_user_head, "field 'slideBarUserHead'", FrescoImageView.class);
    target.userHeadDefaultV = Utils.findRequiredViewAsType(source, R.id.user_head_default, "field 'userHeadDefaultV'", ImageView.class);
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    // This one view is both stored in circlePostV and wired to circlePostClick, and the
    // description names both uses for the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.circle_post, "field 'circlePostV' and method 'circlePostClick'");
    target.circlePostV = Utils.castView(view, R.id.circle_post, "field 'circlePostV'", ImageView.class);
    view7f0904c7 = view;
    // A debouncing listener drops clicks that come in quick succession, then passes the clicked
    // view on to circlePostClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circlePostClick(p0);
      }
    });
    target.sharepostV = Utils.findRequiredViewAsType(source, R.id.share_post, "field 'sharepostV'", ImageView.class);
    // post_share gets only a listener, with no field, and setAction receives no view.
    view = Utils.findRequiredView(source, R.id.post_share, "method 'setAction'");
    view7f0904cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAction();
      }
    });
    // user_head gets both a click and a long-click listener.
    view = Utils.findRequiredView(source, R.id.user_head, "method 'headClick' and method 'headLongClick'");
    view7f090475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // Returning true from headLongClick consumes the long press, so no click follows it.
        return target.headLongClick();
      }
    });

    Context context = source.getContext();
    // The color is resolved once, at bind time, from the source view's context, and stored as an
    // int.
    target.navigator_bg = ContextCompat.getColor(context, R.color.navigator_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexTabActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsV = null;
    target.slideBarV = null;
    target.slideBarUserHead = null;
    target.userHeadDefaultV = null;
    target.lineV = null;
    target.contentFrame = null;
    target.circlePostV = null;
    target.sharepostV = null;

    // The listeners are removed before the references are dropped. user_head needs both its click
    // and long-click listeners cleared.
    view7f0904c7.setOnClickListener(null);
    view7f0904c7 = null;
    view7f0904cc.setOnClickListener(null);
    view7f0904cc = null;
    view7f090475.setOnClickListener(null);
    view7f090475.setOnLongClickListener(null);
    view7f090475 = null;
  }
}
