/*
 * Formats counts for display: zero or less gives the caller's text, and counts of ten thousand or
 * more are written in units of "w".
 */
package net.duohuo.magappx.video.util;

public class NumberUtil {

    /**
     * 0 显示文字,万以上写成 1.2w 这样
     */
    public static String numberHandle(int number, String zeroText) {
        if (number <= 0) {
            return zeroText;
        }
        if (number < 10000) {
            return number + "";
        }
        // The count is cut down to thousands, not rounded, so 15,990 gives tenth 15 and "1.5w",
        // and 20,000 gives "2w".
        int tenth = number / 1000;
        return tenth % 10 == 0 ? tenth / 10 + "w" : tenth / 10 + "." + tenth % 10 + "w";
    }
}
