/*
 * Holds one nearby user's user_id, name, head and cert_pic_url as strings, with no base type and
 * no checks.
 */
package net.duohuo.magappx.common.dataview.model;

public class NearByUserItem {
    /**
     * The snake_case field names carry into the getter and setter names, so renaming a field also
     * means renaming its accessors.
     */
    private String user_id;
    private String name;
    private String head;
    private String cert_pic_url;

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

    public String getCert_pic_url() {
        return cert_pic_url;
    }

    public void setCert_pic_url(String cert_pic_url) {
        this.cert_pic_url = cert_pic_url;
    }
}
