/*
 * Plain bean for one message in a site-letter conversation: the sender's head, the text, a time
 * already formatted as text, and an is_self flag.
 */
package net.duohuo.magappx.chat.bean;

public class LetterChatBean {
    private String head;
    private String content;
    /**
     * The time arrives as a ready string, so no date formatting is done here.
     */
    private String create_time_str;
    private boolean is_self;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time_str() {
        return create_time_str;
    }

    public void setCreate_time_str(String create_time_str) {
        this.create_time_str = create_time_str;
    }

    public boolean isIs_self() {
        return is_self;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }
}
