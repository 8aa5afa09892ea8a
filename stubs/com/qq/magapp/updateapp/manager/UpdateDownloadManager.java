// Replacement for the app-update library: downloads the new apk with progress and opens its install page.
package com.qq.magapp.updateapp.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.qq.magapp.updateapp.config.UpdateConfiguration;
import com.qq.magapp.updateapp.listener.OnDownloadListener;
import com.qq.magapp.updateapp.util.ApkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateDownloadManager {
    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFY_ID = 1011;
    private static UpdateDownloadManager instance;

    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private String downloadPath;
    private String authorities;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private volatile boolean downloading;

    public static synchronized UpdateDownloadManager getInstance() {
        if (instance == null) {
            instance = new UpdateDownloadManager();
        }
        return instance;
    }

    public UpdateDownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public UpdateDownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateDownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public UpdateDownloadManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public UpdateDownloadManager setAuthorities(String authorities) {
        this.authorities = authorities;
        return this;
    }

    public UpdateDownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void download(Context context) {
        if (downloading) {
            return;
        }
        downloading = true;
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        final String url = apkUrl;
        final File apk = new File(downloadPath, apkName);
        new Thread(() -> {
            try {
                if (listener != null) {
                    listener.start();
                }
                fetch(app, url, apk, listener);
                notifyProgress(app, -1, 0);
                if (listener != null) {
                    listener.done(apk);
                }
                if (configuration.isJumpInstallPage()) {
                    ApkUtil.installApk(app, authorities, apk);
                }
            } catch (Exception e) {
                notifyProgress(app, -1, 0);
                if (listener != null) {
                    listener.error(e);
                }
            } finally {
                downloading = false;
            }
        }, "app-update").start();
    }

    private void fetch(Context context, String url, File apk, OnDownloadListener listener) throws IOException {
        File dir = apk.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File temp = new File(apk.getPath() + ".tmp");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("download failed: HTTP " + connection.getResponseCode());
            }
            int max = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(temp);
            try {
                byte[] buffer = new byte[8192];
                int progress = 0;
                long percent = -1;
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                    progress += n;
                    if (max > 0) {
                        if (listener != null) {
                            listener.downloading(max, progress);
                        }
                        if (progress * 100L / max != percent) {
                            percent = progress * 100L / max;
                            notifyProgress(context, max, progress);
                        }
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (max > 0 && temp.length() != max) {
                throw new IOException("download incomplete");
            }
            if (apk.exists() && !apk.delete() || !temp.renameTo(apk)) {
                throw new IOException("cannot write " + apk);
            }
        } finally {
            connection.disconnect();
            temp.delete();
        }
    }

    private void notifyProgress(Context context, int max, int progress) {
        if (!configuration.isShowNotification()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (max < 0) {
            manager.cancel(NOTIFY_ID);
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, apkName, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        manager.notify(NOTIFY_ID, builder.setSmallIcon(smallIcon).setContentTitle(apkName)
                .setProgress(max, progress, false).setOngoing(true).build());
    }
}
