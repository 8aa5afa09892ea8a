package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import net.duohuo.magappx.attachment.activity.FileLookActivity;
import net.duohuo.magappx.attachment.activity.FileMineActivity;
import net.duohuo.magappx.attachment.activity.FileOperationActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.circle.RecommendActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.main.login.EmailActivity;
import net.duohuo.magappx.main.login.RegisterPhoneActivity;
import net.duohuo.magappx.main.user.DraftBoxActivity;
import net.duohuo.magappx.main.user.LabelSearchUserActivity;
import net.duohuo.magappx.main.user.SettingActivity;
import net.duohuo.magappx.main.user.TicketlistAcitivity;
import net.duohuo.magappx.main.user.UserAuthenticationActivity;
import net.duohuo.magappx.membermakefriends.MeetLikeActivity;
import net.duohuo.magappx.membermakefriends.MysticalPersonActivity;
import net.duohuo.magappx.picspecial.PhotosActivity;
import net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity;
import net.duohuo.magappx.video.VideoDetailActivity;

// Nested builder classes, each of which prepares an Intent for one screen
// and offers chainable setters for its extras.
public class UrlSchemeProxy {

	/**
	 * Builds an explicit Intent for ThreadInfoActivity as soon as it is constructed. Every extra
	 * is stored as a String, so the receiving screen has to read each one with getStringExtra,
	 * whatever type was passed in.
	 */
	public static class ThreadInfo {

		Intent it;

		Context context;

		public ThreadInfo(Context context) {
			this.context = context;
			it = new Intent(context, ThreadInfoActivity.class);
		}

		/**
		 * Launches with the Intent exactly as built so far. The builder keeps its Intent, so
		 * calling go() again launches again with the same extras plus any set in between.
		 */
		public void go() {
			context.startActivity(it);
		}

		/**
		 * Stores data.toString() under any key. A null data throws NullPointerException here,
		 * unlike the named setters, which skip null. A key that was already set is overwritten.
		 */
		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		/**
		 * Casts the context to Activity, so a non-Activity context (such as an application
		 * context) throws ClassCastException. Use go() from such contexts instead.
		 */
		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Builder for ForumStyleListActivity. The fid and circleId setters are independent, and either
	 * may be left unset.
	 */
	public static class ForumThreadList {

		Intent it;

		Context context;

