/*
 * Holds one column video entry, with snake_case fields named after the JSON keys and a nested
 * BandUser for the attached user. Every member is a plain getter and setter pair with no logic, so
 * missing numbers read as 0 and missing strings or objects as null.
 */
package net.duohuo.magappx.video.model;

/**
 * 专栏视频列表的一项
 */
public class ColumnVideoListItem {
    /**
     * Numeric id that defaults to 0 when absent, unlike album_id, which is a String and stays
     * null.
     */
    private int video_content_id;
    private String title;
    private String desc;
    private String video_url;
    private String cover_pic_url;
    /**
     * Cover width and height are both 0 when not supplied, so any ratio computed from them must
     * guard against division by zero.
     */
    private int cover_pic_width;
    private int cover_pic_height;
    /**
     * Play style is stored as given; nothing in this class interprets its values.
     */
    private int play_style;
    /**
     * Praise state is an int rather than a boolean, so callers compare numbers.
     */
    private int is_praise;
    private int praise_num;
    private int comment_num;
    private String album_id;
    private String album_title;
    /**
     * The only camelCase field here, with no name mapping, unlike its snake_case siblings; it
     * stays null when no user is attached.
     */
    private BandUser bandUser;

    /**
     * Static nested class, so it can be created without an outer item.
     */
    public static class BandUser {
        private int user_id;
        private String name;
        private String head;
        /**
         * Follow state as an int, the same convention as is_praise.
         */
        private int is_fans;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public int getIs_fans() {
            return is_fans;
        }

        public void setIs_fans(int is_fans) {
            this.is_fans = is_fans;
        }
    }

    public int getVideo_content_id() {
        return video_content_id;
    }

    public void setVideo_content_id(int video_content_id) {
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

    public int getCover_pic_width() {
        return cover_pic_width;
    }

    public void setCover_pic_width(int cover_pic_width) {
        this.cover_pic_width = cover_pic_width;
    }

    public int getCover_pic_height() {
        return cover_pic_height;
    }

    public void setCover_pic_height(int cover_pic_height) {
        this.cover_pic_height = cover_pic_height;
    }

    public int getPlay_style() {
        return play_style;
    }

    public void setPlay_style(int play_style) {
        this.play_style = play_style;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getAlbum_title() {
        return album_title;
    }

    public void setAlbum_title(String album_title) {
        this.album_title = album_title;
    }

    public BandUser getBandUser() {
        return bandUser;
    }

    public void setBandUser(BandUser bandUser) {
        this.bandUser = bandUser;
    }
}
