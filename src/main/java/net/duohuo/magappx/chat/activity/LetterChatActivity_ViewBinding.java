/*
 * Butter Knife binding for LetterChatActivity. The constructor finds the list, input and send
 * views by id, stores them in the activity's fields, and sends debounced clicks on the send view
 * to onClick. unbind reverses all of this. The one-argument constructor searches the window's
 * decor view.
 */
package net.duohuo.magappx.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class LetterChatActivity_ViewBinding implements Unbinder {
  private LetterChatActivity target;

  private View chatBottomSendView;

  public LetterChatActivity_ViewBinding(LetterChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LetterChatActivity_ViewBinding(final LetterChatActivity target, View source) {
    this.target = target;

    View view;
    target.mailChatLv = Utils.findRequiredViewAsType(source, R.id.mail_chat_lv, "field 'mailChatLv'", MagListView.class);
    target.mailChatEt = Utils.findRequiredViewAsType(source, R.id.mail_chat_et, "field 'mailChatEt'", EditText.class);
    // The send view is both a field and a click target, so it is found once, then cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onClick'");
    target.chatBottomSend = Utils.castView(view, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
    // Kept here so unbind can still remove the listener after the activity's field has been
    // nulled.
    chatBottomSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LetterChatActivity target = this.target;
    // unbind works once; a second call throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mailChatLv = null;
    target.mailChatEt = null;
    target.chatBottomSend = null;

    // The listener is detached from the stored view, not through the activity's field, which was
    // already cleared above.
    chatBottomSendView.setOnClickListener(null);
    chatBottomSendView = null;
  }
}
