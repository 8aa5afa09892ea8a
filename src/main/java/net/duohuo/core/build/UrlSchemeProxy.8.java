package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zxing.activity.CaptureActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.chat.activity.group.UserCreateGroupActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.clockin.RankListActivtiy;
import net.duohuo.magappx.circle.payment.PaymentCircleMemberActivity;
import net.duohuo.magappx.circle.show.EditCoverAndTitleActivity;
import net.duohuo.magappx.circle.show.ForwardActivity;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicsActivity;
import net.duohuo.magappx.circle.show.ShowTopicIndexActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.UserToolActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.WxBindActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.main.user.BusinessListActivity;
import net.duohuo.magappx.main.user.MerchantHomeActivity;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.video.VideoSearchActivity;

/**
 * Nested helper classes, each wrapping an Intent that opens a particular activity
 * and lets callers attach string extras before starting it.
 */
public class UrlSchemeProxy {

	
	
	/**
	 * Wraps one Intent aimed at GroupAnnouncementEditActivity. Every nested class here follows the
	 * same pattern: the Intent is built once in the constructor and changed in place by each
	 * setter, so calling go() twice starts the activity twice with the same extras.
	 */
	public static class  AnnouncementEdit{
		Context context;
		Intent it;

		public AnnouncementEdit(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, GroupAnnouncementEditActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		/**
		 * Stores o.toString() under the key, so the extra always arrives as a String. A null o
		 * throws NullPointerException here, unlike the named setters, which skip null.
		 */
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		/**
		 * The cast means context must be an Activity. Any other Context, such as an Application,
		 * throws ClassCastException before anything starts.
		 */
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		/**
		 * A null argument leaves the Intent as it is and returns this, so chained calls go on. Any
		 * value set earlier under the same key stays in place.
		 */
		public AnnouncementEdit group_id(Object group_id){
			if(group_id == null){
				return this;
			}
			it.putExtra("group_id", group_id.toString());
			return this;
		}
		/**
		 * The value is stored through toString(). A number 12 arrives as "12", so the receiving
		 * screen has to parse it back itself.
		 */
		public AnnouncementEdit group_announcement(Object group_announcement){
			if(group_announcement == null){
				return this;
			}
			it.putExtra("group_announcement", group_announcement.toString());
			return this;
		}		
	}
	
	/**
	 * Holds only the generic data() setter, so every extra for MutualConcernActivity goes in
	 * through data(key, o).
	 */
	public static class  MutualConcern{
		Context context;
		Intent it;

		public MutualConcern(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, MutualConcernActivity.class);
		}
		
