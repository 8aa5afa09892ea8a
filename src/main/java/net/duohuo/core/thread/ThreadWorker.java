/*
 * Runs Tasks on a shared, growing thread pool and hands their completion back to the main thread.
 */
package net.duohuo.core.thread;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadWorker {

    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void execute(final Task task) {
        executor.execute(() -> {
            task.doInBackground();
            // Posted only after doInBackground returns, so an exception there stops the task
            // before doInUI. doInUI always receives null and 0.
            handler.post(() -> {
                if (task.context instanceof Activity && ((Activity) task.context).isFinishing()) {
                    return;
                }
                task.doInUI(null, 0);
            });
        });
    }

    public static void executeRunnable(Runnable runnable) {
        executor.execute(runnable);
    }
}
