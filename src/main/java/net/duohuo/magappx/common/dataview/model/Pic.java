/*
 * Holds one picture's url, thumbnail url, width, height and video thumbnail. fastjson maps the
 * thumbnail fields from the JSON keys 'tburl' and 'video_thumbnail', as set by @JSONField.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

public class Pic {
    private String url;
    @JSONField(name = "tburl")
    private String urlSmall;
    private int width;
    private int height;
    @JSONField(name = "video_thumbnail")
    private String videoThumbnail;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 没有缩略图时用原图
     */
    public String getUrlSmall() {
        // For example, url 'a.jpg' with tburl '' returns 'a.jpg'. The method still returns null
        // when both urlSmall and url are null.
        return urlSmall == null || urlSmall.isEmpty() ? url : urlSmall;
    }

    public void setUrlSmall(String urlSmall) {
        this.urlSmall = urlSmall;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }
}
