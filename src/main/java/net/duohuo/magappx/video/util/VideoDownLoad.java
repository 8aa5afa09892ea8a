/*
 * Downloads a video URL into the app's movies folder, or the internal files folder as a fallback,
 * under a name built from the user name and the current time. Progress is reported only through
 * toasts: one when the URL is empty, one on success with the saved path, and one on failure.
 */
package net.duohuo.magappx.video.util;

import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

/**
 * 把视频下载到应用的影片目录,文件名带上作者名
 */
public class VideoDownLoad {
    private final Activity activity;

    public VideoDownLoad(Activity activity) {
        this.activity = activity;
    }

    public void downloadVideo(String url, String userName) {
        if (TextUtils.isEmpty(url)) {
            Ioc.get(IDialog.class).showToastShort(activity, "视频地址为空");
            return;
        }
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files folder is used instead.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        dir.mkdirs();
        // For example, user "Tom" gives "Tom_<millis>.mp4", and an empty name gives
        // "video_<millis>.mp4". The timestamp keeps repeated saves from overwriting each other.
        String name = (TextUtils.isEmpty(userName) ? "video" : userName) + "_" + System.currentTimeMillis() + ".mp4";
        // Characters not allowed in file names on common file systems (\ / : * ? " < > |) become
        // underscores, so the user name "a/b" cannot create a subfolder.
        final File file = new File(dir, name.replaceAll("[\\\\/:*?\"<>|]", "_"));
        Net.url(API.fixUrl(url)).download(file.getAbsolutePath(), new Task<Object>() {
            @Override
            public void onResult(Object result) {
                Ioc.get(IDialog.class).showToastShort(activity, "视频已保存到" + file.getAbsolutePath());
            }

            @Override
            public void onError() {
                Ioc.get(IDialog.class).showToastShort(activity, "视频保存失败");
            }
        });
    }
}
