/*
 * Plain bean for one followed user, with fields named after their keys and three separate top
 * flags.
 */
package net.duohuo.magappx.chat.bean;

public class ConcernedUsers {
    /**
     * Held as a String, unlike the int userId in BlackAlls.
     */
    private String user_id;
    private String name;
    private String head;
    private String des;
    /**
     * The three top flags are independent booleans; nothing here decides what happens when more
     * than one is true.
     */
    private boolean officialTop;
    private boolean specialTop;
    private boolean userTop;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public boolean isOfficialTop() {
        return officialTop;
    }

    public void setOfficialTop(boolean officialTop) {
        this.officialTop = officialTop;
    }

    public boolean isSpecialTop() {
        return specialTop;
    }

    public void setSpecialTop(boolean specialTop) {
        this.specialTop = specialTop;
    }

    public boolean isUserTop() {
        return userTop;
    }

    public void setUserTop(boolean userTop) {
        this.userTop = userTop;
    }
}
