package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppAbilitySplit;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.common.view.CommentRedPacketPopupWindow;

/**
 * 分享面板的配置:分享的内容、内容类型,以及平台行和功能行的条目
 */
public class ShareConfig {
    public static final int TYPE_SHOW = 1;
    public static final int TYPE_FORUM = 2;
    private static final int UNLISTED_ORDER = 100;
    private static final List<MAG_SHARE> SHARE_TARGETS = Arrays.asList(MAG_SHARE.WEIXIN, MAG_SHARE.WEIXIN_CIRCLE, MAG_SHARE.QQ, MAG_SHARE.QZONE, MAG_SHARE.SINA,
            MAG_SHARE.PERSONAL_LETTER, MAG_SHARE.CONTENT, MAG_SHARE.REPOST, MAG_SHARE.SHARE_URL);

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
    private final List<MAG_SHARE> platItems = new ArrayList<>();
    private final List<MAG_SHARE> otherItems = new ArrayList<>();

    public static Builder newBuilder(Activity activity) {
        return new Builder(activity);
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

    public List<MAG_SHARE> getPlatItems() {
        return platItems;
    }

    public List<MAG_SHARE> getOtherItems() {
        return otherItems;
    }

    public static class Builder {
        private final Activity activity;
        private final ShareConfig config = new ShareConfig();

        Builder(Activity activity) {
            this.activity = activity;
        }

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
            if (item != null && !config.otherItems.contains(item)) {
                config.otherItems.add(item);
            }
            return this;
        }

        /**
         * 站点配置列出了分享平台时,只保留列出的平台
         */
        public ShareConfig build() {
            boolean listed = false;
            for (MAG_SHARE item : config.platItems) {
                if (SHARE_TARGETS.contains(item) && item.getShareOrder() != UNLISTED_ORDER) {
                    listed = true;
                }
            }
            if (listed) {
                Iterator<MAG_SHARE> it = config.platItems.iterator();
                while (it.hasNext()) {
                    MAG_SHARE item = it.next();
                    if (SHARE_TARGETS.contains(item) && item.getShareOrder() == UNLISTED_ORDER) {
                        it.remove();
                    }
                }
            }
            return config;
        }

        /**
         * 未配置平台参数的分享平台不显示,私信在没有聊天功能时不显示
         */
        private boolean allowed(MAG_SHARE item) {
            switch (item) {
                case WEIXIN:
                case WEIXIN_CIRCLE:
                    return configured(R.string.wx_appid);
                case QQ:
                case QZONE:
                    return configured(R.string.qq_appid);
                case SINA:
                    return configured(R.string.sina_appid);
                case PERSONAL_LETTER:
                    return AppAbilitySplit.judgeChat();
                default:
                    return true;
            }
        }

        private boolean configured(int res) {
            return !TextUtils.isEmpty(activity.getString(res));
        }
    }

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
