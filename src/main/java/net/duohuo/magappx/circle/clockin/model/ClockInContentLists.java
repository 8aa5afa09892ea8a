/*
 * Holds one clock-in entry's author id, name and avatar URL, with its content, creation time and
 * link, all as Strings. ClockInContentDataView reads all six. It checks user_id and link for
 * emptiness before navigating and hides the text when content is empty, so any of these may be
 * null.
 */
package net.duohuo.magappx.circle.clockin.model;

/**
 * 打卡圈的一条打卡或心得
 */
public class ClockInContentLists {
    private String user_id;
    private String user_name;
    private String user_head;
    private String content;
    /**
     * Shown exactly as given; no date parsing or formatting happens here or in the data view.
     */
    private String create_time;
    private String link;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
