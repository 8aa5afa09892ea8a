package net.duohuo.magappx.chat.bean;

/**
 * A system notice kept in the database.
 */
public class SystemNotifyDbBean {

    public int id;
    public int userId;
    public int notifyId;
    public String content;
    public long create_time;
    public String from_num_str;
}
