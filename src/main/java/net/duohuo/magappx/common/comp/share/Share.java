/*
 * Carries what one share shows and where it may go; fastjson fills it from JSON, so the
 * annotations decide which keys are read.
 */
package net.duohuo.magappx.common.comp.share;

import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

public class Share {
    public String id;
    public String title;
    /**
     * Also accepts the key "des"; likewise "linkurl" for url and "picurl" for pic below.
     */
    @JSONField(alternateNames = {"des"})
    public String description;
    @JSONField(alternateNames = {"linkurl"})
    public String url;
    @JSONField(alternateNames = {"picurl"})
    public String pic;
    public String imageurl;
    @JSONField(name = "cover_pic_url")
    public String coverPicUrl;
    /**
     * Stays "ALL" when the JSON leaves the key out.
     */
    public String platforms = "ALL";
    public int type;
    @JSONField(name = "share_type")
    public int shareType;
    @JSONField(name = "share_chat")
    public int shareChat;
    @JSONField(name = "share_chat_card")
    public int shareChatCard;
    public String typeText;
    public String circle;
    public String topic;
    public String toChatUrl;
    public String originalUrl;
    public boolean isInfo;
    public boolean isVideo;
    public JSONObject post_share;
    public Wxapplet wxapplet;
    /**
     * Excluded from JSON in both directions, so it can only be set in code.
     */
    @JSONField(serialize = false, deserialize = false)
    public Bitmap mBitmap;

    public class Wxapplet {
        @JSONField(name = "gh_id")
        public String ghId;
        public String path;
    }
}
