/*
 * Content of a post or reply to send: text, mentioned and vest user ids, media type, picture ids
 * and pictures, video, thumb and audio ids, audio url, duration and a repost flag. Only content
 * has a setter. videoAid, thumbAid and duration are public and set directly, and the rest have
 * getters only.
 */
package net.duohuo.magappx.common.model;

import com.alibaba.fastjson.JSONArray;

public class InputBean {
    private String content;
    private String atUserIds;
    private String vestUserId;
    private int mediaType;
    private String picAids;
    private JSONArray allPics;
    public String videoAid;
    public String thumbAid;
    private String audioAid;
    private String audioUrl;
    public int duration;
    private boolean repost;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAtUserIds() {
        return atUserIds;
    }

    public String getVestUserId() {
        return vestUserId;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getPicAids() {
        return picAids;
    }

    public JSONArray getAllPics() {
        // Never returns null. When the list is unset it returns a new empty array that is not
        // stored, so adding to it does not change this bean.
        return allPics == null ? new JSONArray() : allPics;
    }

    public String getVideoAid() {
        return videoAid;
    }

    public String getThumbAid() {
        return thumbAid;
    }

    public String getAudioAid() {
        return audioAid;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isRepost() {
        return repost;
    }
}
