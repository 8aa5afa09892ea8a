package net.duohuo.magappx.video.util;

import android.content.Context;

import java.io.File;

public class Utils {

    /**
     * The folder of cached videos, in the app's cache.
     */
    public static File getVideoCacheDir(Context context) {
        // Uses the internal cache when external storage is unavailable. mkdirs does nothing if the
        // folder already exists.
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "video-cache");
        dir.mkdirs();
        return dir;
    }
}
