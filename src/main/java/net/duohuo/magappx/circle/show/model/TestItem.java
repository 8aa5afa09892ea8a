/*
 * Bean for one grid item holding an id, content text, a cover and a display height as an int.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * 视频网格的一项，height 为随机的展示高度
 */
public class TestItem {

    private String id;

    private String content;

    private String cover;

    /**
     * Only stored: setHeight's value is returned unchanged by getHeight, and it reads 0 before any
     * call.
     */
    private int height;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
