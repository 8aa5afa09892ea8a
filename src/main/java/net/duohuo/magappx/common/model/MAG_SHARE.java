/*
 * Defines the share targets and item actions offered in share panels, each with a display label, a
 * local drawable, a remote icon URL and a sort order. The URL and order come from SiteConfig
 * lookups keyed by a type string and are evaluated once, when the enum class is first initialized.
 * Later changes to the config are therefore not reflected in these values. Constants built with
 * fewer arguments keep an empty URL and an order of 100. getPosition finds a constant's index
 * within a given list.
 */
package net.duohuo.magappx.common.model;

import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;

public enum MAG_SHARE {

	/**
	 * Operation entries take their icon URL from getOperationIconUrlByType and keep the default
	 * order; share entries such as WEIXIN also read an order from getShareOrderUrlByType.
	 */
	WORD_OF_COMMAND("口令分享", R.drawable.share_more_btn_password, Ioc.get(SiteConfig.class).getOperationIconUrlByType("password_share")),

	WEIXIN("微信", R.drawable.share_wechat_n, Ioc.get(SiteConfig.class).getShareIconUrlByType("wechat_friend"), Ioc.get(SiteConfig.class).getShareOrderUrlByType("wechat_friend")),
    WEIXIN_CIRCLE("朋友圈", R.drawable.share_freindscircle_n, Ioc.get(SiteConfig.class).getShareIconUrlByType("friend_circle"), Ioc.get(SiteConfig.class).getShareOrderUrlByType("friend_circle")),
    QZONE("QQ空间", R.drawable.share_qzone_n, Ioc.get(SiteConfig.class).getShareIconUrlByType("qq_zone"), Ioc.get(SiteConfig.class).getShareOrderUrlByType("qq_zone")),
    QQ("QQ好友", R.drawable.share_qq_n, Ioc.get(SiteConfig.class).getShareIconUrlByType("qq"), Ioc.get(SiteConfig.class).getShareOrderUrlByType("qq")),
    SINA("微博", R.drawable.share_weibo_n, Ioc.get(SiteConfig.class).getShareIconUrlByType("weibo"), Ioc.get(SiteConfig.class).getShareOrderUrlByType("weibo")),
    /**
     * Built with only a label and drawable, so its URL is "" and its order is 100.
     */
    VISITING_CARD("名片", R.drawable.share_more_btn_card),
    COPY("复制链接", R.drawable.share_more_btn_copyurl, Ioc.get(SiteConfig.class).getOperationIconUrlByType("copy_link")),
    PERSONAL_LETTER("私信和群", R.drawable.navi_more_share_chat, Ioc.get(SiteConfig.class).getShareIconUrlByType("chat_groups"), Ioc.get(SiteConfig.class).getShareOrderUrlByType("chat_groups")),

	MANAGE("管理", R.drawable.share_more_btn_manage,Ioc.get(SiteConfig.class).getOperationIconUrlByType("manage")),

    DELETE("删除", R.drawable.share_more_btn_delete),
    REPORT("举报", R.drawable.share_more_btn_report, Ioc.get(SiteConfig.class).getOperationIconUrlByType("report")),
    PUBLISH_COMMODITY("发到内容", R.drawable.share_pop_icon_commodity),

	COLLECT("收藏", R.drawable.share_more_btn_collection, Ioc.get(SiteConfig.class).getOperationIconUrlByType("collection")),
	CANCEL_COLLECT("取消收藏", R.drawable.share_more_btn_uncollection, Ioc.get(SiteConfig.class).getOperationIconUrlByType("collected")),

	REFRESH("刷新", R.drawable.share_more_btn_refresh, Ioc.get(SiteConfig.class).getOperationIconUrlByType("refresh")),

	EDIT("编辑", R.drawable.share_btn_edit_n),

	BLACKLIST("拉黑", R.drawable.share_more_blacklist, Ioc.get(SiteConfig.class).getOperationIconUrlByType("block")),
	FORUM_MANAGE("编辑帖子", R.drawable.share_more_btn_thememanage, Ioc.get(SiteConfig.class).getOperationIconUrlByType("edit_content")),

