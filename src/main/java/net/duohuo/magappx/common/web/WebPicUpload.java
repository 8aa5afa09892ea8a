/*
 * Serves the web page's media requests for BaseWebActivity. Each entry method starts a picker or
 * capture under its own request code. The activity forwards results to onActivityResult, which
 * collects local paths, and upload sends them through FileUploader. keyOf maps each request code
 * to the callback name the page is answered under, with a JSON array. A capture's target path is
 * kept in captureTemp between starting the camera and reading its result.
 */
package net.duohuo.magappx.common.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.util.FileUtil;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.view.RichContent;

/**
 * Pictures, videos and files that a web page asks for: picked or taken, uploaded, and handed back
 * to the page's script under the name of the bridge call that asked (a JSON array of
 * {url, success}).
 */
public class WebPicUpload {

    /**
     * Codes 4301 to 4306 stay apart from BaseWebActivity's 4310 chooser code.
     */
    static final int code_pick = 4301;
    static final int code_camera = 4302;
    static final int code_video_camera = 4303;
    static final int code_file = 4304;
    static final int code_identify_video = 4305;
    static final int code_face = 4306;

    BaseWebActivity activity;

    /**
     * Path of the latest capture; a new capture replaces it, so only one capture can be pending at
     * a time.
     */
    String captureTemp;

    public WebPicUpload(BaseWebActivity activity) {
        this.activity = activity;
    }

    public void getPicFromPhoto(int count, boolean isAllowVideo) {
        Intent intent = new Intent(activity, PicPickAlbumActivity.class);
        // A count of 1 asks the picker for a single item; any other count allows several.
        intent.putExtra("single", count == 1);
        if (isAllowVideo) {
            intent.putExtra("loaderVideo", "true");
        }
        activity.startActivityForResult(intent, code_pick);
    }

    public void getPicFromCamera() {
        capture(MediaStore.ACTION_IMAGE_CAPTURE, ".jpg", code_camera);
    }

    public void getVideoPicFromCamera() {
        capture(MediaStore.ACTION_VIDEO_CAPTURE, ".mp4", code_video_camera);
    }

    public void startIdentifyVideo(String config) {
        capture(MediaStore.ACTION_VIDEO_CAPTURE, ".mp4", code_identify_video);
    }

    public void startRecognizeUserFace() {
        capture(MediaStore.ACTION_IMAGE_CAPTURE, ".jpg", code_face);
    }

    public void filePick(JSONObject config) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent, null), code_file);
    }

    private void capture(String action, String suffix, int code) {
        File dir = FileUtil.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Named by the current milliseconds plus the suffix, in the app's external pictures
        // folder.
        File file = new File(dir, System.currentTimeMillis() + suffix);
        captureTemp = file.getAbsolutePath();
        // The authority must match a FileProvider declared for the package, or getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write into the file behind the uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String key = keyOf(requestCode);
        // Results for request codes this class did not start are ignored.
        if (key == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled or failed request answers the page with an empty array, [].
            activity.webobj.jsCallBack(key, new JSONArray().toJSONString());
            return;
        }
        List<String> paths = new ArrayList<>();
        if (requestCode == code_pick) {
            // The picker returns the chosen paths as a JSON array string under result.
            JSONArray array = JSONArray.parseArray(data.getStringExtra("result"));
            for (int i = 0; array != null && i < array.size(); i++) {
                paths.add(array.getString(i));
            }
        } else if (requestCode == code_file) {
            // Picked content is copied to the cache folder; a failed copy adds no path.
            String path = data == null || data.getData() == null ? null : copy(data.getData());
            if (path != null) {
                paths.add(path);
            }
        } else if (captureTemp != null) {
            paths.add(captureTemp);
        }
        upload(key, paths);
    }

    private static String keyOf(int requestCode) {
        switch (requestCode) {
            case code_pick:
                return "picPick";
            case code_camera:
            case code_video_camera:
                return "camera";
            case code_file:
                return "filePick";
            case code_identify_video:
                return "recordIdentifyVideo";
            case code_face:
                return "recognizeUserFace";
        }
        return null;
    }

    private String copy(Uri uri) {
        // Characters other than letters, digits, dot, underscore and dash become underscores; for
        // example, IMG 01(1).jpg becomes IMG_01_1_.jpg after the timestamp.
        File file = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + "_" + uri.getLastPathSegment().replaceAll("[^A-Za-z0-9._-]", "_"));
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private void upload(final String key, List<String> paths) {
        final JSONArray results = new JSONArray();
        // With no paths, the page is answered at once with [].
        if (paths.isEmpty()) {
            activity.webobj.jsCallBack(key, results.toJSONString());
            return;
        }
        // Each upload adds one entry as it finishes, so entries follow finish order; the page is
        // answered when the count reaches total. For example, three paths with one failure give
        // three entries, one with an empty url and success false.
        final int total = paths.size();
        for (String path : paths) {
            RichContent.Pic pic = new RichContent.Pic();
            pic.url = path;
            pic.isUpload = false;
            pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
                @Override
                public void sucess(RichContent.Pic pic) {
                    done(pic, true);
                }

                @Override
                public void failed(RichContent.Pic pic) {
                    done(pic, false);
                }

                private void done(RichContent.Pic pic, boolean success) {
                    JSONObject item = new JSONObject();
                    item.put("url", success ? pic.url : "");
                    item.put("success", success);
                    results.add(item);
                    if (results.size() == total) {
                        activity.webobj.jsCallBack(key, results.toJSONString());
                    }
                }
            });
            FileUploader fileUploader = FileUploaderUtil.getFileUploader("1", pic);
            fileUploader.uploadPic(pic);
        }
    }
}
