/*
 * Downloads the file at the url extra into the app's external downloads folder, or the internal
 * files folder when that is unavailable. A status text shows progress, the saved path or failure.
 * The file name comes from the filename extra or, failing that, the url's last path segment. An
 * encryptAid extra is appended to the request as encrypt_aid.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.File;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.UrlUtils;

/**
 * 下载网页里的附件到应用的下载目录
 */
public class FileDownLoadActivity extends MagBaseActivity {
    TextView statusV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        String filename = getIntent().getStringExtra("filename");
        setContentView(R.layout.file_download_activity);
        statusV = findViewById(R.id.status);
        setTitle(TextUtils.isEmpty(filename) ? "附件下载" : filename);
        // With no url nothing is downloaded, and the screen only shows this message.
        if (TextUtils.isEmpty(url)) {
            statusV.setText("附件地址为空");
            return;
        }
        if (TextUtils.isEmpty(filename)) {
            filename = nameOf(url);
        }
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback
        // to internal storage.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getFilesDir();
        }
        dir.mkdirs();
        // Characters not allowed in file names (backslash, slash, colon, asterisk, question mark,
        // quote, angle brackets, bar) become underscores, so a:b.pdf is saved as a_b.pdf. The
        // status line still shows the unchanged name.
        final File file = new File(dir, filename.replaceAll("[\\\\/:*?\"<>|]", "_"));
        statusV.setText("正在下载 " + filename);
        String downloadUrl = API.fixUrl(url);
        String encryptAid = getIntent().getStringExtra("encryptAid");
        if (!TextUtils.isEmpty(encryptAid)) {
            downloadUrl = UrlUtils.addGetUrlParameter(downloadUrl, "encrypt_aid=" + encryptAid);
        }
        Net.url(downloadUrl).download(file.getAbsolutePath(), new Task<Object>() {
            @Override
            public void onResult(Object result) {
                statusV.setText("已下载到 " + file.getAbsolutePath());
            }

            @Override
            public void onError() {
                statusV.setText("下载失败");
            }
        });
    }

    private static String nameOf(String url) {
        String path = url;
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return TextUtils.isEmpty(name) ? "attachment" : name;
    }
}
