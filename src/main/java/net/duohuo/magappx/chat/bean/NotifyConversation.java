/*
 * Bean both parsed from server JSON and stored in DhDB by ConversationWrapperManager, which finds
 * stored records by code.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A notice row of the message list (by code: comments, likes, ...), with its unread count; kept
 * in the database.
 */
public class NotifyConversation {

    /**
     * Not set by the manager; stored rows are looked up by code, not by id.
     */
    public int id;
    private String code;
    private String name;
    private String content;
    /**
     * Stored as sent; a negative value adds nothing to the manager's unread total and shows no
     * badge in the adapter.
     */
    private int count;
    /**
     * May be seconds or milliseconds; the adapter normalises it before sorting and display.
     */
    private long create_time;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
