/*
 * Plain bean for one entry of a fan list: id, name, head picture, description and a follow flag,
 * with each field named exactly after its key.
 */
package net.duohuo.magappx.chat.bean;

public class FansData {
    private String user_id;
    private String name;
    private String head;
    private String des;
    private boolean is_follow;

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

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }
}
