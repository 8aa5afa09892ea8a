/*
 * Connects ClockInDataView's annotated fields to views in its inflated layout and routes taps on
 * six of them into onCommonClick. The constructor looks up each view by resource id and stores it
 * in the target's field. For each clickable view it keeps a reference and attaches a debouncing
 * listener. unbind clears every field and listener and rejects a second call.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ClockInDataView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ClockInDataView target;

  /**
   * These clickable views are kept so that unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View showListClickView;
  private View clockinClickView;
  private View addClickView;
  private View clockinedClickView;
  private View isLoginClickView;
  private View remindClickView;

  public ClockInDataView_ViewBinding(ClockInDataView target, View source) {
    this.target = target;

    // A temporary reused for each clickable view between its lookup, cast and listener setup.
    View view;
    target.layoutClockinTopics = Utils.findRequiredViewAsType(source, R.id.layout_clockin_topics, "field 'layoutClockinTopics'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", FrescoImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    // findRequiredView fails if the id is missing from the layout. The message names both the
    // field and the click method so the failure points to the annotation.
    view = Utils.findRequiredView(source, R.id.layout_show_list, "field 'layoutShowList' and method 'onCommonClick'");
    target.layoutShowList = Utils.castView(view, R.id.layout_show_list, "field 'layoutShowList'", LinearLayout.class);
    showListClickView = view;
    // Each tap goes through ButterKnife's DebouncingOnClickListener, which filters out repeated
    // clicks that arrive close together before onCommonClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clockin, "field 'btnClockin' and method 'onCommonClick'");
    target.btnClockin = Utils.castView(view, R.id.btn_clockin, "field 'btnClockin'", RelativeLayout.class);
    clockinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommonClick(p0);
      }
    });
    target.clockinTopImg = Utils.findRequiredViewAsType(source, R.id.clockin_top_img, "field 'clockinTopImg'", FrescoImageView.class);
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.add, "field 'add' and method 'onCommonClick'");
    target.add = Utils.castView(view, net.duohuo.core.R.id.add, "field 'add'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clockined, "field 'btnClockined' and method 'onCommonClick'");
    target.btnClockined = Utils.castView(view, R.id.btn_clockined, "field 'btnClockined'", RelativeLayout.class);
    clockinedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommonClick(p0);
      }
    });
    target.layoutRankList = Utils.findRequiredViewAsType(source, R.id.layout_rankList, "field 'layoutRankList'", LinearLayout.class);
    target.clockName = Utils.findRequiredViewAsType(source, R.id.clock_name, "field 'clockName'", TextView.class);
    target.clockTime = Utils.findRequiredViewAsType(source, R.id.clock_time, "field 'clockTime'", TextView.class);
    target.clockInDes = Utils.findRequiredViewAsType(source, R.id.clockIn_des, "field 'clockInDes'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.isLogin, "field 'isLogin' and method 'onCommonClick'");
    target.isLogin = Utils.castView(view, R.id.isLogin, "field 'isLogin'", TextView.class);
    isLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommonClick(p0);
      }
    });
    target.remindImg = Utils.findRequiredViewAsType(source, R.id.remind_img, "field 'remindImg'", ImageView.class);
    target.remindText = Utils.findRequiredViewAsType(source, R.id.remind_text, "field 'remindText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remind_layout, "field 'remindLayout' and method 'onCommonClick'");
    target.remindLayout = Utils.castView(view, R.id.remind_layout, "field 'remindLayout'", LinearLayout.class);
    remindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommonClick(p0);
      }
    });
    // rank1..rank6 are bound here as single fields and again at the ranks array below. Both refer
    // to the same view objects, so a change made either way reaches the same badge.
    target.rank1 = Utils.findRequiredViewAsType(source, R.id.rank1, "field 'rank1'", ImageView.class);
    target.rank2 = Utils.findRequiredViewAsType(source, R.id.rank2, "field 'rank2'", ImageView.class);
    target.rank3 = Utils.findRequiredViewAsType(source, R.id.rank3, "field 'rank3'", ImageView.class);
    target.rank4 = Utils.findRequiredViewAsType(source, R.id.rank4, "field 'rank4'", ImageView.class);
    target.rank5 = Utils.findRequiredViewAsType(source, R.id.rank5, "field 'rank5'", ImageView.class);
    target.rank6 = Utils.findRequiredViewAsType(source, R.id.rank6, "field 'rank6'", ImageView.class);
    // The argument order sets the array index that bindView uses, so user_head1 becomes
    // userHeads[0].
    target.userHeads = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.user_head1, "field 'userHeads'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_head2, "field 'userHeads'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_head3, "field 'userHeads'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_head4, "field 'userHeads'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_head5, "field 'userHeads'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_head6, "field 'userHeads'", FrescoImageView.class));
    // These are the same lookups as rank1..rank6 above, collected in order so that ranks[i]
    // matches userHeads[i].
    target.ranks = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.rank1, "field 'ranks'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.rank2, "field 'ranks'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.rank3, "field 'ranks'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.rank4, "field 'ranks'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.rank5, "field 'ranks'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.rank6, "field 'ranks'", ImageView.class));
  }

  @Override
  public void unbind() {
    ClockInDataView target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so a repeated call fails fast instead of
    // running the clearing again.
    this.target = null;

    // Dropping the view references lets the data view outlive its layout without holding the
    // views.
    target.layoutClockinTopics = null;
    target.icon = null;
    target.tvRank = null;
    target.layoutShowList = null;
    target.btnClockin = null;
    target.clockinTopImg = null;
    target.add = null;
    target.btnClockined = null;
    target.layoutRankList = null;
    target.clockName = null;
    target.clockTime = null;
    target.clockInDes = null;
    target.username = null;
    target.isLogin = null;
    target.remindImg = null;
    target.remindText = null;
    target.remindLayout = null;
    target.rank1 = null;
    target.rank2 = null;
    target.rank3 = null;
    target.rank4 = null;
    target.rank5 = null;
    target.rank6 = null;
    target.userHeads = null;
    target.ranks = null;

    // Removing each listener stops later taps from reaching onCommonClick on a data view whose
    // fields are now null.
    showListClickView.setOnClickListener(null);
    showListClickView = null;
    clockinClickView.setOnClickListener(null);
    clockinClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    clockinedClickView.setOnClickListener(null);
    clockinedClickView = null;
    isLoginClickView.setOnClickListener(null);
    isLoginClickView = null;
    remindClickView.setOnClickListener(null);
    remindClickView = null;
  }
}
