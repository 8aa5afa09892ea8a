/*
 * A red packet entry: its key, which fastjson maps from red_packet_key, a title and a description.
 */
package net.duohuo.magappx.common.model;

import com.alibaba.fastjson.annotation.JSONField;

public class RedPacketItem {
    @JSONField(name = "red_packet_key")
    public String redPacketKey;
    public String title;
    public String des;
}
