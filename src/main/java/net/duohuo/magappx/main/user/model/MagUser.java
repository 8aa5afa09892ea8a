/*
 * Plain record of one stored account: public fields hold id, userId, name, head, pswd, token,
 * parentId and active, and each setter only assigns.
 */
package net.duohuo.magappx.main.user.model;

/**
 * An account signed in on this device, kept in the database for switching accounts.
 */
public class MagUser {

    /**
     * id has no setter, unlike the other fields, so it is assigned directly.
     */
    public int id;
    public int userId;
    public String name;
    public String head;
    public String pswd;
    public String token;
    public int parentId;
    public boolean active;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setPswd(String pswd) {
        this.pswd = pswd;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
