// Replacement for the app-update library: told of the update download's start, progress and end.
package com.qq.magapp.updateapp.listener;

import java.io.File;

public interface OnDownloadListener {

    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
