/*
 * Connects ScreenShotActivity's view fields, its app name string and its cancel click to the
 * activity, and undoes these links in unbind. The constructor looks up each required view under
 * the given root. The one-argument form uses the window's decor view as that root. The cancel view
 * is kept in a field so that unbind can detach its listener later.
 */
package net.duohuo.magappx.circle.show;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ScreenShotActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then finds null and throws IllegalStateException.
   */
  private ScreenShotActivity target;

  private View view7f090202;

  public ScreenShotActivity_ViewBinding(ScreenShotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScreenShotActivity_ViewBinding(final ScreenShotActivity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field or method in the error that is raised when a
    // required view is missing.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.fromAppV = Utils.findRequiredViewAsType(source, R.id.fromApp, "field 'fromAppV'", TextView.class);
    target.qrcodeV = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcodeV'", ImageView.class);
    target.shareCardBoxV = Utils.findRequiredViewAsType(source, R.id.share_card_box, "field 'shareCardBoxV'", LinearLayout.class);
    target.shareplatRecyclerView = Utils.findRequiredViewAsType(source, R.id.shareplat_recyclerview, "field 'shareplatRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    view7f090202 = view;
    // Clicks go through a DebouncingOnClickListener, so rapid repeat taps on cancel are dropped
    // before they reach cancelClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    // appName comes from resources rather than from a view, so unbind has nothing to clear for it.
    target.appName = source.getContext().getResources().getString(com.qq.e.R.string.app_name);
  }

  @Override
  public void unbind() {
    ScreenShotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated call hits the check above instead of
    // touching the views again.
    this.target = null;

    target.picV = null;
    target.fromAppV = null;
    target.qrcodeV = null;
    target.shareCardBoxV = null;
    target.shareplatRecyclerView = null;

    // The cancel view's listener is removed so the view no longer holds a reference to the
    // activity.
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
  }
}
