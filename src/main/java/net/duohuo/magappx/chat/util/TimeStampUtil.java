package net.duohuo.magappx.chat.util;

import android.content.Context;

import java.util.Calendar;

import net.duohuo.magappx.common.util.CacheUtils;

public class TimeStampUtil {

    /**
     * One hour in milliseconds: 3,600,000.
     */
    private static final long HOUR = 60L * 60 * 1000;

    /**
     * Whether a day has passed since the index popup ad was last shown (a new one may show).
     */
    public static boolean judgeIndexPopAdTime(Context context) {
        return System.currentTimeMillis() - CacheUtils.getLong(context, CacheUtils.openIndexPopAd) >= 24 * HOUR;
    }

    /**
     * Whether the hour of day now is from startHour up to (not including) endHour.
     */
    public static boolean openPopupIndexAd(int startHour, int endHour) {
        // HOUR_OF_DAY is 0 to 23 in the device's zone. With startHour at or above endHour no hour
        // matches.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= startHour && hour < endHour;
    }

    /**
     * Whether intervalHours have passed since the upgrade was last offered.
     */
    public static boolean judgeUpgradeTime(Context context, int intervalHours) {
        // HOUR is long, so the product is long arithmetic; e.g. 48 hours is 172,800,000 ms.
        return System.currentTimeMillis() - CacheUtils.getLong(context, "upgrade_time") >= intervalHours * HOUR;
    }
}
