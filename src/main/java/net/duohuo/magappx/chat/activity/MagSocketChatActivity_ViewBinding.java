/*
 * Binds MagSocketChatActivity to its layout. The input box and the chat list become fields, and
 * seven more views get debounced click listeners that call the activity's handlers. Each clickable
 * view is kept in its own field here only so unbind can detach its listener. unbind may run once:
 * it nulls the activity's two fields, removes all seven listeners and drops the stored views. The
 * one-argument constructor uses the window's decor view as the search root.
 */
package net.duohuo.magappx.chat.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.view.MagChatListView;

public class MagSocketChatActivity_ViewBinding implements Unbinder {
  private MagSocketChatActivity target;

  /**
   * These seven fields hold the click targets, since the activity has no fields for them.
   */
  private View videoView;

  private View imageView;

  private View sendView;

  private View shareClickView;

  private View clearAllView;

  private View atMessageView;

  private View refreshokView;

  public MagSocketChatActivity_ViewBinding(MagSocketChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MagSocketChatActivity_ViewBinding(final MagSocketChatActivity target, View source) {
    this.target = target;

    View view;
    target.etInputV = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInputV'", EditText.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagChatListView.class);
    // The description string names the handler and appears in the error that findRequiredView
    // raises when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.video, "method 'onVideo'");
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideo();
      }
    });
    // This id comes from net.duohuo.core.R, not the app's R used for the other views.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.image, "method 'onImage'");
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'sendMessage'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareClick, "method 'shareClick'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    // The clear_all view calls onNotify, a handler not named after its id.
    view = Utils.findRequiredView(source, R.id.clear_all, "method 'onNotify'");
    clearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotify();
      }
    });
    view = Utils.findRequiredView(source, R.id.at_message, "method 'onAtMessage'");
    atMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtMessage();
      }
    });
    // refreshok maps to onrefreshOk. Any rename on the activity must match this call.
    view = Utils.findRequiredView(source, R.id.refreshok, "method 'onrefreshOk'");
    refreshokView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrefreshOk();
      }
    });
  }

  @Override
  public void unbind() {
    MagSocketChatActivity target = this.target;
    // The same once-only rule applies: a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputV = null;
    target.listV = null;

    // Every stored view loses its listener before being dropped, so no click can reach the unbound
    // activity.
    videoView.setOnClickListener(null);
    videoView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    clearAllView.setOnClickListener(null);
    clearAllView = null;
    atMessageView.setOnClickListener(null);
    atMessageView = null;
    refreshokView.setOnClickListener(null);
    refreshokView = null;
  }
}
