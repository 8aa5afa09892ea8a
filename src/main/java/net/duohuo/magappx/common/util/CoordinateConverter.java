/*
 * Wraps PositionUtil's datum conversions for android.location.Location, so callers keep a Location
 * and only its coordinates change.
 */
package net.duohuo.magappx.common.util;

import android.location.Location;

import net.duohuo.magappx.circle.show.model.GpsItem;

/**
 * Converts a location between WGS-84 and GCJ-02, returning a new location.
 */
public class CoordinateConverter {

    public static Location wgs84ToGcj02(Location location) {
        return toLocation(location, PositionUtil.gps84ToGcj02(location.getLatitude(), location.getLongitude()));
    }

    public static Location gcj02ToWgs84(Location location) {
        return toLocation(location, PositionUtil.gcj02ToGps84(location.getLatitude(), location.getLongitude()));
    }

    private static Location toLocation(Location from, GpsItem item) {
        // The copy constructor keeps the provider, time, accuracy and other fields of the source;
        // only latitude and longitude are replaced, and the input stays untouched.
        Location location = new Location(from);
        location.setLatitude(item.getWgLat());
        location.setLongitude(item.getWgLon());
        return location;
    }
}
