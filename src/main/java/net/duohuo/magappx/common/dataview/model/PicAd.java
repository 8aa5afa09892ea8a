package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * An ad of a place: its pictures and link, and the analytics event of its show and tap.
 */
public class PicAd {

    public String link;
    public List<Pic> pics;
    /**
     * Public with no getter, unlike link and pics, so it is read and written directly.
     */
    public JSONObject um_evnet;

    public String getLink() {
        return link;
    }

    public List<Pic> getPics() {
        return pics;
    }
}
