/*
 * Connects a MyViewHolder to its row layout. It fills the root view group, the status spacer and
 * the topic-assist image fields, and sends clicks from six views to three holder methods. The gift
 * count, gift box and gift icon all call giftBoxClick, while the praise icon and its count call
 * praiseClick with the tapped view. Each listener view is kept in a field so unbind can detach it.
 * unbind also clears the holder fields and may run only once.
 */
package net.duohuo.magappx.video.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class AliyunRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AliyunRecyclerViewAdapter.MyViewHolder target;

  private View view2131296856;

  private View view2131296857;

  private View view2131296859;

  private View view2131296860;

  private View view2131296501;

  private View view2131296502;

  public AliyunRecyclerViewAdapter$MyViewHolder_ViewBinding(
      final AliyunRecyclerViewAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", ViewGroup.class);
    target.blankForStatusV = Utils.findRequiredView(source, R.id.blank_for_statue, "field 'blankForStatusV'");
    // The topic-assist view is both a field and a click target, so it is looked up once and then
    // cast to ImageView. findRequiredView throws if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.iv_topic_assist, "field 'ivTopicAssistV' and method 'onClickTopicAssist'");
    target.ivTopicAssistV = Utils.castView(view, R.id.iv_topic_assist, "field 'ivTopicAssistV'", ImageView.class);
    view2131296856 = view;
    // Debounced: further clicks are ignored until the main thread's next message pass, so one tap
    // gives one onClickTopicAssist call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTopicAssist();
      }
    });
    // Three different views share giftBoxClick, and the handler takes no argument, so the holder
    // cannot tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.gift_user_num, "method 'giftBoxClick'");
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gift_box, "method 'giftBoxClick'");
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift_icon, "method 'giftBoxClick'");
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftBoxClick();
      }
    });
    // Unlike the gift handlers, praiseClick receives the tapped view.
    view = Utils.findRequiredView(source, R.id.iv_praise, "method 'praiseClick'");
    view2131296501 = view;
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
    AliyunRecyclerViewAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.mRootView = null;
    target.blankForStatusV = null;
    target.ivTopicAssistV = null;

    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
