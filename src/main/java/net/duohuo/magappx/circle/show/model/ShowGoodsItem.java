/*
 * Bean for a goods entry that a post can link to: id, title, cover, price, distance and link url,
 * all strings stored exactly as given.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * 发帖时可关联的商品
 */
public class ShowGoodsItem {

    private String id;

    private String title;

    private String cover;

    /**
     * Price and distance stay strings; nothing here parses or formats them, so any unit or
     * currency text passes through unchanged and arithmetic needs conversion first.
     */
    private String price;

    private String distance;

    private String linkurl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }
}
