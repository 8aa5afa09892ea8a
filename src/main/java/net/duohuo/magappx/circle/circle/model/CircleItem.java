/*
 * Holds a circle as fastjson parses it, and the JSONField annotations map the JSON keys onto the
 * fields. id and name are public fields. name also has a getter, while id has neither a getter nor
 * a setter.
 */
package net.duohuo.magappx.circle.circle.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 圈子
 */
public class CircleItem {

    public int id;

    public String name;

    /**
     * Filled from the JSON key icon_small when fastjson parses this class.
     */
    @JSONField(name = "icon_small")
    private String iconSmall;

    @JSONField(name = "simple_des")
    private String simpledes;

    private String link;

    @JSONField(name = "extend_url")
    private String extend_url;

    /**
     * Filled from is_open_extend as an int; this class only stores the value and gives it no
     * meaning.
     */
    @JSONField(name = "is_open_extend")
    private int is_open_extend;

    public String getName() {
        return name;
    }

    public String getIconSmall() {
        return iconSmall;
    }

    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }

    public String getSimpledes() {
        return simpledes;
    }

    public void setSimpledes(String simpledes) {
        this.simpledes = simpledes;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getExtend_url() {
        return extend_url;
    }

    public void setExtend_url(String extend_url) {
        this.extend_url = extend_url;
    }

    public int getIs_open_extend() {
        return is_open_extend;
    }

    public void setIs_open_extend(int is_open_extend) {
        this.is_open_extend = is_open_extend;
    }
}
