package net.duohuo.magapp.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The message list of a chat: it keeps to the newest message at the bottom as messages come in.
 */
public class MagChatListView extends ListView {
    public MagChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scrolls to new items only while the last row is already in view.
        setTranscriptMode(TRANSCRIPT_MODE_NORMAL);
        // A list shorter than the view sits at its bottom edge.
        setStackFromBottom(true);
    }
}
