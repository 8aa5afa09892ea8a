/*
 * One reply parsed by fastjson: content, title, link and a time string, each behind a plain getter
 * and setter.
 */
package net.duohuo.magappx.main.user.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用户的一条回复,title 是所回复内容的标题
 */
public class ReplyModel {
    private String content;
    private String title;
    private String link;
    /**
     * create_time_str arrives already formatted as text; nothing here parses it into a date.
     */
    @JSONField(name = "create_time_str")
    private String createTimeStr;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }
}