		/**
		 * startActivity is called on the stored context. From a non-Activity context, Android
		 * needs FLAG_ACTIVITY_NEW_TASK, and nothing here adds it.
		 */
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}		
	}
	
	/**
	 * The four setters write four separate keys. Passing true to isAllTopic stores the string
	 * "true", not a boolean extra, so the receiver must read it with getStringExtra.
	 */
	public static class  ShowAllTopics{
		Context context;
		Intent it;

		public ShowAllTopics(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, ShowAllTopicsActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		/**
		 * The key is "circleId", and the receiving activity must read exactly this spelling.
		 */
		public ShowAllTopics circleId(Object circleId){
			if(circleId == null){
				return this;
			}
			it.putExtra("circleId", circleId.toString());
			return this;
		}
		public ShowAllTopics userId(Object userId){
			if(userId == null){
				return this;
			}
			it.putExtra("userId", userId.toString());
			return this;
		}
		public ShowAllTopics isAllTopic(Object isAllTopic){
			if(isAllTopic == null){
				return this;
			}
			it.putExtra("isAllTopic", isAllTopic.toString());
			return this;
		}
		public ShowAllTopics isMyTopic(Object isMyTopic){
			if(isMyTopic == null){
				return this;
			}
			it.putExtra("isMyTopic", isMyTopic.toString());
			return this;
		}		
	}
	
	/**
	 * The key written below is "groupId", while GroupQRcode writes "groupid" and the announcement
	 * classes write "group_id". Each receiver depends on its own spelling.
	 */
	public static class  Groupchatapplylist{
		Context context;
		Intent it;

		public Groupchatapplylist(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, JoinGroupApplysActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		/**
		 * Null is skipped. Any other value, such as the number 7, is stored as "7".
		 */
		public Groupchatapplylist groupId(Object groupId){
			if(groupId == null){
				return this;
			}
			it.putExtra("groupId", groupId.toString());
			return this;
		}		
	}
	
	/**
	 * There are no named setters. Extras for LookPictureActivity go in only through data().
	 */
	public static class  LookPicture{
		Context context;
		Intent it;

		public LookPicture(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, LookPictureActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}		
	}
	
	/**
	 * Points at RankListActivtiy, spelled as the class itself is spelled.
	 */
	public static class  RankList{
		Context context;
		Intent it;

		public RankList(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, RankListActivtiy.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		public RankList circleId(Object circleId){
			if(circleId == null){
				return this;
			}
			it.putExtra("circleId", circleId.toString());
			return this;
		}
		/**
		 * The value is stored as text. A count of 3 arrives as the extra "3".
		 */
		public RankList pushCardNum(Object pushCardNum){
			if(pushCardNum == null){
				return this;
			}
			it.putExtra("pushCardNum", pushCardNum.toString());
			return this;
		}		
	}
	
	/**
	 * Opens CaptureActivity. When the scan result is needed back, start it with goForResult from
	 * an Activity context.
	 */
	public static class  ScanCode{
		Context context;
		Intent it;

		public ScanCode(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, CaptureActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		/**
		 * Null keeps the Intent unchanged. Otherwise the extra "deal" holds deal.toString().
		 */
		public ScanCode deal(Object deal){
			if(deal == null){
				return this;
			}
			it.putExtra("deal", deal.toString());
			return this;
		}		
	}
	
	/**
	 * The class name differs from its target, which is MerchantHomeActivity.
	 */
	public static class  SellerService{
		Context context;
		Intent it;

		public SellerService(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, MerchantHomeActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}		
	}
	
	/**
	 * Opens BrowseRecordsActivity and has no named setters.
	 */
	public static class  History{
		Context context;
		Intent it;

		public History(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, BrowseRecordsActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}		
	}
	
	/**
	 * Opens WxBindActivity. Extras go in only through data().
	 */
	public static class  WxBind{
		Context context;
		Intent it;

		public WxBind(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, WxBindActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}		
	}
	
	
	/**
	 * This nested class shares its simple name with the activity it opens. The constructor
	 * therefore uses the fully qualified name, because a bare NotifyActivity would refer to this
	 * class and not to an Activity.
	 */
	public static class  NotifyActivity{
		Context context;
		Intent it;

		public NotifyActivity(Context context) {
			super();
			this.context = context;
			// The fully qualified name is required here, since a bare NotifyActivity.class inside
			// this class would resolve to the proxy itself.
			this.it = new Intent(context, net.duohuo.magappx.chat.activity.NotifyActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		public NotifyActivity title(Object title){
			if(title == null){
				return this;
			}
			it.putExtra("title", title.toString());
			return this;
		}
		/**
		 * This writes the extra "code". It is separate from the request code given to goForResult.
		 */
		public NotifyActivity code(Object code){
			if(code == null){
				return this;
			}
			it.putExtra("code", code.toString());
			return this;
		}		
	}
	
	/**
	 * Opens UserCreateGroupActivity. The one setter writes the key "userId".
	 */
	public static class  UserCreateGroupChatList{
		Context context;
		Intent it;

		public UserCreateGroupChatList(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, UserCreateGroupActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		public UserCreateGroupChatList userId(Object userId){
			if(userId == null){
				return this;
			}
			it.putExtra("userId", userId.toString());
			return this;
		}		
	}
	
	public static class  GroupQRcode{
		Context context;
		Intent it;

		public GroupQRcode(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, GroupQRcodeActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		/**
		 * The key is lowercase "groupid". Other group screens here use "groupId" or "group_id".
		 */
		public GroupQRcode groupid(Object groupid){
			if(groupid == null){
				return this;
			}
			it.putExtra("groupid", groupid.toString());
			return this;
		}
		/**
		 * The URL goes in as given, through toString(). No encoding or checking happens here.
		 */
		public GroupQRcode qrcode_url(Object qrcode_url){
			if(qrcode_url == null){
				return this;
			}
			it.putExtra("qrcode_url", qrcode_url.toString());
			return this;
		}		
	}
	
	/**
	 * Opens LoginActivity. Both setters skip null, so a screen opened without them gets no
	 * accountType or fromPage extra at all.
	 */
	public static class  Login{
		Context context;
		Intent it;

		public Login(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, LoginActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		/**
		 * A value of 1 is stored as "1".
		 */
		public Login accountType(Object accountType){
			if(accountType == null){
				return this;
			}
			it.putExtra("accountType", accountType.toString());
			return this;
		}
		public Login fromPage(Object fromPage){
			if(fromPage == null){
				return this;
			}
			it.putExtra("fromPage", fromPage.toString());
			return this;
		}		
	}
	
	/**
	 * Opens ChangePasswordActivity. The one optional extra is "fromWhere".
	 */
	public static class  Change_pwd{
		Context context;
		Intent it;

		public Change_pwd(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, ChangePasswordActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		public Change_pwd fromWhere(Object fromWhere){
			if(fromWhere == null){
				return this;
			}
			it.putExtra("fromWhere", fromWhere.toString());
			return this;
		}		
	}
	
	/**
	 * Opens VideoSearchActivity and has no named setters.
	 */
	public static class  VideoSearch{
		Context context;
		Intent it;

		public VideoSearch(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, VideoSearchActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}		
	}
	
	/**
	 * Opens PaymentCircleMemberActivity. The key is "circleId".
	 */
	public static class  FCircleMemberList{
		Context context;
		Intent it;

		public FCircleMemberList(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, PaymentCircleMemberActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		public FCircleMemberList circleId(Object circleId){
			if(circleId == null){
				return this;
			}
			it.putExtra("circleId", circleId.toString());
			return this;
		}		
	}
	
	/**
	 * Opens UserToolActivity. Extras go in only through data().
	 */
	public static class  User_tools{
		Context context;
		Intent it;

		public User_tools(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, UserToolActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}		
	}
	
	/**
	 * Opens JsCallNativeShareCardActivity. Each setter adds one String extra, and null values are
	 * left out.
	 */
	public static class  JsCallNativeShareCard{
		Context context;
		Intent it;

		public JsCallNativeShareCard(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, JsCallNativeShareCardActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		public JsCallNativeShareCard naviTitle(Object naviTitle){
			if(naviTitle == null){
				return this;
			}
			it.putExtra("naviTitle", naviTitle.toString());
			return this;
		}
		public JsCallNativeShareCard tips(Object tips){
			if(tips == null){
				return this;
			}
			it.putExtra("tips", tips.toString());
			return this;
		}
		public JsCallNativeShareCard topicHeadBgUrl(Object topicHeadBgUrl){
			if(topicHeadBgUrl == null){
				return this;
			}
			it.putExtra("topicHeadBgUrl", topicHeadBgUrl.toString());
			return this;
		}
		public JsCallNativeShareCard linkUrl(Object linkUrl){
			if(linkUrl == null){
				return this;
			}
			it.putExtra("linkUrl", linkUrl.toString());
			return this;
		}
		public JsCallNativeShareCard des(Object des){
			if(des == null){
				return this;
			}
			it.putExtra("des", des.toString());
			return this;
		}
		/**
		 * The key is literally "mShareStr", with the prefix included.
		 */
		public JsCallNativeShareCard mShareStr(Object mShareStr){
			if(mShareStr == null){
				return this;
			}
			it.putExtra("mShareStr", mShareStr.toString());
			return this;
		}		
	}
	
	/**
	 * Opens ForwardActivity and takes contentId and type as string extras.
	 */
	public static class  ShareForward{
		Context context;
		Intent it;

		public ShareForward(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, ForwardActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		public ShareForward contentId(Object contentId){
			if(contentId == null){
				return this;
			}
			it.putExtra("contentId", contentId.toString());
			return this;
		}
		/**
		 * type is stored through toString(), so an int 2 arrives as "2".
		 */
		public ShareForward type(Object type){
			if(type == null){
				return this;
			}
			it.putExtra("type", type.toString());
			return this;
		}		
	}
	
	/**
	 * The class name differs from its target, which is AllFindActivity.
	 */
	public static class  Activitylist{
		Context context;
		Intent it;

		public Activitylist(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, AllFindActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}		
	}
	
	/**
	 * Opens ClockinActivity. Both circleId and taskId are optional.
	 */
	public static class  PunchCardList{
		Context context;
		Intent it;

		public PunchCardList(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, ClockinActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		public PunchCardList circleId(Object circleId){
			if(circleId == null){
				return this;
			}
			it.putExtra("circleId", circleId.toString());
			return this;
		}
		public PunchCardList taskId(Object taskId){
			if(taskId == null){
				return this;
			}
			it.putExtra("taskId", taskId.toString());
			return this;
		}		
	}
	
	/**
	 * Opens BusinessListActivity. The one setter writes "cateId".
	 */
	public static class  AllBusiness{
		Context context;
		Intent it;

		public AllBusiness(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, BusinessListActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		public AllBusiness cateId(Object cateId){
			if(cateId == null){
				return this;
			}
			it.putExtra("cateId", cateId.toString());
			return this;
		}		
	}
	
	/**
	 * Opens GroupAnnouncementActivity with the key "group_id", the same key AnnouncementEdit uses.
	 */
	public static class  GroupAnnouncement{
		Context context;
		Intent it;

		public GroupAnnouncement(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, GroupAnnouncementActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		public GroupAnnouncement group_id(Object group_id){
			if(group_id == null){
				return this;
			}
			it.putExtra("group_id", group_id.toString());
			return this;
		}		
	}
	
	/**
	 * Opens ShowTopicIndexActivity. The one setter writes "topicId".
	 */
	public static class  TopicContentList{
		Context context;
		Intent it;

		public TopicContentList(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, ShowTopicIndexActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		public TopicContentList topicId(Object topicId){
			if(topicId == null){
				return this;
			}
			it.putExtra("topicId", topicId.toString());
			return this;
		}		
	}
	
	/**
	 * Opens ShareCardActivity. It has twelve optional String extras, and any left null are simply
	 * not put on the Intent.
	 */
	public static class  ShareCard{
		Context context;
		Intent it;

		public ShareCard(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, ShareCardActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		/**
		 * The same key, "topicHeadBgUrl", is also written by JsCallNativeShareCard.
		 */
		public ShareCard topicHeadBgUrl(Object topicHeadBgUrl){
			if(topicHeadBgUrl == null){
				return this;
			}
			it.putExtra("topicHeadBgUrl", topicHeadBgUrl.toString());
			return this;
		}
		public ShareCard topicHeadUrl(Object topicHeadUrl){
			if(topicHeadUrl == null){
				return this;
			}
			it.putExtra("topicHeadUrl", topicHeadUrl.toString());
			return this;
		}
		public ShareCard topicTitle(Object topicTitle){
			if(topicTitle == null){
				return this;
			}
			it.putExtra("topicTitle", topicTitle.toString());
			return this;
		}
		public ShareCard activityRules(Object activityRules){
			if(activityRules == null){
				return this;
			}
			it.putExtra("activityRules", activityRules.toString());
			return this;
		}
		public ShareCard linkUrl(Object linkUrl){
			if(linkUrl == null){
				return this;
			}
			it.putExtra("linkUrl", linkUrl.toString());
			return this;
		}
		public ShareCard des(Object des){
			if(des == null){
				return this;
			}
			it.putExtra("des", des.toString());
			return this;
		}
		public ShareCard topicTag(Object topicTag){
			if(topicTag == null){
				return this;
			}
			it.putExtra("topicTag", topicTag.toString());
			return this;
		}
		public ShareCard userTag(Object userTag){
			if(userTag == null){
				return this;
			}
			it.putExtra("userTag", userTag.toString());
			return this;
		}
		public ShareCard groupIconSrc(Object groupIconSrc){
			if(groupIconSrc == null){
				return this;
			}
			it.putExtra("groupIconSrc", groupIconSrc.toString());
			return this;
		}
		public ShareCard userId(Object userId){
			if(userId == null){
				return this;
			}
			it.putExtra("userId", userId.toString());
			return this;
		}
		public ShareCard certPicUrl(Object certPicUrl){
			if(certPicUrl == null){
				return this;
			}
			it.putExtra("certPicUrl", certPicUrl.toString());
			return this;
		}
		public ShareCard medalPicUrl(Object medalPicUrl){
			if(medalPicUrl == null){
				return this;
			}
			it.putExtra("medalPicUrl", medalPicUrl.toString());
			return this;
		}		
	}
	
	/**
	 * Opens EditCoverAndTitleActivity.
	 */
	public static class  LongContentEditCover{
		Context context;
		Intent it;

		public LongContentEditCover(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, EditCoverAndTitleActivity.class);
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		/**
		 * config_data is passed through toString(). Whatever structure the object has travels only
		 * as its string form, for example a JSON object's text.
		 */
		public LongContentEditCover config_data(Object config_data){
			if(config_data == null){
				return this;
			}
			it.putExtra("config_data", config_data.toString());
			return this;
		}
		public LongContentEditCover contentId(Object contentId){
			if(contentId == null){
				return this;
			}
			it.putExtra("contentId", contentId.toString());
			return this;
		}		
	}
	
	

}
