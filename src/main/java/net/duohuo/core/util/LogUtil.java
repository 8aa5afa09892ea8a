/*
 * Wraps android.util.Log behind one process-wide switch that is on by default; setLog(false)
 * silences d, i and e.
 */
package net.duohuo.core.util;

import android.util.Log;

public class LogUtil {

    private static boolean log = true;

    public static void setLog(boolean log) {
        LogUtil.log = log;
    }

    public static void d(String tag, String msg) {
        if (log) {
            // String.valueOf turns a null message into the text null.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (log) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (log) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
