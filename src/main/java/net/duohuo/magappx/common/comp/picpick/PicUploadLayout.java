/*
 * Holds a post's chosen pictures as thumbnails and starts uploading each as soon as it is added. A
 * set of in-flight pictures is shared by addPic, the delete button, the upload callback and
 * afterUpload. Whenever that set empties, the pending afterUpload runnable is run once and
 * cleared.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.RichContent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 发帖页所选图片的容器：每张图选入即上传，可删除
 */
public class PicUploadLayout extends FlowLayout {

    List<RichContent.Pic> pics = new ArrayList<>();

    /**
     * Pictures whose upload has started but not yet called back; each leaves on success, failure
     * or delete.
     */
    Set<RichContent.Pic> uploading = new HashSet<>();

    Runnable afterUpload;

    /**
     * Failure ends the wait just like success, so afterUpload is never held up by a failed
     * picture; such a picture is retried on the next afterUpload call.
     */
    RichContent.Pic.MediaUploadCallback callback = new RichContent.Pic.MediaUploadCallback() {
        @Override
        public void sucess(RichContent.Pic pic) {
            done(pic);
        }

        @Override
        public void failed(RichContent.Pic pic) {
            done(pic);
        }
    };

    public PicUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPic(String path) {
        final RichContent.Pic pic = new RichContent.Pic();
        pic.url = path;
        final View item = LayoutInflater.from(getContext()).inflate(R.layout.pic_upload_item, this, false);
        ((FrescoImageView) item.findViewById(R.id.pic_upload_image)).loadLocalImage(path, R.color.image_def);
        item.findViewById(R.id.pic_upload_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pics.remove(pic);
                removeView(item);
                // Deleting a picture still uploading drops it from the wait, so a pending
                // afterUpload can fire without it.
                done(pic);
            }
        });
        addView(item);
        pics.add(pic);
        upload(pic);
    }

    public List<RichContent.Pic> getPics() {
        return pics;
    }

    /**
     * 重传上传失败的图片，所有上传结束后回调
     */
    public void afterUpload(Runnable callback) {
        afterUpload = callback;
        // Retries only pictures not yet uploaded and not already in flight, so no picture is sent
        // twice at once.
        for (RichContent.Pic pic : pics) {
            if (!pic.isUpload && !uploading.contains(pic)) {
                upload(pic);
            }
        }
        // Removing null changes nothing; this call fires the runnable at once when nothing is in
        // flight.
        done(null);
    }

    private void upload(RichContent.Pic pic) {
        uploading.add(pic);
        pic.setMediaUploadCallback(callback);
        FileUploaderUtil.getFileUploader("1", pic).uploadPic(pic);
    }

    private void done(RichContent.Pic pic) {
        uploading.remove(pic);
        if (uploading.isEmpty() && afterUpload != null) {
            Runnable run = afterUpload;
            // Cleared before running so it fires once, and a new runnable set from inside run is
            // kept.
            afterUpload = null;
            run.run();
        }
    }
}
