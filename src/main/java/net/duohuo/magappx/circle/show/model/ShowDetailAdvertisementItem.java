/*
 * Plain bean holding an advertisement's picture and link as two strings; both stay null until
 * their setters are called, and neither is checked.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * 内容详情里的广告
 */
public class ShowDetailAdvertisementItem {

    private String pic;

    private String link;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
