/*
 * Connects CommentBar to its layout: the constructor looks up each required view by id, stores it
 * in the matching CommentBar field, attaches click listeners that forward to CommentBar's
 * handlers, and finally loads the hint string resource. Every listener is a
 * DebouncingOnClickListener, so rapid repeat taps are filtered before a handler runs. The views
 * that hold listeners are kept in private fields so unbind can remove the listeners, null the
 * target's view fields and drop the target; unbind works once and throws if called again.
 */
package net.duohuo.magappx.common.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CommentBar_ViewBinding implements Unbinder {
  private CommentBar target;

  private View commentClickListenerView;

  private View pageView;

  private View pageIconView;

  private View applaudsIconView;

  private View llBottomReplyClickView;

  private View collectViewClickView;

  private View facecommentView;

  private View iconShareView;

  private View shareLayoutView;

  private View commentViewView;

  /**
   * findRequiredView fails when an id is absent from source, so the layout must contain every
   * listed id, including icon_share, sharelayout and comment_view, which have no field in
   * CommentBar.
   */
  public CommentBar_ViewBinding(final CommentBar target, View source) {
    this.target = target;

    View view;
    // comment, ll_bottom_reply and facecomment all call onComment with the tapped view, which is
    // how onComment tells the face control apart.
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'onComment'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", TextView.class);
    commentClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComment(p0);
      }
    });
    // page and page_icon both open the page picker through selectPage.
    view = Utils.findRequiredView(source, R.id.page, "field 'page' and method 'selectPage'");
    target.page = Utils.castView(view, R.id.page, "field 'page'", TextView.class);
    pageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_icon, "field 'pageIcon' and method 'selectPage'");
    target.pageIcon = Utils.castView(view, R.id.page_icon, "field 'pageIcon'", ImageView.class);
    pageIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIcon' and method 'onApplauds'");
    target.applaudsIcon = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIcon'", ImageView.class);
    applaudsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplauds();
      }
    });
    // These views are stored without listeners; the share tap is wired separately to the
    // icon_share id further down, not to share_icon.
    target.iconShare = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'iconShare'", ImageView.class);
    target.commentBar = Utils.findRequiredViewAsType(source, R.id.comment_bar, "field 'commentBar'", LinearLayout.class);
    target.commentNumberV = Utils.findRequiredViewAsType(source, R.id.comment_number, "field 'commentNumberV'", TextView.class);
    target.zanNumberV = Utils.findRequiredViewAsType(source, R.id.zan_number, "field 'zanNumberV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_reply, "field 'llBottomReplyV' and method 'onComment'");
    target.llBottomReplyV = view;
    llBottomReplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComment(p0);
      }
    });
    target.llBottomNormalV = Utils.findRequiredView(source, R.id.ll_bottom_normal, "field 'llBottomNormalV'");
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.replyNameV = Utils.findRequiredViewAsType(source, R.id.reply_name, "field 'replyNameV'", TextView.class);
    target.replyIconRedV = Utils.findRequiredViewAsType(source, R.id.reply_icon_red, "field 'replyIconRedV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.collect_view, "field 'collect_view' and method 'collectContent'");
    target.collect_view = view;
    collectViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectContent();
      }
    });
    target.collect_icon = Utils.findRequiredViewAsType(source, R.id.collect_icon, "field 'collect_icon'", ImageView.class);
    target.collect_number = Utils.findRequiredViewAsType(source, R.id.collect_number, "field 'collect_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.facecomment, "field 'facecomment' and method 'onComment'");
    target.facecomment = view;
    facecommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_share, "method 'share'");
    iconShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.sharelayout, "method 'onShare'");
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentClick'");
    commentViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
    // Read here from resources, which is why the CommentBar constructor can build its hint from
    // contentHint right after binding.
    target.contentHint = source.getContext().getResources().getString(R.string.content_bottom_comment);
  }

  @Override
  public void unbind() {
    CommentBar target = this.target;
    // The target reference is cleared right after this check, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment = null;
    target.page = null;
    target.pageIcon = null;
    target.applaudsIcon = null;
    target.iconShare = null;
    target.commentBar = null;
    target.commentNumberV = null;
    target.zanNumberV = null;
    target.llBottomReplyV = null;
    target.llBottomNormalV = null;
    target.headV = null;
    target.replyNameV = null;
    target.replyIconRedV = null;
    target.collect_view = null;
    target.collect_icon = null;
    target.collect_number = null;
    target.facecomment = null;

    // Listeners are removed from the kept views so those views no longer reference the target.
    commentClickListenerView.setOnClickListener(null);
    commentClickListenerView = null;
    pageView.setOnClickListener(null);
    pageView = null;
    pageIconView.setOnClickListener(null);
    pageIconView = null;
    applaudsIconView.setOnClickListener(null);
    applaudsIconView = null;
    llBottomReplyClickView.setOnClickListener(null);
    llBottomReplyClickView = null;
    collectViewClickView.setOnClickListener(null);
    collectViewClickView = null;
    facecommentView.setOnClickListener(null);
    facecommentView = null;
    iconShareView.setOnClickListener(null);
    iconShareView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    commentViewView.setOnClickListener(null);
    commentViewView = null;
  }
}
