package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.database.ContentObserver;

/**
 * Watches the pictures of the device for new screenshots while a screen listens.
 */
public class ScreenShotListenManager {

    private Context context;
    private ContentObserver observer;

    public void stopListen() {
        if (context != null && observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
        }
        observer = null;
    }
}
