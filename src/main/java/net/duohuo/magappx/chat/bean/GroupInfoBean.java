/*
 * Plain bean holding a group's id, name and picture, with fields named after their keys.
 */
package net.duohuo.magappx.chat.bean;

public class GroupInfoBean {
    private String groupid;
    private String name;
    private String pic;

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
