// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.circle.show;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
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
import net.duohuo.magappx.common.view.MagListView;

public class ShowDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind checks it to refuse a second call.
   */
  private ShowDetailActivity target;

  /**
   * These six fields keep every view given a click listener so unbind can detach them; four of
   * those views have no field on the target.
   */
  private View view7f090401;

  private View view7f0905c4;

  private View view7f0905c5;

  private View view7f0905c6;

  private View view7f0904b4;

  private View view7f090415;

  @UiThread
  public ShowDetailActivity_ViewBinding(ShowDetailActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDetailActivity_ViewBinding(final ShowDetailActivity target, View source) {
    this.target = target;

    View view;
    // Plain View lookups such as this one and manageV only check that the id exists, not the
    // view's type.
    target.shareRedPackFloatV = Utils.findRequiredView(source, R.id.share_red_pack, "field 'shareRedPackFloatV'");
    target.floatpic = Utils.findRequiredViewAsType(source, R.id.floatpic, "field 'floatpic'", FrescoImageView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
    target.naviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'naviTitle'", TextView.class);
    // headTag is both a field and a click source that calls onClick with no arguments, the same
    // handler the head view uses.
    view = Utils.findRequiredView(source, R.id.head_tag, "field 'headTag' and method 'onClick'");
    target.headTag = Utils.castView(view, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    view7f090401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.manageV = Utils.findRequiredView(source, R.id.manage, "field 'manageV'");
    target.payment_info_layout = Utils.findRequiredView(source, R.id.payment_info_layout, "field 'payment_info_layout'");
    target.icons = Utils.findRequiredViewAsType(source, R.id.icons, "field 'icons'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.attention, "field 'textAttention' and method 'attionV'");
    target.textAttention = Utils.castView(view, R.id.attention, "field 'textAttention'", TextView.class);
    view7f0905c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // attionV is passed the tapped view, which is textAttention itself.
        target.attionV(p0);
      }
    });
    target.textBack = Utils.findRequiredViewAsType(source, R.id.navi_back_text, "field 'textBack'", TextView.class);
    target.iconNaviBack = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBack'", ImageView.class);
    // Listener-only binding with no target field; commentLocation takes no arguments.
    view = Utils.findRequiredView(source, R.id.comment_loction, "method 'commentLocation'");
    view7f0905c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentLocation();
      }
    });
    // comment_box and facecomment both route to commentClick, which receives the tapped view, the
    // only way it can tell them apart.
    view = Utils.findRequiredView(source, R.id.comment_box, "method 'commentClick'");
    view7f0905c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.facecomment, "method 'commentClick'");
    view7f0904b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick(p0);
      }
    });
    // Tapping the head view runs the same onClick as tapping the head tag.
    view = Utils.findRequiredView(source, R.id.head, "method 'onClick'");
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });

    // Colors are resolved once, at bind time, from the source view's context into plain ints.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.link = ContextCompat.getColor(context, R.color.link);
    target.navigatorBg = ContextCompat.getColor(context, R.color.navigator_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call throws at the null check.
    this.target = null;

    // The three color ints are left untouched, since they reference no views.
    target.shareRedPackFloatV = null;
    target.floatpic = null;
    target.listview = null;
    target.commentV = null;
    target.naviTitle = null;
    target.headTag = null;
    target.manageV = null;
    target.payment_info_layout = null;
    target.icons = null;
    target.textAttention = null;
    target.textBack = null;
    target.iconNaviBack = null;

    // Each of the six listeners is removed before its view reference is dropped, releasing the
    // anonymous listeners that hold the activity.
    view7f090401.setOnClickListener(null);
    view7f090401 = null;
    view7f0905c4.setOnClickListener(null);
    view7f0905c4 = null;
    view7f0905c5.setOnClickListener(null);
    view7f0905c5 = null;
    view7f0905c6.setOnClickListener(null);
    view7f0905c6 = null;
    view7f0904b4.setOnClickListener(null);
    view7f0904b4 = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
  }
}
