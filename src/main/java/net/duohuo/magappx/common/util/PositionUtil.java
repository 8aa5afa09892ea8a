/*
 * Converts coordinates between map datums, each method returning a new GpsItem in degrees.
 * gps84ToGcj02 adds an offset built from two sine series, and gcj02ToGps84 inverts it
 * approximately. The BD-09 pair adds or removes a small polar shift, and the convertLatLongFrom
 * methods chain these for the map in use.
 */
package net.duohuo.magappx.common.util;

import net.duohuo.magappx.circle.show.model.GpsItem;

/**
 * Conversions between WGS-84 (GPS, Google), GCJ-02 (the mainland map datum) and BD-09 (Baidu).
 */
public class PositionUtil {

    static final double pi = Math.PI;
    static final double x_pi = Math.PI * 3000.0 / 180.0;
    static final double a = 6378245.0;
    static final double ee = 0.00669342162296594323;

    /**
     * A rough rectangle in degrees; points outside it pass through the GCJ-02 conversions
     * unchanged, for example lat 51.5, lon -0.12, whose longitude is below 72.004.
     */
    public static boolean outOfChina(double lat, double lon) {
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    public static GpsItem gps84ToGcj02(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new GpsItem(lat, lon);
        }
        // Both series take the point relative to lon 105 and lat 35; the lines below scale their
        // output into degree offsets using the latitude and the a and ee constants.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        // The longitude offset is divided by a term carrying cos(lat), so the same series value
        // gives a larger shift in degrees at higher latitudes.
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
        return new GpsItem(lat + dLat, lon + dLon);
    }

    public static GpsItem gcj02ToGps84(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new GpsItem(lat, lon);
        }
        GpsItem gps = gps84ToGcj02(lat, lon);
        // One-step inverse: the forward offset d is evaluated at the GCJ-02 point itself and
        // subtracted, giving lat - d; since d varies slowly this lands close to the WGS-84 point,
        // but not exactly on it.
        return new GpsItem(lat * 2 - gps.getWgLat(), lon * 2 - gps.getWgLon());
    }

    public static GpsItem gcj02ToBd09(double lat, double lon) {
        // Scales the polar radius and angle slightly, then shifts by fixed offsets; bd09ToGcj02
        // removes those shifts first and subtracts the same terms, and neither method checks
        // outOfChina.
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * x_pi);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * x_pi);
        return new GpsItem(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    public static GpsItem bd09ToGcj02(double lat, double lon) {
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        return new GpsItem(z * Math.sin(theta), z * Math.cos(theta));
    }

    /**
     * A BD-09 point as the app's map wants it: WGS-84 when a Google Maps key is set, GCJ-02
     * otherwise.
     */
    public static GpsItem convertLatLongFromBD(boolean hasGoogleMapKey, double lat, double lon) {
        GpsItem gcj = bd09ToGcj02(lat, lon);
        return hasGoogleMapKey ? gcj02ToGps84(gcj.getWgLat(), gcj.getWgLon()) : gcj;
    }

    /**
     * A GCJ-02 point as the app's map wants it: WGS-84 when a Google Maps key is set, unchanged
     * otherwise.
     */
    public static GpsItem convertLatLongFromGC(boolean hasGoogleMapKey, double lat, double lon) {
        return hasGoogleMapKey ? gcj02ToGps84(lat, lon) : new GpsItem(lat, lon);
    }

    static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }
}
