/*
 * Helpers for comment attachments: a label for the upload target, a video switch read from the
 * site configuration, and the uploader taken from the Ioc container.
 */
package net.duohuo.magappx.common.util;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.RichContent;

public class FileUploaderUtil {
    public static final String UPLOADER_CLOUD = "2";

    /**
     * 评论附件的上传方:"2"为云端上传,其余为应用服务器
     */
    public static String getUploaderString(String type) {
        // A null type yields "local", since equals is called on the constant.
        return UPLOADER_CLOUD.equals(type) ? "cloud" : "local";
    }

    public static boolean isVideable(String type) {
        return !Ioc.get(SiteConfig.class).isVideoClose();
    }

    public static FileUploader getFileUploader(String type, RichContent.Pic pic) {
        return Ioc.get(FileUploader.class);
    }
}
