package net.duohuo.magappx.chat.bean;

/**
 * A system notice kept in the database.
 */
public class SystemNotifyDbBean {

    /**
     * The row key, and the only field this bean carries.
     */
    public int id;
}
