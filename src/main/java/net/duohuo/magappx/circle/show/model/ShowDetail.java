/*
 * Holds a circle post's detail. It keeps the fields fastjson maps from the show object, using
 * JSONField names where a key is snake_case, plus slots filled through setters for red packets,
 * ads, tags, collection, circle, reward and gift data. Loosely shaped parts stay as JSONObject or
 * JSONArray, so their keys are read where they are used. The forwarded-content bean is never left
 * null by its setter; every other reference field may be null.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CollectionBean;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * 圈子内容详情：接口 show 对象，加上详情页另外放进来的红包、赞赏、礼物、合集、圈子等
 */
public class ShowDetail {

    private String id;

    private String content;

    /**
     * type is a raw int whose values are read by callers; this class attaches no meaning to them.
     */
    private int type;

    private User user;

    /**
     * The creation time arrives already formatted as text, so no date parsing happens here.
     */
    @JSONField(name = "create_time_str")
    private String createTimeStr;

    /**
     * pics stays a raw JSONArray, so each picture entry is read by key where it is shown.
     */
    private JSONArray pics;

    private String location;

    /**
     * Counts are plain ints taken from the response; nothing here recounts them when applauds or
     * comments change, so callers update them through the setters.
     */
    @JSONField(name = "comment_count")
    private int commentCount;

    @JSONField(name = "applaud_count")
    private int applaudCount;

    /**
     * The is-prefixed keys map onto booleans, and a missing key leaves them false.
     */
    @JSONField(name = "is_applaud")
    private boolean applaud;

    @JSONField(name = "is_fans")
    private boolean fans;

    /**
     * This field keeps the is prefix, so its accessors are getIsForward and setIsForward, not the
     * isX form used for applaud and fans.
     */
    @JSONField(name = "is_forward")
    private boolean isForward;

    @JSONField(name = "need_pay")
    private boolean needPay;

    @JSONField(name = "voice_text")
    private String voiceText;

    /**
     * circle_manage is kept as a string, not a boolean, so callers compare its text.
     */
    @JSONField(name = "circle_manage")
    private String circleManage;

    private String reason;

    @JSONField(name = "collect_pic_url")
    private String collectPicUrl;

    /**
     * Typed as the nested ShareData below, not the ShowCircleInfo variant.
     */
    private ShareData sharedata;

    /**
     * Starts as an empty bean, and setForwardContentBean replaces null with a new one, so callers
     * can read its fields without a null check.
     */
    @JSONField(name = "forward_content")
    private ForwardContentBean forwardContentBean = new ForwardContentBean();

    /**
     * Public with no accessor, so it is read and written directly by its snake_case field name,
     * which JSON mapping also uses as is.
     */
    public String release_reward_money;

    /**
     * red_packet keeps its snake_case name in the field and its accessors, so it needs no
     * JSONField mapping.
     */
    private JSONObject red_packet;

    /**
     * The other red packet and reward slots carry no JSONField names, so they bind only to keys
     * spelled exactly like the camelCase field names, or they are filled through their setters.
     */
    private JSONObject replyTaskRedPacket;

    private JSONObject replyRedPacket;

    private JSONArray releaseReward;

    private JSONArray topAds;

    /**
     * Each ad array has its own int style, which is zero when nothing sets it.
     */
    private int topadsstyle;

    private JSONArray userBehindAds;

    private int userbehindadsstyle;

    /**
     * tags is a typed list of strings, unlike the raw JSON arrays around it.
     */
    private List<String> tags;

    private CollectionBean collectionBean;

    private CircleItem circle;

    private boolean joinPcircle;

    /**
     * showRewardBean and showGiftBean have no key mapping beyond their field names.
     */
    private ShowRewardBean showRewardBean;

    private ShowGiftBean showGiftBean;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public JSONArray getPics() {
        return pics;
    }

