/*
 * A plain holder for a channel category: its id, name, two picture strings, a link and a style.
 * Each value has a getter and a setter that store and return it unchanged, with no checks.
 */
package net.duohuo.magappx.info.model;

public class ChanelItem {

    /**
     * All fields start as null, and setters accept null as well.
     */
    private String catId;

    private String catName;

    private String cat_pic;

    private String cat_pic_not;

    private String link;

    private String style;

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCat_pic() {
        return cat_pic;
    }

    public void setCat_pic(String cat_pic) {
        this.cat_pic = cat_pic;
    }

    public String getCat_pic_not() {
        return cat_pic_not;
    }

    public void setCat_pic_not(String cat_pic_not) {
        this.cat_pic_not = cat_pic_not;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
