/*
 * Uploads the file at pic.url through the shared OkHttpClient, asynchronously, as one multipart
 * form part named file. A reply succeeds only if the server result succeeds and its data holds a
 * non-empty url. In that case pic.url is replaced by that remote URL and isUpload is set. Every
 * outcome, including a missing local file, ends in done, which reports to the pic's upload
 * callback on the main thread.
 */
package net.duohuo.magappx.common.service.file;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.RichContent;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a picture or a video from its local path to the app's server; on success it carries the
 * URL the server gives it.
 */
public class FileUploader {

    /**
     * Bound to the main looper, so callbacks run on the UI thread although OkHttp replies on its
     * own threads.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void uploadPic(final RichContent.Pic pic) {
        upload(pic, API.Circle.uploadPicNew, "image/jpeg");
    }

    public void uploadVideo(final RichContent.Pic pic) {
        upload(pic, API.Circle.uploadVideo, "video/mp4");
    }

    private void upload(final RichContent.Pic pic, String target, String type) {
        File file = new File(pic.url);
        if (!file.exists()) {
            // Even this immediate failure is posted, so the callback never runs inside the upload
            // call.
            done(pic, false);
            return;
        }
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(type), file))
                .build();
        Request request = new Request.Builder().url(url(target)).post(body).build();
        Ioc.get(OkHttpClient.class).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done(pic, false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body as text, then closes the response; with no body the text is
                // empty.
                String text = response.body() == null ? "" : response.body().string();
                response.close();
                String url = null;
                // A runtime error while parsing counts as a reply with no url, so the upload
                // fails.
                try {
                    Result result = new Result(text, false);
                    if (result.success()) {
                        url = SafeJsonUtil.getString(result.getData(), "url");
                    }
                } catch (RuntimeException e) {
                }
                if (TextUtils.isEmpty(url)) {
                    done(pic, false);
                    return;
                }
                // pic is changed on the OkHttp thread before done posts, so the callback already
                // sees the remote url.
                pic.url = url;
                pic.isUpload = true;
                done(pic, true);
            }
        });
    }

    private void done(final RichContent.Pic pic, final boolean success) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                RichContent.Pic.MediaUploadCallback callback = pic.getMediaUploadCallback();
                if (callback == null) {
                    return;
                }
                if (success) {
                    callback.sucess(pic);
                } else {
                    callback.failed(pic);
                }
            }
        });
    }

    private static HttpUrl url(String target) {
        // HttpUrl.get throws on a malformed target. When the system property magapp.server is set,
        // only its scheme, host and port replace the target's; the target's path and query are
        // kept.
        HttpUrl httpUrl = HttpUrl.get(target);
        String server = System.getProperty("magapp.server");
        if (!TextUtils.isEmpty(server)) {
            HttpUrl to = HttpUrl.get(server);
            httpUrl = httpUrl.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        }
        return httpUrl;
    }
}
