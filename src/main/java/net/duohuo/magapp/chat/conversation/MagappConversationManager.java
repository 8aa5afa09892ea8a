package net.duohuo.magapp.chat.conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The conversations of the signed-in chat account, with their unread counts. Callbacks run on the
 * thread that made the change.
 */
public class MagappConversationManager {
    private final List<MagappChatConversation> conversations = new CopyOnWriteArrayList<>();
    private final List<ConversationChangeCallback> callbacks = new CopyOnWriteArrayList<>();

    public interface ConversationChangeCallback {
        void addConversation(MagappChatConversation conversation);

        void deleteConversation(MagappChatConversation conversation);

        void deleteConversationList(List<MagappChatConversation> list);

        void conversationStateChange(MagappChatConversation conversation);
    }

    public List<MagappChatConversation> getConversationList() {
        return new ArrayList<>(conversations);
    }

    public synchronized MagappChatConversation createConversatinIfNotExist(String conversationId, int conversationType) {
        for (MagappChatConversation conversation : conversations) {
            if (conversation.getConversationType() == conversationType && conversation.getConversation().conversationId.equals(conversationId)) {
                return conversation;
            }
        }
        Conversation bean = new Conversation();
        bean.conversationId = conversationId;
        bean.conversationType = conversationType;
        bean.time_stamp = System.currentTimeMillis();
        MagappChatConversation conversation = new MagappChatConversation(bean);
        conversations.add(conversation);
        for (ConversationChangeCallback callback : callbacks) {
            callback.addConversation(conversation);
        }
        return conversation;
    }

    /**
     * Sets the unread count and the time of the newest message that the server reports for a
     * conversation, making the conversation if there is none yet.
     */
    public void updateUnread(String conversationId, int conversationType, int unreadCount, long time) {
        MagappChatConversation conversation = createConversatinIfNotExist(conversationId, conversationType);
        conversation.getConversation().unread_count = unreadCount;
        if (time > conversation.getConversation().time_stamp) {
            conversation.getConversation().time_stamp = time;
        }
        stateChange(conversation);
    }

    public void stateChange(MagappChatConversation conversation) {
        for (ConversationChangeCallback callback : callbacks) {
            callback.conversationStateChange(conversation);
        }
    }

    public int getAllUnreadCount() {
        int count = 0;
        for (MagappChatConversation conversation : conversations) {
            count += conversation.getConversation().unread_count;
        }
        return count;
    }

    public void deleteConversation(MagappChatConversation conversation) {
        if (conversations.remove(conversation)) {
            for (ConversationChangeCallback callback : callbacks) {
                callback.deleteConversation(conversation);
            }
        }
    }

    public void deleteAllConversation() {
        List<MagappChatConversation> list = getConversationList();
        conversations.clear();
        for (ConversationChangeCallback callback : callbacks) {
            callback.deleteConversationList(list);
        }
    }

    public void addConversationChangeCallback(ConversationChangeCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeConversationChangeCallback(ConversationChangeCallback callback) {
        callbacks.remove(callback);
    }
}
