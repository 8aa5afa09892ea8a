package net.duohuo.magappx.chat.bean;

/**
 * A reminder for the signed-in user kept in the database.
 */
public class SystemRemindDbBean {

    /**
     * The row key, and the only field this bean carries.
     */
    public int id;
}
