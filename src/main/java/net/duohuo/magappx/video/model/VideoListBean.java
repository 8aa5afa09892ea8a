/*
 * A bean holding one video card's fields, read and written through plain getters and setters. Two
 * getters convert the value instead of returning it as stored: the praise flag is a string turned
 * into a boolean, and the duration in whole seconds is turned into a minutes:seconds string.
 * Counts are mixed in type: praise_num is an int, while comment_num and play_num are strings
 * passed through unchanged.
 */
package net.duohuo.magappx.video.model;

import net.duohuo.magappx.common.comp.share.Share;

/**
 * 视频卡片列表的一项,duration 为秒数
 */
public class VideoListBean {
    private String video_content_id;
    private String title;
    private String desc;
    private String link;
    private String video_url;
    private String cover_pic_url;
    private boolean is_iframe;
    private boolean liveAuth;
    private boolean isLimitTourist;
    private boolean isInscreenRecord;
    /**
     * Kept as the raw string; getIs_praise decides what counts as praised.
     */
    private String is_praise;
    private int praise_num;
    private String comment_num;
    private String play_num;
    /**
     * Public raw seconds. Code can read the number directly, while getDuration returns the
     * formatted text instead.
     */
    public int duration;
    private Share shareInfo;

    public String getVideo_content_id() {
        return video_content_id;
    }

    public void setVideo_content_id(String video_content_id) {
        this.video_content_id = video_content_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getCover_pic_url() {
        return cover_pic_url;
    }

    public void setCover_pic_url(String cover_pic_url) {
        this.cover_pic_url = cover_pic_url;
    }

    /**
     * Named with the get prefix instead of is; callers and any bean mapping must use this exact
     * name.
     */
    public boolean getIs_iframe() {
        return is_iframe;
    }

    public void setIs_iframe(boolean is_iframe) {
        this.is_iframe = is_iframe;
    }

    public boolean isLiveAuth() {
        return liveAuth;
    }

    public void setLiveAuth(boolean liveAuth) {
        this.liveAuth = liveAuth;
    }

    public boolean getIsLimitTourist() {
        return isLimitTourist;
    }

    public void setIsLimitTourist(boolean isLimitTourist) {
        this.isLimitTourist = isLimitTourist;
    }

    public boolean getIsInscreenRecord() {
        return isInscreenRecord;
    }

    public void setIsInscreenRecord(boolean isInscreenRecord) {
        this.isInscreenRecord = isInscreenRecord;
    }

    public boolean getIs_praise() {
        // Only the exact strings "1" and "true" count as praised. Comparing from the constant side
        // makes a null field give false instead of throwing; "0", "false" or "TRUE" also give
        // false.
        return "1".equals(is_praise) || "true".equals(is_praise);
    }

    public void setIs_praise(String is_praise) {
        this.is_praise = is_praise;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getPlay_num() {
        return play_num;
    }

    public void setPlay_num(String play_num) {
        this.play_num = play_num;
    }

    /**
     * 时长秒数写成 分:秒,如 125 为 02:05
     */
    public String getDuration() {
        // Minutes are not capped at 59 and no hour part is added, so 3725 seconds gives 62 / 60
        // remainder 5, printed as "62:05".
        return String.format("%02d:%02d", duration / 60, duration % 60);
    }

    public Share getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(Share shareInfo) {
        this.shareInfo = shareInfo;
    }
}