		public ForumThreadList(Context context) {
			this.context = context;
			it = new Intent(context, ForumStyleListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		/**
		 * A null fid is ignored and leaves any earlier value in place, so passing null cannot
		 * clear a key. The key string matches the method name exactly.
		 */
		public ForumThreadList fid(Object fid) {
			if (fid == null) {
				return this;
			}
			it.putExtra("fid", fid.toString());
			return this;
		}

		public ForumThreadList circleId(Object circleId) {
			if (circleId == null) {
				return this;
			}
			it.putExtra("circleId", circleId.toString());
			return this;
		}

	}

	/**
	 * Builder for BusinessInfoActivity. Only typeShare has a named setter; any other extra must go
	 * through data().
	 */
	public static class BusinessInfo {

		Intent it;

		Context context;

		public BusinessInfo(Context context) {
			this.context = context;
			it = new Intent(context, BusinessInfoActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public BusinessInfo typeShare(Object typeShare) {
			if (typeShare == null) {
				return this;
			}
			it.putExtra("typeShare", typeShare.toString());
			return this;
		}

	}

	/**
	 * Builder for BusinessListActivity, which is referenced by its full name because it is not
	 * imported above.
	 */
	public static class BusinessCircle {

		Intent it;

		Context context;

		public BusinessCircle(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.BusinessListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		/**
		 * A null circleId is skipped and leaves any earlier "circleId" extra as it was.
		 */
		public BusinessCircle circleId(Object circleId) {
			if (circleId == null) {
				return this;
			}
			it.putExtra("circleId", circleId.toString());
			return this;
		}

		public BusinessCircle fid(Object fid) {
			if (fid == null) {
				return this;
			}
			it.putExtra("fid", fid.toString());
			return this;
		}

	}

	/**
	 * Builder for RecommendActivity with no named setters, so extras can only be added through
	 * data().
	 */
	public static class Recommend {

		Intent it;

		Context context;

		public Recommend(Context context) {
			this.context = context;
			it = new Intent(context, RecommendActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Builder for VideoCourseDetailActivity. Its "contentId" and "comment_id" keys are spelled the
	 * same as in VideoContent, but the two builders target different activities.
	 */
	public static class ColumnVideoView {

		Intent it;

		Context context;

		public ColumnVideoView(Context context) {
			this.context = context;
			it = new Intent(context, VideoCourseDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public ColumnVideoView contentId(Object contentId) {
			if (contentId == null) {
				return this;
			}
			it.putExtra("contentId", contentId.toString());
			return this;
		}

		/**
		 * The key keeps the underscore form "comment_id", not camel case. The receiver must read
		 * exactly this string.
		 */
		public ColumnVideoView comment_id(Object comment_id) {
			if (comment_id == null) {
				return this;
			}
			it.putExtra("comment_id", comment_id.toString());
			return this;
		}

	}

	/**
	 * Builder for GroupInforUpdateActivity, keyed by a single "id" extra.
	 */
	public static class Groupchatedit {

		Intent it;

		Context context;

		public Groupchatedit(Context context) {
			this.context = context;
			it = new Intent(context, GroupInforUpdateActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Groupchatedit id(Object id) {
			if (id == null) {
				return this;
			}
			it.putExtra("id", id.toString());
			return this;
		}

	}

	/**
	 * Builder for LabelSearchUserActivity. Both tag_id and type are converted with toString(), so
	 * a numeric tag_id of 7 arrives as "7".
	 */
	public static class Finduserlist {

		Intent it;

		Context context;

		public Finduserlist(Context context) {
			this.context = context;
			it = new Intent(context, LabelSearchUserActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Finduserlist tag_id(Object tag_id) {
			if (tag_id == null) {
				return this;
			}
			it.putExtra("tag_id", tag_id.toString());
			return this;
		}

		public Finduserlist type(Object type) {
			if (type == null) {
				return this;
			}
			it.putExtra("type", type.toString());
			return this;
		}

	}

	/**
	 * Builder for VideoDetailActivity. Every setter skips null, so only the values actually
	 * supplied reach the screen.
	 */
	public static class VideoContent {

		Intent it;

		Context context;

		public VideoContent(Context context) {
			this.context = context;
			it = new Intent(context, VideoDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public VideoContent contentId(Object contentId) {
			if (contentId == null) {
				return this;
			}
			it.putExtra("contentId", contentId.toString());
			return this;
		}

		public VideoContent pic(Object pic) {
			if (pic == null) {
				return this;
			}
			it.putExtra("pic", pic.toString());
			return this;
		}

		public VideoContent videoPath(Object videoPath) {
			if (videoPath == null) {
				return this;
			}
			it.putExtra("videoPath", videoPath.toString());
			return this;
		}

		/**
		 * jumpToComment is stored as text, so Boolean.TRUE arrives as "true". The receiver must
		 * parse it and cannot use getBooleanExtra.
		 */
		public VideoContent jumpToComment(Object jumpToComment) {
			if (jumpToComment == null) {
				return this;
			}
			it.putExtra("jumpToComment", jumpToComment.toString());
			return this;
		}

		public VideoContent comment_id(Object comment_id) {
			if (comment_id == null) {
				return this;
			}
			it.putExtra("comment_id", comment_id.toString());
			return this;
		}

	}

	/**
	 * Builder for LetterChatActivity, carrying the "name" and "id" extras.
	 */
	public static class SiteChat {

		Intent it;

		Context context;

		public SiteChat(Context context) {
			this.context = context;
			it = new Intent(context, LetterChatActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public SiteChat name(Object name) {
			if (name == null) {
				return this;
			}
			it.putExtra("name", name.toString());
			return this;
		}

		public SiteChat id(Object id) {
			if (id == null) {
				return this;
			}
			it.putExtra("id", id.toString());
			return this;
		}

	}

	/**
	 * Builder for MeetLikeActivity. tabType is sent as a String, so an int tab index of 1 arrives
	 * as "1".
	 */
	public static class MeetLike {

		Intent it;

		Context context;

		public MeetLike(Context context) {
			this.context = context;
			it = new Intent(context, MeetLikeActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public MeetLike tabType(Object tabType) {
			if (tabType == null) {
				return this;
			}
			it.putExtra("tabType", tabType.toString());
			return this;
		}

	}

	/**
	 * Builder for FileOperationActivity with no named setters. Anything it needs goes through
	 * data().
	 */
	public static class FileOperation {

		Intent it;

		Context context;

		public FileOperation(Context context) {
			this.context = context;
			it = new Intent(context, FileOperationActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Builder for UserAuthenticationActivity with no named setters.
	 */
	public static class UserAuthentication {

		Intent it;

		Context context;

		public UserAuthentication(Context context) {
			this.context = context;
			it = new Intent(context, UserAuthenticationActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Builder for DraftBoxActivity with no named setters.
	 */
	public static class Draftlist {

		Intent it;

		Context context;

		public Draftlist(Context context) {
			this.context = context;
			it = new Intent(context, DraftBoxActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Builder for CommunityAssistantActivity. Its id, name, type and menu setters may be called in
	 * any order, since each one writes its own key.
	 */
	public static class Assistant {

		Intent it;

		Context context;

		public Assistant(Context context) {
			this.context = context;
			it = new Intent(context, CommunityAssistantActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Assistant id(Object id) {
			if (id == null) {
				return this;
			}
			it.putExtra("id", id.toString());
			return this;
		}

		public Assistant name(Object name) {
			if (name == null) {
				return this;
			}
			it.putExtra("name", name.toString());
			return this;
		}

		public Assistant type(Object type) {
			if (type == null) {
				return this;
			}
			it.putExtra("type", type.toString());
			return this;
		}

		public Assistant menu(Object menu) {
			if (menu == null) {
				return this;
			}
			it.putExtra("menu", menu.toString());
			return this;
		}

	}

	/**
	 * Builder for EmailActivity. Credentials such as openid, accessToken, password and code are
	 * placed in the Intent as plain String extras.
	 */
	public static class Email {

		Intent it;

		Context context;

		public Email(Context context) {
			this.context = context;
			it = new Intent(context, EmailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Email type(Object type) {
			if (type == null) {
				return this;
			}
			it.putExtra("type", type.toString());
			return this;
		}

		public Email accountType(Object accountType) {
			if (accountType == null) {
				return this;
			}
			it.putExtra("accountType", accountType.toString());
			return this;
		}

		public Email openid(Object openid) {
			if (openid == null) {
				return this;
			}
			it.putExtra("openid", openid.toString());
			return this;
		}

		public Email accessToken(Object accessToken) {
			if (accessToken == null) {
				return this;
			}
			it.putExtra("accessToken", accessToken.toString());
			return this;
		}

		public Email name(Object name) {
			if (name == null) {
				return this;
			}
			it.putExtra("name", name.toString());
			return this;
		}

		public Email headUrl(Object headUrl) {
			if (headUrl == null) {
				return this;
			}
			it.putExtra("headUrl", headUrl.toString());
			return this;
		}

		public Email mail(Object mail) {
			if (mail == null) {
				return this;
			}
			it.putExtra("mail", mail.toString());
			return this;
		}

		/**
		 * A null password is skipped, so any earlier "password" value stays on the Intent.
		 */
		public Email password(Object password) {
			if (password == null) {
				return this;
			}
			it.putExtra("password", password.toString());
			return this;
		}

		public Email code(Object code) {
			if (code == null) {
				return this;
			}
			it.putExtra("code", code.toString());
			return this;
		}

	}

	/**
	 * Builder for FileMineActivity. itemType and title are both stored as Strings.
	 */
	public static class FileMine {

		Intent it;

		Context context;

		public FileMine(Context context) {
			this.context = context;
			it = new Intent(context, FileMineActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public FileMine itemType(Object itemType) {
			if (itemType == null) {
				return this;
			}
			it.putExtra("itemType", itemType.toString());
			return this;
		}

		public FileMine title(Object title) {
			if (title == null) {
				return this;
			}
			it.putExtra("title", title.toString());
			return this;
		}

	}

	/**
	 * Builder for CommunityInfoActivity, carrying the "assistantId" and "type" extras.
	 */
	public static class CommunityInfo {

		Intent it;

		Context context;

		public CommunityInfo(Context context) {
			this.context = context;
			it = new Intent(context, CommunityInfoActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public CommunityInfo assistantId(Object assistantId) {
			if (assistantId == null) {
				return this;
			}
			it.putExtra("assistantId", assistantId.toString());
			return this;
		}

		public CommunityInfo type(Object type) {
			if (type == null) {
				return this;
			}
			it.putExtra("type", type.toString());
			return this;
		}

	}

	/**
	 * Builder for SettingActivity with no named setters.
	 */
	public static class Setting {

		Intent it;

		Context context;

		public Setting(Context context) {
			this.context = context;
			it = new Intent(context, SettingActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Builder for TicketlistAcitivity. The class name is used exactly as declared.
	 */
	public static class Ticketlist {

		Intent it;

		Context context;

		public Ticketlist(Context context) {
			this.context = context;
			it = new Intent(context, TicketlistAcitivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Builder for PhotosActivity, keyed by "galleryId".
	 */
	public static class Gallery {

		Intent it;

		Context context;

		public Gallery(Context context) {
			this.context = context;
			it = new Intent(context, PhotosActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Gallery galleryId(Object galleryId) {
			if (galleryId == null) {
				return this;
			}
			it.putExtra("galleryId", galleryId.toString());
			return this;
		}

	}

	/**
	 * Builder for FileLookActivity. The setters for id, url, watermark_text, fileName and fileType
	 * each write only their own key.
	 */
	public static class FileLook {

		Intent it;

		Context context;

		public FileLook(Context context) {
			this.context = context;
			it = new Intent(context, FileLookActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public FileLook id(Object id) {
			if (id == null) {
				return this;
			}
			it.putExtra("id", id.toString());
			return this;
		}

		public FileLook url(Object url) {
			if (url == null) {
				return this;
			}
			it.putExtra("url", url.toString());
			return this;
		}

		/**
		 * The key keeps the underscore form "watermark_text".
		 */
		public FileLook watermark_text(Object watermark_text) {
			if (watermark_text == null) {
				return this;
			}
			it.putExtra("watermark_text", watermark_text.toString());
			return this;
		}

		public FileLook fileName(Object fileName) {
			if (fileName == null) {
				return this;
			}
			it.putExtra("fileName", fileName.toString());
			return this;
		}

		public FileLook fileType(Object fileType) {
			if (fileType == null) {
				return this;
			}
			it.putExtra("fileType", fileType.toString());
			return this;
		}

	}

	/**
	 * Builder for GroupChatHomePageActivity. Its id, name, des and picUrl extras are all optional.
	 */
	public static class Groupchatindex {

		Intent it;

		Context context;

		public Groupchatindex(Context context) {
			this.context = context;
			it = new Intent(context, GroupChatHomePageActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Groupchatindex id(Object id) {
			if (id == null) {
				return this;
			}
			it.putExtra("id", id.toString());
			return this;
		}

		public Groupchatindex name(Object name) {
			if (name == null) {
				return this;
			}
			it.putExtra("name", name.toString());
			return this;
		}

		public Groupchatindex des(Object des) {
			if (des == null) {
				return this;
			}
			it.putExtra("des", des.toString());
			return this;
		}

		public Groupchatindex picUrl(Object picUrl) {
			if (picUrl == null) {
				return this;
			}
			it.putExtra("picUrl", picUrl.toString());
			return this;
		}

	}

	/**
	 * Builder for RegisterPhoneActivity. It shares several key names with Email (openid,
	 * accessToken, password, accountType, name), but its image key is "heardUrl", not "headUrl".
	 */
	public static class RegisterPhone {

		Intent it;

		Context context;

		public RegisterPhone(Context context) {
			this.context = context;
			it = new Intent(context, RegisterPhoneActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public RegisterPhone type(Object type) {
			if (type == null) {
				return this;
			}
			it.putExtra("type", type.toString());
			return this;
		}

		public RegisterPhone qqWx(Object qqWx) {
			if (qqWx == null) {
				return this;
			}
			it.putExtra("qqWx", qqWx.toString());
			return this;
		}

		public RegisterPhone openid(Object openid) {
			if (openid == null) {
				return this;
			}
			it.putExtra("openid", openid.toString());
			return this;
		}

		public RegisterPhone accessToken(Object accessToken) {
			if (accessToken == null) {
				return this;
			}
			it.putExtra("accessToken", accessToken.toString());
			return this;
		}

		public RegisterPhone account(Object account) {
			if (account == null) {
				return this;
			}
			it.putExtra("account", account.toString());
			return this;
		}

		public RegisterPhone password(Object password) {
			if (password == null) {
				return this;
			}
			it.putExtra("password", password.toString());
			return this;
		}

		public RegisterPhone accountType(Object accountType) {
			if (accountType == null) {
				return this;
			}
			it.putExtra("accountType", accountType.toString());
			return this;
		}

		public RegisterPhone name(Object name) {
			if (name == null) {
				return this;
			}
			it.putExtra("name", name.toString());
			return this;
		}

		/**
		 * The key string is "heardUrl", matching the method name. Renaming either one alone breaks
		 * the lookup on the receiving side.
		 */
		public RegisterPhone heardUrl(Object heardUrl) {
			if (heardUrl == null) {
				return this;
			}
			it.putExtra("heardUrl", heardUrl.toString());
			return this;
		}

	}

	/**
	 * Builder for MysticalPersonActivity. userId, isRemind and itemPosition are all turned into
	 * Strings, so an itemPosition of 3 arrives as "3".
	 */
	public static class MysticalPerson {

		Intent it;

		Context context;

		public MysticalPerson(Context context) {
			this.context = context;
			it = new Intent(context, MysticalPersonActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object data) {
			it.putExtra(key, data.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public MysticalPerson userId(Object userId) {
			if (userId == null) {
				return this;
			}
			it.putExtra("userId", userId.toString());
			return this;
		}

		public MysticalPerson isRemind(Object isRemind) {
			if (isRemind == null) {
				return this;
			}
			it.putExtra("isRemind", isRemind.toString());
			return this;
		}

		/**
		 * The position is sent as text, so the receiver must parse it back into a number before
		 * using it as an index.
		 */
		public MysticalPerson itemPosition(Object itemPosition) {
			if (itemPosition == null) {
				return this;
			}
			it.putExtra("itemPosition", itemPosition.toString());
			return this;
		}

	}

}
