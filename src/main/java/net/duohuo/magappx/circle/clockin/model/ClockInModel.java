/*
 * Holds a clock-in circle's data: descriptive texts, the joined state, integer counters and
 * statuses, article links, rank entries and two kinds of share data. Article and ShareInfo are
 * nested plain holders with getters and setters only. The two list fields start as empty
 * ArrayLists, and their setters replace null with a new empty list. As a result, after
 * construction or any setter call, getArticle and getRankListses return a list rather than null.
 */
package net.duohuo.magappx.circle.clockin.model;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magappx.common.comp.share.Share;

/**
 * 打卡圈信息
 */
public class ClockInModel {
    private String name;
    private String des;
    private String cover_pic_url;
    private String user_head;
    private String user_name;
    private boolean joined;
    /**
     * An int status; this class stores it as given and gives its values no meaning.
     */
    private int punch_card_status;
    private int punch_card_num;
    private int card_type;
    private int type_value;
    private int rank_num;
    private int task_num;
    private String time_des;
    private String title_des;
    /**
     * Starts empty rather than null, so a model with no articles reads as size zero.
     */
    private List<Article> article = new ArrayList<>();
    /**
     * Starts empty for the same reason as article; setRankListses keeps it non-null.
     */
    private List<ClockInRankLists> rankListses = new ArrayList<>();
    /**
     * A Share object held alongside shareInfo below; the class keeps both and links neither to the
     * other.
     */
    private Share cardShare;
    private ShareInfo shareInfo;

    /**
     * One titled link, with both values as Strings that may be null.
     */
    public static class Article {
        private String title;
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * The title, description, picture URL and share URL, as plain Strings that nothing checks.
     */
    public static class ShareInfo {
        private String title;
        private String des;
        private String sharePic;
        private String shareUrl;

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

        public String getSharePic() {
            return sharePic;
        }

        public void setSharePic(String sharePic) {
            this.sharePic = sharePic;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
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

    public String getCover_pic_url() {
        return cover_pic_url;
    }

    public void setCover_pic_url(String cover_pic_url) {
        this.cover_pic_url = cover_pic_url;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public int getPunch_card_status() {
        return punch_card_status;
    }

    public void setPunch_card_status(int punch_card_status) {
        this.punch_card_status = punch_card_status;
    }

    public int getPunch_card_num() {
        return punch_card_num;
    }

    public void setPunch_card_num(int punch_card_num) {
        this.punch_card_num = punch_card_num;
    }

    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public int getType_value() {
        return type_value;
    }

    public void setType_value(int type_value) {
        this.type_value = type_value;
    }

    public int getRank_num() {
        return rank_num;
    }

    public void setRank_num(int rank_num) {
        this.rank_num = rank_num;
    }

    public int getTask_num() {
        return task_num;
    }

    public void setTask_num(int task_num) {
        this.task_num = task_num;
    }

    public String getTime_des() {
        return time_des;
    }

    public void setTime_des(String time_des) {
        this.time_des = time_des;
    }

    public String getTitle_des() {
        return title_des;
    }

    public void setTitle_des(String title_des) {
        this.title_des = title_des;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it change this
     * model.
     */
    public List<Article> getArticle() {
        return article;
    }

    public void setArticle(List<Article> article) {
        // Null becomes a fresh empty list. Any other list is stored as passed, so later changes to
        // that list show through here.
        this.article = article == null ? new ArrayList<>() : article;
    }

    /**
     * Returns the stored list itself, as getArticle does.
     */
    public List<ClockInRankLists> getRankListses() {
        return rankListses;
    }

    public void setRankListses(List<ClockInRankLists> rankListses) {
        // Null becomes a fresh empty list, and a non-null list is kept by reference.
        this.rankListses = rankListses == null ? new ArrayList<>() : rankListses;
    }

    public Share getCardShare() {
        return cardShare;
    }

    public void setCardShare(Share cardShare) {
        this.cardShare = cardShare;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
}
