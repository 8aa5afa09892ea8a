/*
 * Connects CommentApplaudView's fields and click handlers to views found by id under a given root,
 * and undoes that on unbind. The constructor looks up each required view and stores it on the
 * target. It wraps the click methods in DebouncingOnClickListener and loads the hint string from
 * the root's resources. It keeps its own references to the five clickable views, so unbind can
 * detach their listeners after clearing the target's fields. unbind may run only once.
 */
package net.duohuo.magappx.common.comp.comment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentApplaudView_ViewBinding implements Unbinder {
  private CommentApplaudView target;

  private View pageView;

  private View applaudsIconView;

  private View iconShareView;

  private View collectView;

  private View shareLayoutView;

  /**
   * Every lookup is required: a missing id or a wrong view type fails here, with an error naming
   * the quoted field.
   */
  public CommentApplaudView_ViewBinding(final CommentApplaudView target, View source) {
    this.target = target;

    target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
    View view;
    // page and icon_share both route to target.onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.page, "field 'pageV' and method 'onClick'");
    target.pageV = Utils.castView(view, R.id.page, "field 'pageV'", TextView.class);
    pageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'setApplaudIconVClick'");
    target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    applaudsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setApplaudIconVClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_share, "field 'iconShareV' and method 'onClick'");
    target.iconShareV = Utils.castView(view, R.id.icon_share, "field 'iconShareV'", ImageView.class);
    iconShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pageIcon = Utils.findRequiredViewAsType(source, R.id.page_icon, "field 'pageIcon'", ImageView.class);
    target.applaudCount = Utils.findRequiredViewAsType(source, R.id.zan_number, "field 'applaudCount'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_number, "field 'commentCount'", TextView.class);
    target.shareIconRedV = Utils.findRequiredViewAsType(source, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);
    target.replyIconRedV = Utils.findRequiredViewAsType(source, R.id.reply_icon_red, "field 'replyIconRedV'", ImageView.class);
    target.facecomment = Utils.findRequiredView(source, R.id.facecomment, "field 'facecomment'");
    // collect_view is stored uncast as a View, and its clicks go to collectContent, which takes no
    // view argument.
    view = Utils.findRequiredView(source, R.id.collect_view, "field 'collect_view' and method 'collectContent'");
    target.collect_view = view;
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectContent();
      }
    });
    target.collect_icon = Utils.findRequiredViewAsType(source, R.id.collect_icon, "field 'collect_icon'", ImageView.class);
    target.collect_number = Utils.findRequiredViewAsType(source, R.id.collect_number, "field 'collect_number'", TextView.class);
    // sharelayout has no field on the target; the binding keeps the view only so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.sharelayout, "method 'onShare'");
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    // The hint string is resolved through the root view's context, so it follows that context's
    // resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.contentHint = res.getString(R.string.content_bottom_comment);
  }

  @Override
  public void unbind() {
    CommentApplaudView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentV = null;
    target.pageV = null;
    target.applaudsIconV = null;
    target.iconShareV = null;
    target.pageIcon = null;
    target.applaudCount = null;
    target.commentCount = null;
    target.shareIconRedV = null;
    target.replyIconRedV = null;
    target.facecomment = null;
    target.collect_view = null;
    target.collect_icon = null;
    target.collect_number = null;

    // Listeners are removed through the binding's own references, which stay valid after the
    // target fields are nulled above.
    pageView.setOnClickListener(null);
    pageView = null;
    applaudsIconView.setOnClickListener(null);
    applaudsIconView = null;
    iconShareView.setOnClickListener(null);
    iconShareView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
  }
}
