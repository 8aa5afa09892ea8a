/*
 * Pairs a display name with a category id, which is kept as a String and never checked.
 */
package net.duohuo.magappx.circle.circle.model;

public class CircleListItem {

    private String name;

    private String catId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }
}
