/*
 * A plain holder of one tool's name, icon and link; ToolDataView shows the name and icon and opens
 * the link when tapped.
 */
package net.duohuo.magappx.find.model;

public class ToolItem {
    private String name;
    private String icon;
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
