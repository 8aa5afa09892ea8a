/*
 * registLocation first looks for the newest cached fix among the enabled providers. Failing that,
 * it requests a single update from the network or GPS provider and races it against a five-second
 * timer on the main looper; whichever comes first cancels the other. A missing permission or an
 * unknown provider ends in the catch, which reports null.
 */
package net.duohuo.magappx.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import net.duohuo.core.ioc.Ioc;

/**
 * The device's position through Android's LocationManager: the last fix when there is one,
 * otherwise one new fix; null when no provider or permission allows it, or when no fix comes in time.
 */
public class LocationComp {

    private static final long FIX_TIMEOUT = 5000;

    public interface LocationCallback {
        void onLocation(Location location);
    }

    @SuppressLint("MissingPermission")
    public void registLocation(final LocationCallback callback) {
        final LocationManager manager = (LocationManager) Ioc.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                // Keeps the newest fix by time: a network fix at t=1000 and a GPS fix at t=2000
                // yield the GPS one.
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
            if (best != null) {
                // A cached fix, and any null given before the request, are delivered on the
                // caller's thread; a new fix or the timeout arrives on the main thread.
                callback.onLocation(best);
                return;
            }
            // Network is preferred when it is enabled; otherwise GPS is tried, and if that is off
            // too no request is made.
            String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
            if (!manager.isProviderEnabled(provider)) {
                callback.onLocation(null);
                return;
            }
            final Handler timeout = new Handler(Looper.getMainLooper());
            final LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Cancelling the pending timer stops a second, null callback after a real fix.
                    timeout.removeCallbacksAndMessages(null);
                    callback.onLocation(location);
                }

                @Override
                public void onStatusChanged(String p, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String p) {
                }

                @Override
                public void onProviderDisabled(String p) {
                }
            };
            manager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
            timeout.postDelayed(() -> {
                // Removing the listener stops a late fix from calling back after null was already
                // reported.
                manager.removeUpdates(listener);
                callback.onLocation(null);
            }, FIX_TIMEOUT);
        } catch (SecurityException | IllegalArgumentException e) {
            callback.onLocation(null);
        }
    }
}
