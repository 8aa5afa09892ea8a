/*
 * A plain holder for one information entry, filled by parsing a page of results. It has one getter
 * and one setter per field and no derived values or checks.
 */
package net.duohuo.magappx.info.model;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

import java.util.List;

/**
 * MagListFragment parses every page of its channel list into this type.
 */
public class InfoItem {
    /**
     * MagListFragment uses this id to look up the read record for an untyped entry.
     */
    private String id;
    private String title;
    private String link;
    private String type;
    private String label;
    private String source;
    private String click;
    private String from;
    private String publishTime;
    private String coverSet;
    private String highlight_publisher;
    /**
     * picType, coverType and duration are plain ints, so a value never set reads as 0. An unset
     * readContent reads as false.
     */
    private int picType;
    private int coverType;
    private int duration;
    private boolean readContent;
    private User user;
    /**
     * tags, picList and assembleTags stay null until set. Each getter returns the stored reference
     * itself, so changes made through it reach this object.
     */
    private List<String> tags;
    private List<Pic> picList;
    /**
     * assembleTags is kept as a raw JSONArray rather than a typed list.
     */
    private JSONArray assembleTags;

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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getCoverSet() {
        return coverSet;
    }

    public void setCoverSet(String coverSet) {
        this.coverSet = coverSet;
    }

    public String getHighlight_publisher() {
        return highlight_publisher;
    }

    public void setHighlight_publisher(String highlight_publisher) {
        this.highlight_publisher = highlight_publisher;
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public int getCoverType() {
        return coverType;
    }

    public void setCoverType(int coverType) {
        this.coverType = coverType;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Following the boolean getter convention, the property behind this getter is readContent.
     * MagListFragment writes an isReadContent key into each untyped entry before parsing.
     */
    public boolean isReadContent() {
        return readContent;
    }

    public void setReadContent(boolean readContent) {
        this.readContent = readContent;
    }

    /**
     * User and Pic come from the common data view model package.
     */
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<Pic> getPicList() {
        return picList;
    }

    public void setPicList(List<Pic> picList) {
        this.picList = picList;
    }

    public JSONArray getAssembleTags() {
        return assembleTags;
    }

    public void setAssembleTags(JSONArray assembleTags) {
        this.assembleTags = assembleTags;
    }
}
