/*
 * Writes debug text to the Android info log under one tag; getAllStackTraces logs every live
 * thread as its own entry, its name then one indented line per stack frame.
 */
package net.duohuo.magapp.chat.util;

import android.util.Log;

import java.util.Map;

public class MsgLog {
    private static final String TAG = "MsgLog";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void getAllStackTraces() {
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            StringBuilder builder = new StringBuilder(entry.getKey().getName());
            for (StackTraceElement element : entry.getValue()) {
                builder.append("\n    at ").append(element);
            }
            log(builder.toString());
        }
    }
}
