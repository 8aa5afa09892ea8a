/*
 * Turns raw sensor angles from an OrientationEventListener into portrait or landscape and calls
 * back only when that answer changes. Readings arrive only between startWatch and stopWatch, and
 * angles in the gaps between the bands leave the last state in place.
 */
package com.aliyun.player.aliyunplayer.util;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Watches how the device is held and tells when it turns between portrait and landscape.
 */
public class OrientationWatchDog {
    private final OrientationEventListener listener;
    /**
     * Null until the first reading inside a band, so that first reading always reports; after that
     * it holds the last state reported.
     */
    private Boolean landscape;

    public interface OnOrientationChangedListener {
        void onOrientationChanged(boolean landscape);
    }

    public OrientationWatchDog(Context context, final OnOrientationChangedListener onChanged) {
        listener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                Boolean now = null;
                // Bands: 330–30 and 150–210 are portrait, 60–120 and 240–300 are landscape; e.g.
                // 45 falls in neither, so now stays null and nothing is sent.
                if (orientation <= 30 || orientation >= 330 || (orientation >= 150 && orientation <= 210)) {
                    now = false;
                } else if ((orientation >= 60 && orientation <= 120) || (orientation >= 240 && orientation <= 300)) {
                    now = true;
                }
                if (now != null && !now.equals(landscape)) {
                    landscape = now;
                    onChanged.onOrientationChanged(now);
                }
            }
        };
    }

    public void startWatch() {
        // On a device with no usable sensor the listener is never enabled, so no callbacks come.
        if (listener.canDetectOrientation()) {
            listener.enable();
        }
    }

    public void stopWatch() {
        listener.disable();
    }
}
