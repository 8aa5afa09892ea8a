/*
 * Binds MessageFragment's views by resource id and wires its two click handlers, then clears them
 * again on unbind. The constructor looks up six fields and two clickable views through
 * Utils.findRequired* calls. Clicks go through DebouncingOnClickListener to onNavActionClick and
 * onClickChatRecoveryClose. unbind nulls the fields and detaches both listeners, and it may run
 * only once per binding.
 */
package net.duohuo.magappx.chat.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.NavibarView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View view7f090867;

  private View view7f0906b5;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.pageView = Utils.findRequiredViewAsType(source, R.id.page, "field 'pageView'", ViewPager.class);
    // navi_action is both the naviActionV field and the onNavActionClick target, so one lookup
    // feeds both.
    view = Utils.findRequiredView(source, R.id.navi_action, "field 'naviActionV' and method 'onNavActionClick'");
    target.naviActionV = Utils.castView(view, R.id.navi_action, "field 'naviActionV'", ImageView.class);
    view7f090867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavActionClick(p0);
      }
    });
    target.navigatorBarV = Utils.findRequiredViewAsType(source, R.id.navigator_bar, "field 'navigatorBarV'", LinearLayout.class);
    target.chatRecoveryBoxV = Utils.findRequiredView(source, R.id.chat_recovery_box, "field 'chatRecoveryBoxV'");
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.navibarView = Utils.findRequiredViewAsType(source, R.id.navibar, "field 'navibarView'", NavibarView.class);
    // The close icon is not stored on the fragment; only this binding holds it.
    view = Utils.findRequiredView(source, R.id.iv_chat_recovery_close, "method 'onClickChatRecoveryClose'");
    view7f0906b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChatRecoveryClose();
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageView = null;
    target.naviActionV = null;
    target.navigatorBarV = null;
    target.chatRecoveryBoxV = null;
    target.magicIndicator = null;
    target.navibarView = null;

    // Removing the listeners drops the fragment references that the anonymous listeners hold.
    view7f090867.setOnClickListener(null);
    view7f090867 = null;
    view7f0906b5.setOnClickListener(null);
    view7f0906b5 = null;
  }
}
