/*
 * Bean for a tag shown below content, holding a name, a link and an int type code.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * 内容下方的标签:圈子名或合集名
 */
public class TagBean {
    /**
     * The two known type codes; the type field reads 0 until set, which matches neither, so
     * callers may see an unknown value.
     */
    public static final int TYPE_CIRCLE_NAME = 1;
    public static final int TYPE_CIRCLE_COLLECTION = 2;

    private String name;
    private String link;
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
