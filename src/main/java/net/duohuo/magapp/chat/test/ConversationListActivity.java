package net.duohuo.magapp.chat.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.conversation.MagappConversationManager;

/**
 * Test screen listing the chat conversations with their unread counts.
 */
public class ConversationListActivity extends Activity {
    private ArrayAdapter<String> adapter;

    private final MagappConversationManager.ConversationChangeCallback callback = new MagappConversationManager.ConversationChangeCallback() {
        @Override
        public void addConversation(MagappChatConversation conversation) {
            refresh();
        }

        @Override
        public void deleteConversation(MagappChatConversation conversation) {
            refresh();
        }

        @Override
        public void deleteConversationList(List<MagappChatConversation> list) {
            refresh();
        }

        @Override
        public void conversationStateChange(MagappChatConversation conversation) {
            refresh();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        setContentView(listView);
        MagappChatCore.getInstance().getConversationService().addConversationChangeCallback(callback);
        refresh();
    }

    private void refresh() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.clear();
                for (MagappChatConversation conversation : MagappChatCore.getInstance().getConversationService().getConversationList()) {
                    adapter.add(conversation.getConversation().conversationId + "  " + conversation.getConversation().unread_count);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MagappChatCore.getInstance().getConversationService().removeConversationChangeCallback(callback);
    }
}
