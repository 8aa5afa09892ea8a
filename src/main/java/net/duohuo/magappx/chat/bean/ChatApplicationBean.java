/*
 * Plain bean for one friend application as shown by ChatApplicationDataView, with fields named
 * after their keys.
 */
package net.duohuo.magappx.chat.bean;

public class ChatApplicationBean {
    /**
     * Sent back as the friend_id parameter when the application is agreed to or deleted.
     */
    private String friend_id;
    private String name;
    private String head;
    private String content;

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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
}
