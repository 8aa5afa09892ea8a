/*
 * Holds one latitude and longitude pair.
 */
package net.duohuo.magappx.chat.bean;

public class LocationBean {
    /**
     * Double.MIN_VALUE is the smallest positive double, not the most negative, so an unset
     * coordinate reads as a tiny positive number that still differs from 0.0.
     */
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
