/*
 * Binds one message of a letter thread from chat_letter_item: time text, sender avatar and
 * content. One layout serves both senders; only the layout direction of the message box decides
 * which side they sit on.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;

/**
 * One message of a letter thread: one's own on the right, the other user's on the left.
 */
public class LetterChatDataView extends DataView<LetterChatBean> {
    TextView timeV;
    View boxV;
    FrescoImageView headV;
    TextView contentV;

    public LetterChatDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.chat_letter_item, null);
        setView(view);
        timeV = view.findViewById(R.id.chat_item_time);
        boxV = view.findViewById(R.id.chat_item_box);
        headV = view.findViewById(R.id.chat_item_head);
        contentV = view.findViewById(R.id.chat_item_content);
    }

    @Override
    public void bindView(LetterChatBean data) {
        timeV.setText(data.getCreate_time_str());
        // RTL mirrors the box's children so one's own message sits at the right edge; both
        // branches set it because a reused view keeps the previous item's direction.
        boxV.setLayoutDirection(data.isIs_self() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        headV.loadView(data.getHead(), R.color.image_def, true);
        contentV.setText(data.getContent());
    }
}
