/*
 * A plain bean for a business that a post can link to, filled through setters or by JSON mapping,
 * with each field name matching its key one to one.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * 发帖时可关联的商家
 */
public class ShowBusinessItem {

    private String id;

    private String name;

    private String cover;

    private String address;

    /**
     * distance is kept as text, so it arrives ready to display with its unit, and no arithmetic is
     * done on it here.
     */
    private String distance;

    private String linkurl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
