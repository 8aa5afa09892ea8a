/*
 * Bean for a topic's details as read from JSON: identity and description, its circle, icon and
 * cover, counts, a user list, follow state, activity and poster settings, advert fields, card
 * colours and two time values. @JSONField binds each annotated field to its JSON key, so the Java
 * names, a mix of camelCase and snake_case, need not match the keys. Nothing is computed here;
 * every getter returns exactly what its setter last stored.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * 话题详情
 */
public class TopicInfo {

    /**
     * id and circleId are strings, so compare them with equals rather than ==.
     */
    private String id;

    private String name;

    private String des;

    private String link;

    @JSONField(name = "circle_id")
    private String circleId;

    @JSONField(name = "circle_name")
    private String circleName;

    @JSONField(name = "icon_tburl")
    private String iconTburl;

    @JSONField(name = "cover_pic_tburl")
    private String coverPicTburl;

    /**
     * Cover size as two ints that read 0 when unset; a caller dividing height by width to size the
     * cover, e.g. 300/750 = 0.4 giving 432 pixels on a 1080-pixel-wide view, must guard against a
     * width of 0.
     */
    @JSONField(name = "cover_pic_width")
    private int coverPicWidth;

    @JSONField(name = "cover_pic_height")
    private int coverPicHeight;

    /**
     * Counts are strings; nothing here parses them, so arithmetic on them needs conversion first.
     */
    @JSONField(name = "watch_count")
    private String watchCount;

    @JSONField(name = "participation_count")
    private String participationCount;

    /**
     * Null until set; there is no empty default.
     */
    @JSONField(name = "user_list")
    private List<User> userList;

    /**
     * Primitive boolean from "is_attention", false until set and read through isAttention.
     */
    @JSONField(name = "is_attention")
    private boolean attention;

    /**
     * A free string; this class defines no allowed values for it.
     */
    @JSONField(name = "topic_style")
    private String topic_style;

    /**
     * The on/off settings here differ in type: String for is_new_activity_topic and
     * is_open_custom_poster, int for open_content_text and is_open_activity, boolean for
     * is_attention, so each check must match its own field's type.
     */
    @JSONField(name = "is_new_activity_topic")
    private String is_new_activity_topic;

    @JSONField(name = "open_content_text")
    private int openContentText;

    @JSONField(name = "is_open_custom_poster")
    private String isOpenCustomPoster;

    @JSONField(name = "custom_poster")
    private String customPoster;

    @JSONField(name = "activity_rules")
    private String activityRules;

    /**
     * Advert picture url and link; these field names keep the snake_case of their keys.
     */
    @JSONField(name = "ad_pic_url")
    private String ad_pic_url;

    @JSONField(name = "ad_link")
    private String ad_link;

    @JSONField(name = "is_open_activity")
    private int is_open_activity;

    /**
     * Background colour is a String while text colour is an int, so the two need different
     * handling before being applied to a view.
     */
    @JSONField(name = "card_background_color")
    private String card_background_color;

    @JSONField(name = "card_text_color")
    private int card_text_color;

    /**
     * Two longs with no unit given here; nothing in this class compares them or checks that start
     * precedes end.
     */
    @JSONField(name = "call_start_time")
    private long call_start_time;

    @JSONField(name = "call_end_time")
    private long call_end_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getIconTburl() {
        return iconTburl;
    }

    public void setIconTburl(String iconTburl) {
        this.iconTburl = iconTburl;
    }

    public String getCoverPicTburl() {
        return coverPicTburl;
    }

    public void setCoverPicTburl(String coverPicTburl) {
        this.coverPicTburl = coverPicTburl;
    }

    public int getCoverPicWidth() {
        return coverPicWidth;
    }

    public void setCoverPicWidth(int coverPicWidth) {
        this.coverPicWidth = coverPicWidth;
    }

    public int getCoverPicHeight() {
        return coverPicHeight;
    }

    public void setCoverPicHeight(int coverPicHeight) {
        this.coverPicHeight = coverPicHeight;
    }

    public String getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(String watchCount) {
        this.watchCount = watchCount;
    }

    public String getParticipationCount() {
        return participationCount;
    }

    public void setParticipationCount(String participationCount) {
        this.participationCount = participationCount;
    }

    public List<User> getUserList() {
        return userList;
    }

    public void setUserList(List<User> userList) {
        this.userList = userList;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public String getTopic_style() {
        return topic_style;
    }

    public void setTopic_style(String topic_style) {
        this.topic_style = topic_style;
    }

    public String getIs_new_activity_topic() {
        return is_new_activity_topic;
    }

    public void setIs_new_activity_topic(String is_new_activity_topic) {
        this.is_new_activity_topic = is_new_activity_topic;
    }

    public int getOpenContentText() {
        return openContentText;
    }

    public void setOpenContentText(int openContentText) {
        this.openContentText = openContentText;
    }

    public String getIsOpenCustomPoster() {
        return isOpenCustomPoster;
    }

    public void setIsOpenCustomPoster(String isOpenCustomPoster) {
        this.isOpenCustomPoster = isOpenCustomPoster;
    }

    public String getCustomPoster() {
        return customPoster;
    }

    public void setCustomPoster(String customPoster) {
        this.customPoster = customPoster;
    }

    public String getActivityRules() {
        return activityRules;
    }

    public void setActivityRules(String activityRules) {
        this.activityRules = activityRules;
    }

    public String getAd_pic_url() {
        return ad_pic_url;
    }

    public void setAd_pic_url(String ad_pic_url) {
        this.ad_pic_url = ad_pic_url;
    }

    public String getAd_link() {
        return ad_link;
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link;
    }

    public int getIs_open_activity() {
        return is_open_activity;
    }

    public void setIs_open_activity(int is_open_activity) {
        this.is_open_activity = is_open_activity;
    }

    public String getCard_background_color() {
        return card_background_color;
    }

    public void setCard_background_color(String card_background_color) {
        this.card_background_color = card_background_color;
    }

    public int getCard_text_color() {
        return card_text_color;
    }

    public void setCard_text_color(int card_text_color) {
        this.card_text_color = card_text_color;
    }

    public long getCall_start_time() {
        return call_start_time;
    }

    public void setCall_start_time(long call_start_time) {
        this.call_start_time = call_start_time;
    }

    public long getCall_end_time() {
        return call_end_time;
    }

    public void setCall_end_time(long call_end_time) {
        this.call_end_time = call_end_time;
    }
}
