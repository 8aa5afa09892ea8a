/*
 * Lets an activity get one picture from the camera or from the in-app album, run it through the
 * image zoom screen, show the result in an ImageView and upload it, reporting the outcome through
 * UploadCallback. The host activity must forward its onActivityResult calls here, because each
 * step starts the next one from that method. picTemp carries the working file path from the moment
 * a picture source is opened until the zoomed result is read back.
 */
package net.duohuo.magappx.chat.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.view.RichContent;

import org.json.JSONArray;

public class ChatPicUpLoad {

    /**
     * Request codes for the two picture sources; they must differ from each other and from
     * IntentUtils.code_image_zoom so onActivityResult can tell the three results apart.
     */
    private static final int code_image_came = 4097;

    private static final int code_image_pick = 4098;

    Activity activity;

    FileUploader fileUploader;

    String token;

    String picTemp;

    boolean isUpload = false;

    private UploadCallback uploadCallback;

    public ChatPicUpLoad(Activity mActivity){
        this.activity  = mActivity;
    }

    public void getPicFromCamera() {
        PermissionChecker permissionChecker = new PermissionChecker(activity);
        // Without camera permission the call returns and no capture starts.
        if (!permissionChecker.hasCameraPermission(activity)) {
            return;
        }
        File savedir = new File(FileUtil.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "take_photo");
        if (!savedir.exists()) {
            savedir.mkdirs();
        }
        // The capture always goes to the same file name, so each new photo overwrites the previous
        // one.
        File outputImage = new File(savedir, "default_image.jpg");
        Uri imageUri = FileProvider.getUriForFile(activity, "net.duohuo.magapp.qianfan.fileprovider", outputImage);
        picTemp = outputImage.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Every app that can handle the capture intent is granted write access to the content Uri,
        // so whichever camera app the user picks can write the photo into it.
        List<ResolveInfo> resInfoList = activity.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, code_image_came);
    }

    public void getPicFromPhoto() {
        // A cache file named by the current time becomes the destination the zoom screen writes to
        // once the album returns a path.
        picTemp = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath();
        Intent intent = new Intent(activity, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        activity.startActivityForResult(intent, code_image_pick);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, ImageView toView) {
        // A camera photo is zoomed in place, with picTemp as both input and output.
        if (requestCode == code_image_came) {
            UrlSchemeProxy.image_zoom(activity).file(picTemp).topath(picTemp).compress("30")
                    .goForResult(IntentUtils.code_image_zoom);
        } else if (requestCode == code_image_pick) {
            try {
                // The album returns a JSON array of paths and only the first is used; if data is
                // null or the text is not a JSON array, the exception is caught and no zoom screen
                // opens.
                String result = data.getStringExtra("result");
                JSONArray array = new JSONArray(result);
                UrlSchemeProxy.image_zoom(activity).file(array.getString(0)).topath(picTemp).compress("30")
                        .goForResult(IntentUtils.code_image_zoom);
            } catch (Exception e) {
            }

        } else if (requestCode == IntentUtils.code_image_zoom) {
            // The zoomed file is scaled to 200x200 at quality 30 before it is shown and uploaded.
            File zoomFile = PhotoUtil.onPhotoZoom(picTemp, 200, 200, 30);
            Bitmap bm = PhotoUtil.getLocalImage(zoomFile, 200, 200);
            // A FrescoImageView loads the file from picTemp instead of taking the decoded bitmap.
            if (toView instanceof FrescoImageView) {
                ((FrescoImageView) toView).loadLocalImage(picTemp, R.color.image_def);
            } else {
                toView.setImageBitmap(bm);
            }
            uploadPic(zoomFile, 0);
        }
    }

    /**
     * Wraps the file path in a Pic marked as not yet uploaded and hands it to the uploader from
     * FileUploaderUtil; its success or failure is passed on to uploadCallback if one is set,
     * otherwise dropped.
     */
    private void uploadPic(File file, int width) {
        RichContent.Pic pic = new RichContent.Pic();
        pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic pic) {
                if (uploadCallback!=null){
                    uploadCallback.onSucess(pic);
                }
            }

            @Override
            public void failed(RichContent.Pic pic) {
                if (uploadCallback!=null){
                    uploadCallback.onFail();
                }
            }
        });
        pic.isUpload = false;
        pic.url = file.getAbsolutePath();
        FileUploader fileUploader = FileUploaderUtil.getFileUploader("1", pic);
        fileUploader.uploadPic(pic);
    }

    /**
     * The callback is read when the upload finishes, so it can be set or replaced until then.
     */
    public void setUploadCallBack(UploadCallback uploadCallback){
        this.uploadCallback = uploadCallback;
    }

    public interface UploadCallback{
        void onSucess(RichContent.Pic pic);

        void onFail();
    }
}
