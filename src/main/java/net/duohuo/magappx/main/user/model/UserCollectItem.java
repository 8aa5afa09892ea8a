/*
 * One collected item parsed by fastjson. It has strings for key, title, pic, link, name and
 * category, an int target user id and a preformatted time string. Every member is a plain accessor
 * with no logic.
 */
package net.duohuo.magappx.main.user.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用户的一条收藏
 */
public class UserCollectItem {
    private String key;
    private String title;
    private String pic;
    private String link;
    private String name;
    /**
     * Primitive int, so a missing to_user_id reads as 0 rather than null.
     */
    @JSONField(name = "to_user_id")
    private int toUserId;
    /**
     * cat_name maps onto catName, and the accessors use the camelCase name.
     */
    @JSONField(name = "cat_name")
    private String catName;
    @JSONField(name = "create_time_str")
    private String createTimeStr;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }
}
