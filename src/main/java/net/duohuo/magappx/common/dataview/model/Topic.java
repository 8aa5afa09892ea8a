/*
 * A topic tied to some content, held as its name and the link it opens. Both fields stay null
 * until set.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * 内容关联的话题
 */
public class Topic {
    private String name;
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
