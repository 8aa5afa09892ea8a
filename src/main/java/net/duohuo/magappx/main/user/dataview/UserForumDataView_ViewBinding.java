// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.main.user.dataview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Wires a UserForumDataView's view fields and three click handlers to views found under source,
 * and undoes all of it in unbind.
 */
public class UserForumDataView_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private UserForumDataView target;

  /**
   * Each clickable view is kept here so unbind can remove its listener later.
   */
  private View view7f09066c;

  private View view7f09066d;

  private View view7f09066e;

  @UiThread
  public UserForumDataView_ViewBinding(final UserForumDataView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing under source or the
    // view has another type.
    target.picBoxs = Utils.findRequiredViewAsType(source, R.id.picboxs, "field 'picBoxs'", LinearLayout.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.videoPlayV = Utils.findRequiredView(source, R.id.video_play, "field 'videoPlayV'");
    target.themeV = Utils.findRequiredViewAsType(source, R.id.theme, "field 'themeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    target.commentCountV = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCountV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeV'", TextView.class);
    target.applaudiconV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconV'", ImageView.class);
    // The digest view is both stored in digestV and given a click handler that calls onDigest.
    view = Utils.findRequiredView(source, R.id.digest, "field 'digestV' and method 'onDigest'");
    target.digestV = view;
    view7f09066c = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a rapid
    // double tap calls onDigest once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDigest();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox, "field 'applaudboxV' and method 'onApplaud'");
    target.applaudboxV = view;
    view7f09066d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplaud();
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_dynamic_box, "field 'friendDynamicBoxV' and method 'friendDynamicBoxClick'");
    target.friendDynamicBoxV = view;
    view7f09066e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendDynamicBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserForumDataView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the target keeps no views after unbind.
    target.picBoxs = null;
    target.picV = null;
    target.videoPlayV = null;
    target.themeV = null;
    target.titleV = null;
    target.applaudsCountV = null;
    target.commentCountV = null;
    target.timeV = null;
    target.applaudiconV = null;
    target.digestV = null;
    target.applaudboxV = null;
    target.friendDynamicBoxV = null;

    // Clearing each listener drops the target reference the anonymous listener captured.
    view7f09066c.setOnClickListener(null);
    view7f09066c = null;
    view7f09066d.setOnClickListener(null);
    view7f09066d = null;
    view7f09066e.setOnClickListener(null);
    view7f09066e = null;
  }
}
