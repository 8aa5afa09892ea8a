/*
 * Holds a collection's id and title, along with the ids of the previous and next content in it,
 * all as Strings. The JSONField annotations map previous_content_id and next_content_id onto the
 * camel-case fields.
 */
package net.duohuo.magappx.circle.circle.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 内容所在的合集，及合集里的上一篇、下一篇
 */
public class CollectionBean {

    private String id;

    private String title;

    /**
     * Nothing sets a default here, so this stays null if the parsed JSON lacks the key.
     */
    @JSONField(name = "previous_content_id")
    private String previousContentId;

    @JSONField(name = "next_content_id")
    private String nextContentId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPreviousContentId() {
        return previousContentId;
    }

    public void setPreviousContentId(String previousContentId) {
        this.previousContentId = previousContentId;
    }

    public String getNextContentId() {
        return nextContentId;
    }

    public void setNextContentId(String nextContentId) {
        this.nextContentId = nextContentId;
    }
}
