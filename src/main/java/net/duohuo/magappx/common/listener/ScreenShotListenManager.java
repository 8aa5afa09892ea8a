/*
 * Watches the external image store and, on each change, queries the newest picture. It reports
 * that picture's path when it was added after listening began and the path contains "screenshot".
 * stopListen unregisters the observer set by the most recent startListen.
 */
package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Watches the pictures of the device for new screenshots while a screen listens.
 */
public class ScreenShotListenManager {

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }

    private Context context;
    private ContentObserver observer;

    /**
     * Tells the listener the path of each picture added from now on whose path names a screenshot.
     */
    public void startListen(Context context, OnScreenShotListener listener) {
        this.context = context;
        // DATE_ADDED is counted in seconds, so the start time is cut to seconds before comparing.
        // Pictures added before this moment are never reported.
        long since = System.currentTimeMillis() / 1000;
        // The handler uses the main looper, so onChange, and with it onShot, runs on the main
        // thread.
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                String path = newestPicture(since);
                // Lower-casing first makes the match ignore case, so "Screenshot" and "SCREENSHOT"
                // both pass.
                if (path != null && path.toLowerCase().contains("screenshot")) {
                    listener.onShot(path);
                }
            }
        };
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    private String newestPicture(long since) {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        // Rows are sorted newest first, so only the first row is read. Without the storage
        // permission a SecurityException is thrown and null is returned.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, MediaStore.Images.Media.DATE_ADDED + " desc")) {
            return cursor != null && cursor.moveToFirst() && cursor.getLong(1) >= since ? cursor.getString(0) : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    public void stopListen() {
        if (context != null && observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
        }
        // Cleared so that a second stopListen skips the unregister call.
        observer = null;
    }
}
