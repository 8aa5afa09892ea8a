package net.duohuo.magappx.circle.show.model;

/**
 * A point as latitude and longitude, in whichever coordinate system produced it.
 */
public class GpsItem {
    /**
     * Latitude and longitude are stored as given. Nothing here converts them or checks their
     * range.
     */
    private double wgLat;
    private double wgLon;

    public GpsItem(double wgLat, double wgLon) {
        this.wgLat = wgLat;
        this.wgLon = wgLon;
    }

    public double getWgLat() {
        return wgLat;
    }

    public double getWgLon() {
        return wgLon;
    }
}
