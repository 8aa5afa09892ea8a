package net.duohuo.magappx.common.iconbadge.manager;

import android.app.Application;
import android.app.Notification;

/**
 * Puts the unread count on the app icon through the notification that carries it.
 */
public class IconBadgeNumManager {

    public Notification setIconBadgeNum(Application application, Notification notification, int count) {
        // A negative count becomes 0 for the standard number.
        notification.number = Math.max(count, 0);
        // Where the field or method does not exist, reflection throws; the error is ignored and
        // only notification.number is set.
        try {
            // MIUI reads the count from the notification's extraNotification.
            Object extra = notification.getClass().getDeclaredField("extraNotification").get(notification);
            extra.getClass().getDeclaredMethod("setMessageCount", int.class).invoke(extra, count);
        } catch (Exception ignored) {
        }
        return notification;
    }
}
