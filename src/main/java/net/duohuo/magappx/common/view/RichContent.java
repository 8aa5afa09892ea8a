package net.duohuo.magappx.common.view;

/**
 * Parts of rich content; a picture is sent from its local path and then carries its uploaded URL.
 */
public class RichContent {

    public static class Pic {
        /**
         * The local path until the upload succeeds, the URL on the server after.
         */
        public String url;

        public boolean isUpload;

        public String videoAid;

        public String thumbAid;

        private MediaUploadCallback mediaUploadCallback;

        public void setMediaUploadCallback(MediaUploadCallback mediaUploadCallback) {
            this.mediaUploadCallback = mediaUploadCallback;
        }

        public MediaUploadCallback getMediaUploadCallback() {
            return mediaUploadCallback;
        }

        public interface MediaUploadCallback {
            void sucess(Pic pic);

            void failed(Pic pic);
        }
    }
}
