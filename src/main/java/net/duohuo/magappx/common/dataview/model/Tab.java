/*
 * A tab as public fields: a name, a link, id and type strings, and a raw params object that
 * readers interpret themselves.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.JSONObject;

public class Tab {
    public String name;
    public String link;
    public String is_info;
    public String sort_id;
    public String class_id;
    public String style_type;
    public JSONObject params;
}
