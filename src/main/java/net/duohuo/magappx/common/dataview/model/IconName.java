/*
 * Plain holder for five strings (name, icon path, des, info and link), each with a getter and
 * setter and each null until set.
 */
package net.duohuo.magappx.common.dataview.model;

public class IconName {
    private String name;
    /**
     * iconPath is kept exactly as given; nothing here resolves or validates it.
     */
    private String iconPath;
    private String des;
    private String info;
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
