/*
 * Configures one share panel: the content to share, its type and related ids, and two ordered item
 * rows. The Builder writes straight into one ShareConfig. appendPlatItem drops nulls, repeats, and
 * the private-letter item when chat is off, and build() then trims the platform row to what the
 * site configuration lists. The other row gets only the null and repeat checks. Getters hand out
 * the stored values and lists as they are.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.AppAbilitySplit;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.common.view.CommentRedPacketPopupWindow;

/**
 * 分享面板的配置:分享的内容、内容类型,以及平台行和功能行的条目
 */
public class ShareConfig {
    /**
     * Values for the type field; the builder accepts any int.
     */
    public static final int TYPE_SHOW = 1;
    public static final int TYPE_FORUM = 2;
    /**
     * The order value getShareOrderUrlByType is compared against: a platform returning this value
     * counts as not listed by the site.
     */
    private static final int UNLISTED_ORDER = 100;
    /**
     * Maps panel items to the keys the site configuration is queried with; an item missing here,
     * such as ADD_DESKTOP, is never removed by build().
     */
    private static final Map<MAG_SHARE, String> SHARE_TYPES = new EnumMap<>(MAG_SHARE.class);

    static {
        SHARE_TYPES.put(MAG_SHARE.WEIXIN, "wechat_friend");
        SHARE_TYPES.put(MAG_SHARE.WEIXIN_CIRCLE, "friend_circle");
        SHARE_TYPES.put(MAG_SHARE.QQ, "qq");
        SHARE_TYPES.put(MAG_SHARE.QZONE, "qq_zone");
        SHARE_TYPES.put(MAG_SHARE.SINA, "weibo");
        SHARE_TYPES.put(MAG_SHARE.PERSONAL_LETTER, "chat_groups");
        SHARE_TYPES.put(MAG_SHARE.CONTENT, "poster_share");
        SHARE_TYPES.put(MAG_SHARE.REPOST, "forward");
        SHARE_TYPES.put(MAG_SHARE.SHARE_URL, "send_link");
    }

    /**
     * Preset platform rows: the second drops the private letter, and the third adds ADD_DESKTOP to
     * the second.
     */
    public static final MAG_SHARE[] plats = {MAG_SHARE.PERSONAL_LETTER, MAG_SHARE.WEIXIN, MAG_SHARE.WEIXIN_CIRCLE, MAG_SHARE.QQ, MAG_SHARE.QZONE, MAG_SHARE.SINA};
    public static final MAG_SHARE[] platsExcludeLetter = {MAG_SHARE.WEIXIN, MAG_SHARE.WEIXIN_CIRCLE, MAG_SHARE.QQ, MAG_SHARE.QZONE, MAG_SHARE.SINA};
    public static final MAG_SHARE[] platsExcludeLetterWithDeskTop = {MAG_SHARE.WEIXIN, MAG_SHARE.WEIXIN_CIRCLE, MAG_SHARE.QQ, MAG_SHARE.QZONE, MAG_SHARE.SINA, MAG_SHARE.ADD_DESKTOP};

    private Share share;
    private int type;
    private boolean self;
    private String linkTag;
    private int shareType;
    private String typeValue;
    private String circleId;
    private String circleTitle;
    private JSONObject redPacket;
    private CommentRedPacketPopupWindow.OnopenCallback onopenCallback;
    private String payExtendUrl;
    private String blackId;
    private int commentCount;
    private int applaudCount;
    private String videoUrl;
    private String userName;
    private CollectionBean collectionBean;
    /**
     * Filled only through the builder, in append order and without repeats.
     */
    private final List<MAG_SHARE> platItems = new ArrayList<>();
    /**
     * Same rules as platItems, but without the chat check or the site filter.
     */
    private final List<MAG_SHARE> otherItems = new ArrayList<>();

    public static Builder newBuilder(Activity activity) {
        return new Builder();
    }

    public Share getShare() {
        return share;
    }

    public int getType() {
        return type;
    }

    public boolean isSelf() {
        return self;
    }

    public String getLinkTag() {
        return linkTag;
    }

