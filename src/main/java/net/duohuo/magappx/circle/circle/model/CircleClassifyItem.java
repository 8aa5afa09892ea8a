/*
 * A plain holder for one circle category: its id, name, description, icon URL and type, each with
 * a getter and setter. Nothing is checked or derived here.
 */
package net.duohuo.magappx.circle.circle.model;

/**
 * 圈子分类
 */
public class CircleClassifyItem {
    private int id;
    private String name;
    private String des;
    private String icon_tburl;
    /**
     * The type is free text; nothing in this class limits its values.
     */
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getIcon_tburl() {
        return icon_tburl;
    }

    public void setIcon_tburl(String icon_tburl) {
        this.icon_tburl = icon_tburl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
