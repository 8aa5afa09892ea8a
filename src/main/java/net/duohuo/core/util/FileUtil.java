/*
 * File helpers that resolve app directories through the application context held by Ioc, plus
 * whole-file UTF-8 text reads and writes.
 */
package net.duohuo.core.util;

import android.content.Context;

import net.duohuo.core.ioc.Ioc;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtil {

    private static Context context() {
        return Ioc.getApplicationContext();
    }

    /**
     * Creates the subdirectory under the internal files directory when it is missing, and returns
     * it either way.
     */
    public static File getDir(String name) {
        File dir = new File(context().getFilesDir(), name);
        dir.mkdirs();
        return dir;
    }

    public static File getCacheDir() {
        File dir = context().getExternalCacheDir();
        // Falls back to the internal cache when getExternalCacheDir returns null.
        return dir != null ? dir : context().getCacheDir();
    }

    public static File getExternalFilesDir() {
        return getExternalFilesDir(null);
    }

    public static File getExternalFilesDir(String type) {
        File dir = context().getExternalFilesDir(type);
        if (dir == null) {
            // Without external storage, a typed request maps to a subfolder of the same name under
            // internal files; for example, video becomes files/video.
            dir = type == null ? context().getFilesDir() : new File(context().getFilesDir(), type);
        }
        dir.mkdirs();
        return dir;
    }

    public static File getVideoDir() {
        return getExternalFilesDir("video");
    }

    /**
     * Deletes children depth-first so each directory is empty when its own delete runs. A plain
     * file has no children and is deleted directly.
     */
    public static void deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        dir.delete();
    }

    public static String readText(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Null means the file could not be read, not that it was empty.
            return null;
        }
    }

    public static void writeText(File file, String text) {
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Write failures are only logged; callers get no signal.
            LogUtil.e("FileUtil", e.getMessage());
        }
    }
}
