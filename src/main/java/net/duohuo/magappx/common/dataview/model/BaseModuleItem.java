/*
 * Holds the settings shared by page modules on top of UmEventData: type, name, visibility, a
 * "more" link, top spacing and a title. Fields are read and written through plain getters and
 * setters, and only isMore_show derives a value, turning the stored string into a boolean.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UmEventData;

/**
 * HotVideoAssemblyBean extends this class and adds its own style and item list to these common
 * settings.
 */
public class BaseModuleItem extends UmEventData {
    private String comp_type;
    private String name;
    private boolean show;                  //是否显示
    private String more_show;              //是否更多
    private String more_link;              //跳转模块连接
    private String top_blank;              //模块间距
    private String guide_jump_des;
    private boolean title_show;
    private String title;

    public String getGuide_jump_des() {
        return guide_jump_des;
    }

    public void setGuide_jump_des(String guide_jump_des) {
        this.guide_jump_des = guide_jump_des;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * more_show is kept as a string and converted on every call through SafeJsonUtil.getBoolean,
     * so setMore_show takes the raw value as it arrived rather than a boolean.
     */
    public boolean isMore_show() {
        return SafeJsonUtil.getBoolean(more_show);
    }

    public void setMore_show(String more_show) {
        this.more_show = more_show;
    }

    public String getMore_link() {
        return more_link;
    }

    public void setMore_link(String more_link) {
        this.more_link = more_link;
    }

    public String getTop_blank() {
        return top_blank;
    }

    public void setTop_blank(String top_blank) {
        this.top_blank = top_blank;
    }

    public String getComp_type() {
        return comp_type;
    }

    public void setComp_type(String comp_type) {
        this.comp_type = comp_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isTitle_show() {
        return title_show;
    }

    public void setTitle_show(boolean title_show) {
        this.title_show = title_show;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
