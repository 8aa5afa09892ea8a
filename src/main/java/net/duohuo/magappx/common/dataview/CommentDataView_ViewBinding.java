/*
 * Connects a CommentDataView to the views of its comment layout. The constructor looks up each id
 * under source, stores the view in the matching target field and attaches click listeners that
 * call the target's handlers. It also resolves two colours from the source's Context. Some ids
 * share a handler: applauds_count and applauds_icon both call onZan, and content and item_view
 * both call itemClick. unbind reverses this work exactly once, nulling every target field and
 * removing each listener, and a second call throws.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentDataView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats null here as proof that it already
   * ran.
   */
  private CommentDataView target;

  /**
   * Each of these keeps a view that got a listener so unbind can detach it later; click_number has
   * no target field, so clickNumberView is the only reference to that view.
   */
  private View applaudsCountClickView;
  private View applaudsIconClickView;
  private View moreClickView;
  private View contentClickView;
  private View itemClickView;
  private View tvReplyRewardClickView;
  private View tvRewardClickView;
  private View clickNumberView;

  /**
   * findRequiredView throws IllegalStateException when an id is absent under source. The layout
   * must therefore contain every id used here, or construction stops partway with only the earlier
   * target fields set.
   */
  public CommentDataView_ViewBinding(final CommentDataView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.applauds_count, "field 'applaudsCountV' and method 'onZan'");
    target.applaudsCountV = Utils.castView(view, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    applaudsCountClickView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a fast
    // double tap does not reach onZan twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'onZan'");
    target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    applaudsIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'moreV' and method 'onClick'");
    target.moreV = Utils.castView(view, R.id.more, "field 'moreV'", ImageView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the more handler receives the clicked view; every other handler here takes no
        // arguments.
        target.onClick(p0);
      }
    });
    // reply_info, reply_content and reply_box are plain lookups with no click handler.
    target.replyInfoV = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'replyInfoV'", TextView.class);
    target.replyContentV = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContentV'", TextView.class);
    target.replyBoxV = Utils.findRequiredViewAsType(source, R.id.reply_box, "field 'replyBoxV'", LinearLayout.class);
    // This id, and the top id further down, come from other libraries' R classes rather than this
    // app's R.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    contentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.replyLzlBox = Utils.findRequiredViewAsType(source, R.id.reply_lzl_box, "field 'replyLzlBox'", ViewGroup.class);
    target.replyMoreV = Utils.findRequiredView(source, R.id.reply_more, "field 'replyMoreV'");
    target.reply_more_countV = Utils.findRequiredViewAsType(source, R.id.reply_more_count, "field 'reply_more_countV'", TextView.class);
    target.iconDivineV = Utils.findRequiredViewAsType(source, R.id.icon_divine, "field 'iconDivineV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
    target.itemV = view;
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.certDesV = Utils.findRequiredViewAsType(source, R.id.cert_des, "field 'certDesV'", TextView.class);
    target.voicePadding = Utils.findRequiredView(source, R.id.voice_padding, "field 'voicePadding'");
    view = Utils.findRequiredView(source, R.id.tv_reply_reward, "field 'tvReplyRewardV' and method 'onClickTvReplyReward'");
    target.tvReplyRewardV = Utils.castView(view, R.id.tv_reply_reward, "field 'tvReplyRewardV'", TextView.class);
    tvReplyRewardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTvReplyReward();
      }
    });
    target.topV = Utils.findRequiredView(source, com.haodanku.sdk.R.id.top, "field 'topV'");
    target.topIconV = Utils.findRequiredView(source, R.id.top_icon, "field 'topIconV'");
    view = Utils.findRequiredView(source, R.id.tv_reward, "field 'tvRewardV' and method 'onClickTvReward'");
    target.tvRewardV = Utils.castView(view, R.id.tv_reward, "field 'tvRewardV'", TextView.class);
    tvRewardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTvReward();
      }
    });
    target.hostV = Utils.findRequiredView(source, R.id.host, "field 'hostV'");
    target.poster_is_applaud = Utils.findRequiredView(source, R.id.poster_is_applaud, "field 'poster_is_applaud'");
    view = Utils.findRequiredView(source, R.id.click_number, "method 'replyClick'");
    clickNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyClick();
      }
    });
    // arrayFilteringNull builds the array from two required lookups, and those lookups throw
    // rather than return null. replyLzLs therefore holds exactly two TextViews, first then second.
    target.replyLzLs = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.reply_lzl_first, "field 'replyLzLs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.reply_lzl_second, "field 'replyLzLs'", TextView.class));

    // Colours are read once at bind time from the source's Context, so link and grey hold resolved
    // colour ints, not resource ids.
    Context context = source.getContext();
    target.link = ContextCompat.getColor(context, R.color.link);
    target.grey = ContextCompat.getColor(context, R.color.grey_light);
  }

  @Override
  public void unbind() {
    CommentDataView target = this.target;
    // Calling unbind a second time fails here rather than touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applaudsCountV = null;
    target.applaudsIconV = null;
    target.moreV = null;
    target.replyInfoV = null;
    target.replyContentV = null;
    target.replyBoxV = null;
    target.contentV = null;
    target.replyLzlBox = null;
    target.replyMoreV = null;
    target.reply_more_countV = null;
    target.iconDivineV = null;
    target.itemV = null;
    target.certDesV = null;
    target.voicePadding = null;
    target.tvReplyRewardV = null;
    target.topV = null;
    target.topIconV = null;
    target.tvRewardV = null;
    target.hostV = null;
    target.poster_is_applaud = null;
    target.replyLzLs = null;

    // Removing the anonymous listeners, which hold target, means views that outlive the binding no
    // longer call into the cleared target.
    applaudsCountClickView.setOnClickListener(null);
    applaudsCountClickView = null;
    applaudsIconClickView.setOnClickListener(null);
    applaudsIconClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    contentClickView.setOnClickListener(null);
    contentClickView = null;
    itemClickView.setOnClickListener(null);
    itemClickView = null;
    tvReplyRewardClickView.setOnClickListener(null);
    tvReplyRewardClickView = null;
    tvRewardClickView.setOnClickListener(null);
    tvRewardClickView = null;
    clickNumberView.setOnClickListener(null);
    clickNumberView = null;
  }
}
