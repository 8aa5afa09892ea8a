/*
 * One short-video entry kept as raw JSON parts; show starts as an empty object, while the other
 * three stay null until assigned.
 */
package net.duohuo.magappx.video.model;

import com.alibaba.fastjson.JSONObject;

/**
 * 小视频列表的一项:内容、所在圈子、礼物和红包信息
 */
public class VideoItem {
    public JSONObject show = new JSONObject();
    public JSONObject circle;
    public JSONObject gift;
    public JSONObject red_packet;
}