    public int getShareType() {
        return shareType;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getCircleTitle() {
        return circleTitle;
    }

    public JSONObject getRedPacket() {
        return redPacket;
    }

    public CommentRedPacketPopupWindow.OnopenCallback getOnopenCallback() {
        return onopenCallback;
    }

    public String getPayExtendUrl() {
        return payExtendUrl;
    }

    public String getBlackId() {
        return blackId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getUserName() {
        return userName;
    }

    public CollectionBean getCollectionBean() {
        return collectionBean;
    }

    /**
     * Returns the list itself, so changes made by a caller reach this config.
     */
    public List<MAG_SHARE> getPlatItems() {
        return platItems;
    }

    public List<MAG_SHARE> getOtherItems() {
        return otherItems;
    }

    public static class Builder {
        /**
         * build() returns this very object, so builder calls made after build() still change the
         * returned config.
         */
        private final ShareConfig config = new ShareConfig();

        public Builder setShare(Share share) {
            config.share = share;
            return this;
        }

        public Builder setType(int type) {
            config.type = type;
            return this;
        }

        public Builder isSelf(boolean self) {
            config.self = self;
            return this;
        }

        public Builder setShareLinkTag(String linkTag) {
            config.linkTag = linkTag;
            return this;
        }

        public Builder setShareType(int shareType) {
            config.shareType = shareType;
            return this;
        }

        public Builder setTypeValue(String typeValue) {
            config.typeValue = typeValue;
            return this;
        }

        public Builder setCircleId(String circleId) {
            config.circleId = circleId;
            return this;
        }

        public Builder setCircleTitle(String circleTitle) {
            config.circleTitle = circleTitle;
            return this;
        }

        public Builder setRedPacket(JSONObject redPacket) {
            config.redPacket = redPacket;
            return this;
        }

        public Builder setOnopenCallback(CommentRedPacketPopupWindow.OnopenCallback onopenCallback) {
            config.onopenCallback = onopenCallback;
            return this;
        }

        public Builder setPayExtendUrl(String payExtendUrl) {
            config.payExtendUrl = payExtendUrl;
            return this;
        }

        public Builder setBlackId(String blackId) {
            config.blackId = blackId;
            return this;
        }

        public Builder setCommentCount(int commentCount) {
            config.commentCount = commentCount;
            return this;
        }

        public Builder setApplaudCount(int applaudCount) {
            config.applaudCount = applaudCount;
            return this;
        }

        /**
         * null条目跳过,同一条目只加一次
         */
        public Builder appendPlatItems(MAG_SHARE... items) {
            if (items != null) {
                for (MAG_SHARE item : items) {
                    appendPlatItem(item);
                }
            }
            return this;
        }

        public Builder appendPlatItem(MAG_SHARE item) {
            // The contains check keeps the first position of a repeated item; e.g. appending QQ,
            // WEIXIN, QQ gives [QQ, WEIXIN].
            if (item != null && !config.platItems.contains(item) && allowed(item)) {
                config.platItems.add(item);
            }
            return this;
        }

        public Builder appendOtherItems(MAG_SHARE... items) {
            if (items != null) {
                for (MAG_SHARE item : items) {
                    appendOtherItem(item);
                }
            }
            return this;
        }

        public Builder appendOtherItem(MAG_SHARE item) {
            // No allowed() check here, so the private letter is kept in this row even without
            // chat.
            if (item != null && !config.otherItems.contains(item)) {
                config.otherItems.add(item);
            }
            return this;
        }

        /**
         * 站点配置列出了分享平台时,只保留列出的平台
         */
        public ShareConfig build() {
            // Two passes: the first only decides whether the site lists any item of this row, and
            // the second removes unlisted items only if it does. E.g. for [WEIXIN, QQ,
            // ADD_DESKTOP] with only "qq" listed, WEIXIN is removed, QQ stays and ADD_DESKTOP
            // stays for lack of a key. With nothing listed all three stay, so a site with no share
            // order configured still sees every platform.
            SiteConfig siteConfig = Ioc.get(SiteConfig.class);
            boolean listed = false;
            for (MAG_SHARE item : config.platItems) {
                String type = SHARE_TYPES.get(item);
                if (type != null && siteConfig.getShareOrderUrlByType(type) != UNLISTED_ORDER) {
                    listed = true;
                }
            }
            if (listed) {
                // Removal goes through the iterator because removing from the list inside a
                // for-each loop would throw ConcurrentModificationException.
                Iterator<MAG_SHARE> it = config.platItems.iterator();
                while (it.hasNext()) {
                    String type = SHARE_TYPES.get(it.next());
                    if (type != null && siteConfig.getShareOrderUrlByType(type) == UNLISTED_ORDER) {
                        it.remove();
                    }
                }
            }
            return config;
        }

        /**
         * 私信在没有聊天功能时不显示
         */
        private boolean allowed(MAG_SHARE item) {
            // Every item but the private letter is allowed; that one needs judgeChat() to be true.
            return item != MAG_SHARE.PERSONAL_LETTER || AppAbilitySplit.judgeChat();
        }
    }

    /**
     * Collection details with getters only; the JSONField names tie snake_case JSON keys such as
     * cover_pic to these fields.
     */
    public static class CollectionBean {
        private String id;
        private String name;
        private String des;
        @JSONField(name = "cover_pic")
        private String coverPic;
        private String cover;
        @JSONField(name = "min_percent")
        private String min_percent;
        @JSONField(name = "max_percent")
        private String max_percent;
        @JSONField(name = "price_percent")
        private String pricePercent;
        @JSONField(name = "show_price")
        private String showPrice;
        private String status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDes() {
            return des;
        }

        public String getCoverPic() {
            return coverPic;
        }

        public String getCover() {
            return cover;
        }

        public String getMin_percent() {
            return min_percent;
        }

        public String getMax_percent() {
            return max_percent;
        }

        public String getPricePercent() {
            return pricePercent;
        }

        public String getShowPrice() {
            return showPrice;
        }

        public String getStatus() {
            return status;
        }
    }
}
