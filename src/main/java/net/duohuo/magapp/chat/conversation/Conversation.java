package net.duohuo.magapp.chat.conversation;

public class Conversation {
    public String conversationId;
    /**
     * 1 a user, 2 a group.
     */
    public int conversationType;
    public long time_stamp;
    public int unread_count;
}
