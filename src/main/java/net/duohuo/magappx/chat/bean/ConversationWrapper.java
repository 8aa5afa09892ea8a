/*
 * Wraps one bean of the conversation list under a type code, so the manager and adapter can keep
 * mixed rows in one list. Each constructor sets the type together with the one bean that matches
 * it, and the other bean fields stay null, so callers must check the type before using a getter.
 * getTime picks the time field of whichever bean the type names.
 */
package net.duohuo.magappx.chat.bean;

import net.duohuo.magapp.chat.conversation.MagappChatConversation;

/**
 * One row of the conversation list: 0 a chat conversation, 1 a notification group, 2 an assistant
 * or subscription, 3 the push record, 4 the site message list.
 */
public class ConversationWrapper {
    public static final int TYPE_CHAT = 0;
    public static final int TYPE_NOTIFY = 1;
    public static final int TYPE_SERVICE = 2;
    public static final int TYPE_PUSH = 3;
    public static final int TYPE_LETTER = 4;

    /**
     * Fixed at construction with no setter, so a row never changes kind.
     */
    private int conversationType;
    private MagappChatConversation magappConversation;
    private ServiceStateBean stateBean;
    private NotifyConversation notifyConversation;
    /**
     * Set by the manager on push and letter rows; the adapter reads it only for the letter row's
     * dot.
     */
    private boolean hasNew;

    public ConversationWrapper(MagappChatConversation magappConversation) {
        this.conversationType = TYPE_CHAT;
        this.magappConversation = magappConversation;
    }

    public ConversationWrapper(NotifyConversation notifyConversation) {
        this.conversationType = TYPE_NOTIFY;
        this.notifyConversation = notifyConversation;
    }

    public ConversationWrapper(ServiceStateBean stateBean) {
        this.conversationType = TYPE_SERVICE;
        this.stateBean = stateBean;
    }

    /**
     * For rows that carry no bean; the manager uses it for types 3 and 4. With types 0 to 2 the
     * matching bean stays null and getTime returns 0.
     */
    public ConversationWrapper(int conversationType) {
        this.conversationType = conversationType;
    }

    public int getConversationType() {
        return conversationType;
    }

    public MagappChatConversation getMagappConversation() {
        return magappConversation;
    }

    public ServiceStateBean getStateBean() {
        return stateBean;
    }

    public NotifyConversation getNotifyConversation() {
        return notifyConversation;
    }

    public void setNotifyConversation(NotifyConversation notifyConversation) {
        this.notifyConversation = notifyConversation;
    }

    public boolean isHasNew() {
        return hasNew;
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }

    /**
     * The time of the row's newest message: a chat's, an assistant's or a notification group's;
     * the push record and the site messages have none.
     */
    public long getTime() {
        // Returns the value in whatever unit the bean holds; ConversationAdapter.millis puts
        // seconds and milliseconds on one scale.
        if (conversationType == TYPE_CHAT && magappConversation != null) {
            return magappConversation.getConversation().time_stamp;
        }
        if (conversationType == TYPE_SERVICE && stateBean != null) {
            return stateBean.getLast_time();
        }
        if (conversationType == TYPE_NOTIFY && notifyConversation != null) {
            return notifyConversation.getCreate_time();
        }
        return 0;
    }
}