	ADD_REDPACKET("加红包", R.drawable.share_pop_icon_cashbonus, Ioc.get(SiteConfig.class).getOperationIconUrlByType("add_red_packet")),
	REDPACKET_RECORD("红包记录", R.drawable.share_pop_icon_cashbonus),

	DETAIL("查看详情", R.drawable.share_more_btn_details),


	SAVE_VIDEO("保存视频", R.drawable.share_more_btn_download),
	PAY_TOP("付费推广", R.drawable.share_pop_icon_up, Ioc.get(SiteConfig.class).getOperationIconUrlByType("pay_promotion")),
    SAVE_PIC("保存图片", R.drawable.share_more_btn_download),
    CONTENT("图片分享", R.drawable.share_content_icon, Ioc.get(SiteConfig.class).getShareIconUrlByType("poster_share"), Ioc.get(SiteConfig.class).getShareOrderUrlByType("poster_share")),
	COMMENT_MANAGE("评论管理",R.drawable.share_icon_comment_permissions,Ioc.get(SiteConfig.class).getOperationIconUrlByType("comment_manage")),

	COLLECTION_EDIT("编辑合集", R.drawable.share_pop_icon_collection_edit),
	COLLECTION_ADD("添加作品", R.drawable.share_pop_icon_collection_add),
	COLLECTION_REMOVE("移除作品", R.drawable.share_pop_icon_collection_remove),
	COLLECTION_END("合集完结", R.drawable.share_pop_icon_collection_end),
	COLLECTION_UNLOCK("解散合集", R.drawable.share_pop_icon_collection_unlock),
	COLLECTION_CANCEL("取消完结", R.drawable.share_pop_icon_collection_cancel),
	COLLECTION_FEE("设置收费", R.drawable.share_pop_icon_collection_fee),
	COLLECTION_UNSUBSCRIBE("取消订阅", R.drawable.share_pop_icon_collection_unsubscribe),
	ADD_DESKTOP("添加到桌面", R.drawable.add_desktop_icon),
	REPOST("转发", R.drawable.share_sharedynamic_n, Ioc.get(SiteConfig.class).getShareIconUrlByType("forward"), Ioc.get(SiteConfig.class).getShareOrderUrlByType("forward")),
	SHARE_URL("分享链接", R.drawable.share_sharelink_n, Ioc.get(SiteConfig.class).getShareIconUrlByType("send_link"), Ioc.get(SiteConfig.class).getShareOrderUrlByType("send_link")),
	;

	/**
	 * Field initializers run before each constructor body, so this form leaves url as "" and
	 * shareOrder as 100.
	 */
	MAG_SHARE(String name, int res){
		this.name = name;
		this.resId = res;
	}

	MAG_SHARE(String name, int res, String url){
		this.name = name;
		this.resId = res;
		this.url = url;
	}

	/**
	 * Only this form sets shareOrder; with an order of 3 from the config the entry reports 3, and
	 * all others report 100.
	 */
	MAG_SHARE(String name, int res, String url, int shareOrder){
		this.name = name;
		this.resId = res;
		this.url = url;
		this.shareOrder = shareOrder;
	}

	public int getShareOrder() {
		return shareOrder;
	}

	private String url = "";
	/**
	 * Public and non-final, so any caller can change the order, and the change holds for the rest
	 * of the process because each constant is a single instance.
	 */
	public int shareOrder = 100;
	private String name;
	private int resId;

	public String getUrl() {
		return url;
	}

	public int getResId() {
		return resId;
	}

	public String getName() {
		return name;
	}

	/**
	 * Compares by identity, which for enum constants is the same as equals, and returns the first
	 * match. For the list WEIXIN, QQ, passing QQ gives 1 and passing DELETE gives -1. A null list
	 * throws.
	 */
	public static int getPosition(List<MAG_SHARE> list,MAG_SHARE mag_share){
		for (int i = 0; i < list.size(); i++) {
			if(list.get(i) == mag_share){
				return i;
			}
		}
		return -1;
	}
}
