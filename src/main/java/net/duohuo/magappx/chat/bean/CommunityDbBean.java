package net.duohuo.magappx.chat.bean;

/**
 * A community assistant message kept in the database; is_read 0 counts as unread.
 */
public class CommunityDbBean {

    public int id;
    public String item_id;
    public String content;
    public long create_time;
    public int is_json;
    public int is_pic;
    /**
     * A String here, unlike the Pic object in CommunityAssistantBean.
     */
    public String pic;
    public String assistant_id;
    public String assistant_head;
    public int is_read;
    public String department_id;
}