    public void setPics(JSONArray pics) {
        this.pics = pics;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean isApplaud() {
        return applaud;
    }

    public void setApplaud(boolean applaud) {
        this.applaud = applaud;
    }

    public boolean isFans() {
        return fans;
    }

    public void setFans(boolean fans) {
        this.fans = fans;
    }

    public boolean getIsForward() {
        return isForward;
    }

    public void setIsForward(boolean isForward) {
        this.isForward = isForward;
    }

    public boolean getNeedPay() {
        return needPay;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public String getVoiceText() {
        return voiceText;
    }

    public void setVoiceText(String voiceText) {
        this.voiceText = voiceText;
    }

    public String getCircleManage() {
        return circleManage;
    }

    public void setCircleManage(String circleManage) {
        this.circleManage = circleManage;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCollectPicUrl() {
        return collectPicUrl;
    }

    public void setCollectPicUrl(String collectPicUrl) {
        this.collectPicUrl = collectPicUrl;
    }

    public ShareData getSharedata() {
        return sharedata;
    }

    public void setSharedata(ShareData sharedata) {
        this.sharedata = sharedata;
    }

    public ForwardContentBean getForwardContentBean() {
        return forwardContentBean;
    }

    public void setForwardContentBean(ForwardContentBean forwardContentBean) {
        // Null is replaced with a fresh empty bean, so the non-null rule from the field
        // declaration still holds after any call.
        this.forwardContentBean = forwardContentBean == null ? new ForwardContentBean() : forwardContentBean;
    }

    public JSONObject getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(JSONObject red_packet) {
        this.red_packet = red_packet;
    }

    public JSONObject getReplyTaskRedPacket() {
        return replyTaskRedPacket;
    }

    public void setReplyTaskRedPacket(JSONObject replyTaskRedPacket) {
        this.replyTaskRedPacket = replyTaskRedPacket;
    }

    public JSONObject getReplyRedPacket() {
        return replyRedPacket;
    }

    public void setReplyRedPacket(JSONObject replyRedPacket) {
        this.replyRedPacket = replyRedPacket;
    }

    public JSONArray getReleaseReward() {
        return releaseReward;
    }

    public void setReleaseReward(JSONArray releaseReward) {
        this.releaseReward = releaseReward;
    }

    public JSONArray getTopAds() {
        return topAds;
    }

    public void setTopAds(JSONArray topAds) {
        this.topAds = topAds;
    }

    public int getTopadsstyle() {
        return topadsstyle;
    }

    public void setTopadsstyle(int topadsstyle) {
        this.topadsstyle = topadsstyle;
    }

    public JSONArray getUserBehindAds() {
        return userBehindAds;
    }

    public void setUserBehindAds(JSONArray userBehindAds) {
        this.userBehindAds = userBehindAds;
    }

    public int getUserbehindadsstyle() {
        return userbehindadsstyle;
    }

    public void setUserbehindadsstyle(int userbehindadsstyle) {
        this.userbehindadsstyle = userbehindadsstyle;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public CollectionBean getCollectionBean() {
        return collectionBean;
    }

    public void setCollectionBean(CollectionBean collectionBean) {
        this.collectionBean = collectionBean;
    }

    public CircleItem getCircle() {
        return circle;
    }

    public void setCircle(CircleItem circle) {
        this.circle = circle;
    }

    public boolean isJoinPcircle() {
        return joinPcircle;
    }

    public void setJoinPcircle(boolean joinPcircle) {
        this.joinPcircle = joinPcircle;
    }

    public ShowRewardBean getShowRewardBean() {
        return showRewardBean;
    }

    public void setShowRewardBean(ShowRewardBean showRewardBean) {
        this.showRewardBean = showRewardBean;
    }

    public ShowGiftBean getShowGiftBean() {
        return showGiftBean;
    }

    public void setShowGiftBean(ShowGiftBean showGiftBean) {
        this.showGiftBean = showGiftBean;
    }

    /**
     * Share payload with title, description, picture and link; it is separate from
     * ShowCircleInfo.ShareData, which extends the clock-in share type.
     */
    public static class ShareData {

        private String title;

        private String des;

        private String picurl;

        private String linkurl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }
    }

    /**
     * 转发的原内容
     */
    public static class ForwardContentBean {

        private String id;

        private String content;

        private String pic;

        private User user;

        /**
         * styleType is a string here, unlike the post's own int type, and this class passes it
         * through without interpreting it.
         */
        private String styleType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public String getStyleType() {
            return styleType;
        }

        public void setStyleType(String styleType) {
            this.styleType = styleType;
        }
    }
}
