/*
 * Formats a duration in whole seconds for display, and clamps negative input to 0, which shows
 * "00:00".
 */
package net.duohuo.magappx.common.util;

import java.util.Locale;

public class TimerUtils {

    /**
     * Seconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String getTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int hours = seconds / 3600;
        // For example, 3725 seconds gives 1 hour, 3725 % 3600 = 125 gives 2 minutes, and 3725 % 60
        // = 5, so the result is "1:02:05".
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
