package net.duohuo.magappx;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

import net.duohuo.core.ioc.Ioc;

/**
 * Writes an uncaught exception to crash.log in the app's files, then hands it to the handler that
 * was in place before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Captured at construction, so this must be created before it is installed as the default.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Opened in append mode, so each crash adds to the file.
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(Ioc.getApplicationContext().getFilesDir(), "crash.log"), true))) {
            writer.println(System.currentTimeMillis() + " " + t.getName());
            e.printStackTrace(writer);
        } catch (Exception ignored) {
            // A failed write must not stop the handoff below.
            Log.e("CrashHandler", "crash not written", e);
        }
        // With no previous handler, the crash ends here.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
