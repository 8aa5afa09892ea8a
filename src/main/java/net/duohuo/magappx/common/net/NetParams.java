/*
 * Gathers the device fields sent with posts and writes them onto a Net request through
 * setNetParams. These are the newest last-known location from any enabled provider, a fixed MAC
 * string and a coarse network state. Each getter works its value out again on every call, so
 * setNetParams queries the location providers twice: once for longitude, once for latitude. A
 * missing permission or no fix gives empty coordinate strings instead of an error.
 */
package net.duohuo.magappx.common.net;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import net.duohuo.core.net.Net;
import net.duohuo.magappx.common.util.NetWorkType;

/**
 * 发布内容时附带的设备参数:经纬度、mac地址和网络状态
 */
public class NetParams {
    private final Context context;

    public NetParams(Context context) {
        // Keeps the application context, so an Activity passed in is not held for the object's
        // lifetime.
        this.context = context.getApplicationContext();
    }

    private Location lastLocation() {
        // Either coarse or fine permission is enough; null is returned only when both are denied.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                return null;
            }
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Keeps the fix with the latest timestamp; for example, a fix taken at time 2000
                // replaces one taken at 1000.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return best;
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getLongitude() {
        Location location = lastLocation();
        return location == null ? "" : String.valueOf(location.getLongitude());
    }

    public String getLatitude() {
        Location location = lastLocation();
        return location == null ? "" : String.valueOf(location.getLatitude());
    }

    /**
     * 系统不再向应用开放真实mac地址,统一上报系统给出的默认值
     */
    public String getMacAddress() {
        return "02:00:00:00:00:00";
    }

    /**
     * 0 无网络, 1 wifi, 2 移动网络
     */
    public String getNetworkState() {
        int type = NetWorkType.getNetWorkType(context);
        // Only the wifi and mobile constants pass through unchanged; any other type is reported as
        // 0.
        return String.valueOf(type == NetWorkType.NETWORKWIFI || type == NetWorkType.NETWORKMOBILE ? type : 0);
    }

    public void setNetParams(Net net) {
        net.param("lng", getLongitude());
        net.param("lat", getLatitude());
        net.param("mac_address", getMacAddress());
        net.param("network_state", getNetworkState());
    }
}
