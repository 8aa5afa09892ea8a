/*
 * Debounces taps with one static timestamp shared by every caller.
 */
package net.duohuo.magappx.chat.util;

public class OnClickUtil {
    private static final int DEFAULT_INTERVAL = 500;
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(DEFAULT_INTERVAL);
    }

    public static synchronized boolean isFastDoubleClick(int interval) {
        long now = System.currentTimeMillis();
        // E.g. accepted at 1000 ms, a call at 1300 ms with 500 returns true without moving
        // lastClickTime, so the window still ends at 1500.
        if (lastClickTime > 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
