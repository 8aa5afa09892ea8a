/*
 * Unit of work for ThreadWorker: doInBackground runs on a pool thread, then doInUI runs on the
 * main thread unless context is a finishing Activity.
 */
package net.duohuo.core.thread;

import android.content.Context;

public class Task {
    protected Context context;

    public Task(Context context) {
        this.context = context;
    }

    public void doInBackground() {
    }

    public void doInUI(Object result, Integer index) {
    }
}
