package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import net.duohuo.magappx.MainActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.live.LiveDetailActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.video.AllVideoAlbumActivity;

/*
 * Nested helper builders, each wrapping an Intent for one screen, plus static factory
 * methods that create those builders.
 */
public class UrlSchemeProxy {

	/**
	 * Builder for the chat screen: create it, add extras, then call go() or goForResult().
	 */
	public static class Chat{
		Context context;
		Intent it;
		public Chat(Context context) {
			super();
			this.context = context;
			// The target screen is fixed here; later calls only add string extras to this same
			// Intent, so values set before go() are what the chat screen receives.
			it=new Intent(context,ChatView.class);
		}
		/**
		 * Starts the screen with the Intent as built so far; the builder can be reused, and
		 * calling go() twice starts two screens with the same extras.
		 */
		public void go(){
			context.startActivity(it);
		}
		/**
		 * Generic extra setter for keys that have no dedicated method; it returns nothing, so it
		 * cannot be chained like type().
		 */
		public void data(String name,Object value){
			// Every extra is stored as a String via toString(), so the receiving screen must read
			// it with getStringExtra even for numbers. A null value throws NullPointerException
			// here, unlike the typed setters, which skip null.
			it.putExtra(name, value.toString());
		}
		/**
		 * The cast throws ClassCastException when this builder was created with a non-Activity
		 * Context, such as the application context; go() has no such restriction.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}

		/**
		 * Null is ignored and leaves any earlier "type" extra in place, so chaining type(null)
		 * never clears a value; a non-null value overwrites the previous one for the same key.
		 */
		public Chat type(Object o) {
			if(o==null)
				return this;
			it.putExtra("type", o.toString());
			return this;
		}
	}

	/**
	 * Builder for the follows list screen. Each typed setter below writes one fixed extra key and
	 * returns this for chaining.
	 */
	public static class Followlist{
		Context context;
		Intent it;
		public Followlist(Context context) {
			super();
			this.context = context;
			// Keys written by this builder are "fans_count", "action_name" and "user_id"; the
			// receiving screen must use the same spelling.
			it=new Intent(context,FollowsActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String name,Object value){
			// Same rule as the other builders: the value is stored as its toString() text and null
			// throws.
			it.putExtra(name, value.toString());
		}
		/**
		 * Requires an Activity context, since only an Activity can receive the result for
		 * requestCode.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}

		/**
		 * Skipping null keeps the key absent, so the receiving screen sees no extra rather than
		 * the text "null".
		 */
		public Followlist fans_count(Object o) {
			if(o==null)
				return this;
			it.putExtra("fans_count", o.toString());
			return this;
		}

		public Followlist action_name(Object o) {
			if(o==null)
				return this;
			it.putExtra("action_name", o.toString());
			return this;
		}

		/**
		 * Stores the id as text, for example 42 becomes "42".
		 */
		public Followlist user_id(Object o) {
			if(o==null)
				return this;
			it.putExtra("user_id", o.toString());
			return this;
		}
	}

	/**
	 * Builder for the business homepage screen; its only typed key is "userId", in camel case
	 * unlike the snake case keys of Followlist.
	 */
	public static class UserBussinessHome{
		Context context;
		Intent it;
		public UserBussinessHome(Context context) {
			super();
			this.context = context;
			it=new Intent(context,BusinessHomepageActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String name,Object value){
			// Stored as toString() text; a null value throws instead of being skipped.
			it.putExtra(name, value.toString());
		}
		/**
		 * Cast to Activity fails for a non-Activity Context.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}

		/**
		 * Null leaves "userId" unset; otherwise it replaces any earlier value.
		 */
		public UserBussinessHome userId(Object o) {
			if(o==null)
				return this;
			it.putExtra("userId", o.toString());
			return this;
		}
	}

	/**
	 * Builder for the video album list screen; it has no typed setters, so extras can only be
	 * added through data().
	 */
	public static class VideoAlbumList {
		Context context;
		Intent it;
		public VideoAlbumList(Context context) {
			super();
			this.context = context;
			it=new Intent(context,AllVideoAlbumActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String name, Object value){
			// The only way to pass extras here; each value is stored as its toString() text and
			// null throws.
			it.putExtra(name, value.toString());
		}
		/**
		 * Cast to Activity fails for a non-Activity Context.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Builder for PhotoShopActivity; the typed keys are "title" and "userId".
	 */
	public static class PhotoActivity{
		Context context;
		Intent it;
		public PhotoActivity(Context context) {
			super();
			this.context = context;
			it=new Intent(context,PhotoShopActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String name,Object value){
			// Stored as toString() text; null throws.
			it.putExtra(name, value.toString());
		}
		/**
		 * Cast to Activity fails for a non-Activity Context.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}

		/**
		 * Null is skipped; a non-null title is stored as its toString() text.
		 */
		public PhotoActivity title(Object o) {
			if(o==null)
				return this;
			it.putExtra("title", o.toString());
			return this;
		}

		/**
		 * Same key name as UserBussinessHome.userId, so both screens read "userId".
		 */
		public PhotoActivity userId(Object o) {
			if(o==null)
				return this;
			it.putExtra("userId", o.toString());
			return this;
		}
	}

	/**
	 * Builder for MainActivity; no typed setters, so any extras go through data().
	 */
	public static class Main{
		Context context;
		Intent it;
		public Main(Context context) {
			super();
			this.context = context;
			// The Intent carries no flags, so starting MainActivity this way adds a new instance
			// on top of the current task rather than returning to an existing one.
			it=new Intent(context,MainActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String name,Object value){
			// Stored as toString() text; null throws.
			it.putExtra(name, value.toString());
		}
		/**
		 * Cast to Activity fails for a non-Activity Context.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Builder for the group member screen; extras only through data().
	 */
	public static class GroupMember{
		Context context;
		Intent it;
		public GroupMember(Context context) {
			super();
			this.context = context;
			it=new Intent(context,GroupMemberActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String name,Object value){
			// Stored as toString() text; null throws.
			it.putExtra(name, value.toString());
		}
		/**
		 * Cast to Activity fails for a non-Activity Context.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}

	}
	
	/**
	 * Builder for the live detail screen; typed keys are "pic", "videoPath" and "contentId".
	 */
	public static class LiveContent{
		Context context;
		Intent it;
		public LiveContent(Context context) {
			super();
			this.context = context;
			it=new Intent(context,LiveDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String name,Object value){
			// Stored as toString() text; null throws.
			it.putExtra(name, value.toString());
		}
		/**
		 * Cast to Activity fails for a non-Activity Context.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}

		/**
		 * Null is skipped, so the screen sees no "pic" extra at all.
		 */
		public LiveContent pic(Object o) {
			if(o==null)
				return this;
			it.putExtra("pic", o.toString());
			return this;
		}

		/**
		 * Stored as text; a path or URL object is passed through its toString() form.
		 */
		public LiveContent videoPath(Object o) {
			if(o==null)
				return this;
			it.putExtra("videoPath", o.toString());
			return this;
		}

		/**
		 * An id such as 1001 arrives as the string "1001".
		 */
		public LiveContent contentId(Object o) {
			if(o==null)
				return this;
			it.putExtra("contentId", o.toString());
			return this;
		}
	}
	
	/**
	 * Static factories: each returns a fresh builder, so extras never carry over between calls.
	 */
	public static LiveContent liveContent(Context context){
		return new LiveContent(context);
	}

	public static GroupMember groupMember(Context context){
		return new GroupMember(context);
	}

	public static Main main(Context context){
		return new Main(context);
	}

	public static PhotoActivity photoActivity(Context context){
		return new PhotoActivity(context);
	}

	/**
	 * From here on, each factory only names a builder type and passes the Context to its
	 * constructor; whether go() or goForResult() is valid depends on that Context in the same way
	 * as for the builders above.
	 */
	public static Latestcontentlist latestcontentlist(Context context) {
		return new Latestcontentlist(context);
	}
	public static VideoAlbumList videoAlbumList(Context context) {
		return new VideoAlbumList(context);
	}

	public static UserBussinessHome userBussinessHome(Context context) {
		return new UserBussinessHome(context);
	}

	public static Followlist followlist(Context context) {
		return new Followlist(context);
	}


	public static	Findtaglist findtaglist(Context context) {
		return new	Findtaglist(context);
	}

	public static Chat chat(Context context){
		return new Chat(context);
	}

	public static	SecuritySetting securitySetting(Context context) {
		return new	SecuritySetting(context);
	}
	public static	UserVisitCard userVisitCard(Context context) {
		return new	UserVisitCard(context);
	}
	public static	Nearby nearby(Context context) {
		return new	Nearby(context);
	}
	public static	SeniorShortVideo seniorShortVideo(Context context) {
		return new	SeniorShortVideo(context);
	}
	public static	FileEdit fileEdit(Context context) {
		return new	FileEdit(context);
	}
	public static	GroupCateIndex groupCateIndex(Context context) {
		return new	GroupCateIndex(context);
	}
	public static	ShowMember showMember(Context context) {
		return new	ShowMember(context);
	}
	public static	GroupAddApply groupAddApply(Context context) {
		return new	GroupAddApply(context);
	}
	public static	PhoneBind phoneBind(Context context) {
		return new	PhoneBind(context);
	}
	public static	UserRename userRename(Context context) {
		return new	UserRename(context);
	}
	public static	MeetRank meetRank(Context context) {
		return new	MeetRank(context);
	}
	public static	Filter_activity filter_activity(Context context) {
		return new	Filter_activity(context);
	}
	public static	ThreadSort threadSort(Context context) {
		return new	ThreadSort(context);
	}
	public static	UserForumPost userForumPost(Context context) {
		return new	UserForumPost(context);
	}
	public static	MerchantHome merchantHome(Context context) {
		return new	MerchantHome(context);
	}
	public static	AllCoupon allCoupon(Context context) {
		return new	AllCoupon(context);
	}
	public static	CollectionHome collectionHome(Context context) {
		return new	CollectionHome(context);
	}
	public static	SendApply sendApply(Context context) {
		return new	SendApply(context);
	}
	public static	RollingNotice rollingNotice(Context context) {
		return new	RollingNotice(context);
	}
	public static	ChatRoomlist chatRoomlist(Context context) {
		return new	ChatRoomlist(context);
	}
	public static	GroupBlack groupBlack(Context context) {
		return new	GroupBlack(context);
	}
	public static	ContactIndex contactIndex(Context context) {
		return new	ContactIndex(context);
	}
	public static	Image_zoom image_zoom(Context context) {
		return new	Image_zoom(context);
	}
	public static	UserVisitorRecord userVisitorRecord(Context context) {
		return new	UserVisitorRecord(context);
	}
	public static	SystemNotify systemNotify(Context context) {
		return new	SystemNotify(context);
	}
	public static	ShowView showView(Context context) {
		return new	ShowView(context);
	}
	public static	ContentPay contentPay(Context context) {
		return new	ContentPay(context);
	}
	public static	AddAccountLogin addAccountLogin(Context context) {
		return new	AddAccountLogin(context);
	}
	public static	GalleryAlbum galleryAlbum(Context context) {
		return new	GalleryAlbum(context);
	}
	public static	Search_topic search_topic(Context context) {
		return new	Search_topic(context);
	}
	public static	CardRecord cardRecord(Context context) {
		return new	CardRecord(context);
	}
	public static	PhoneToBind phoneToBind(Context context) {
		return new	PhoneToBind(context);
	}
	public static	UserAllCollections userAllCollections(Context context) {
		return new	UserAllCollections(context);
	}
	public static	SystemRemind systemRemind(Context context) {
		return new	SystemRemind(context);
	}
	public static	DatingChatPay datingChatPay(Context context) {
		return new	DatingChatPay(context);
	}
	public static	FCircleContentList fCircleContentList(Context context) {
		return new	FCircleContentList(context);
	}
	public static	Fanslist fanslist(Context context) {
		return new	Fanslist(context);
	}
	public static	Simple_edit simple_edit(Context context) {
		return new	Simple_edit(context);
	}
	public static	GroupInfoCheck groupInfoCheck(Context context) {
		return new	GroupInfoCheck(context);
	}
	public static	Usersearch usersearch(Context context) {
		return new	Usersearch(context);
	}
	public static	UserInfo userInfo(Context context) {
		return new	UserInfo(context);
	}
	public static	TopicContentSearch topicContentSearch(Context context) {
		return new	TopicContentSearch(context);
	}
	public static	ColumnShare columnShare(Context context) {
		return new	ColumnShare(context);
	}
	public static	Useredit useredit(Context context) {
		return new	Useredit(context);
	}
	public static	ChatApply chatApply(Context context) {
		return new	ChatApply(context);
	}
	public static	FinisList finisList(Context context) {
		return new	FinisList(context);
	}
	public static	LongContentEditCover longContentEditCover(Context context) {
		return new	LongContentEditCover(context);
	}
	public static	ShareCard shareCard(Context context) {
		return new	ShareCard(context);
	}
	public static	TopicContentList topicContentList(Context context) {
		return new	TopicContentList(context);
	}
	public static	GroupAnnouncement groupAnnouncement(Context context) {
		return new	GroupAnnouncement(context);
	}
	public static	AllBusiness allBusiness(Context context) {
		return new	AllBusiness(context);
	}
	public static	PunchCardList punchCardList(Context context) {
		return new	PunchCardList(context);
	}
	public static	Activitylist activitylist(Context context) {
		return new	Activitylist(context);
	}
	public static	ShareForward shareForward(Context context) {
		return new	ShareForward(context);
	}
	public static	JsCallNativeShareCard jsCallNativeShareCard(Context context) {
		return new	JsCallNativeShareCard(context);
	}
	public static	User_tools user_tools(Context context) {
		return new	User_tools(context);
	}
	public static	FCircleMemberList fCircleMemberList(Context context) {
		return new	FCircleMemberList(context);
	}
	public static	VideoSearch videoSearch(Context context) {
		return new	VideoSearch(context);
	}
	public static	Change_pwd change_pwd(Context context) {
		return new	Change_pwd(context);
	}
	public static	Login login(Context context) {
		return new	Login(context);
	}
	public static	GroupQRcode groupQRcode(Context context) {
		return new	GroupQRcode(context);
	}
	public static	UserCreateGroupChatList userCreateGroupChatList(Context context) {
		return new	UserCreateGroupChatList(context);
	}
	/**
	 * Unlike the other factories, this method name starts with a capital letter and matches its
	 * type name exactly, so calls read as UrlSchemeProxy.NotifyActivity(context).
	 */
	public static	NotifyActivity NotifyActivity(Context context) {
		return new	NotifyActivity(context);
	}
	public static	WxBind wxBind(Context context) {
		return new	WxBind(context);
	}
	public static	History history(Context context) {
		return new	History(context);
	}
	public static	SellerService sellerService(Context context) {
		return new	SellerService(context);
	}
	public static	ScanCode scanCode(Context context) {
		return new	ScanCode(context);
	}
	public static	RankList rankList(Context context) {
		return new	RankList(context);
	}
	public static	LookPicture lookPicture(Context context) {
		return new	LookPicture(context);
	}
	public static	Groupchatapplylist groupchatapplylist(Context context) {
		return new	Groupchatapplylist(context);
	}
	public static	ShowAllTopics showAllTopics(Context context) {
		return new	ShowAllTopics(context);
	}
	public static	MutualConcern mutualConcern(Context context) {
		return new	MutualConcern(context);
	}
	public static	AnnouncementEdit announcementEdit(Context context) {
		return new	AnnouncementEdit(context);
	}
	public static	ShowPost showPost(Context context) {
		return new	ShowPost(context);
	}
	public static	VideoPlayer videoPlayer(Context context) {
		return new	VideoPlayer(context);
	}
	public static	GroupContentRank groupContentRank(Context context) {
		return new	GroupContentRank(context);
	}
	public static	GroupShareQRcode groupShareQRcode(Context context) {
		return new	GroupShareQRcode(context);
	}
	public static	MeetHome meetHome(Context context) {
		return new	MeetHome(context);
	}
	public static	Cardlist cardlist(Context context) {
		return new	Cardlist(context);
	}
	public static	Tagedit tagedit(Context context) {
		return new	Tagedit(context);
	}
	public static	MainIndex mainIndex(Context context) {
		return new	MainIndex(context);
	}
	public static	Grouplist grouplist(Context context) {
		return new	Grouplist(context);
	}
	public static	UserCollection userCollection(Context context) {
		return new	UserCollection(context);
	}
	public static	RecordPost recordPost(Context context) {
		return new	RecordPost(context);
	}
	public static	Topiclistnew topiclistnew(Context context) {
		return new	Topiclistnew(context);
	}
	public static	DatingIndex datingIndex(Context context) {
		return new	DatingIndex(context);
	}
	public static	AnimateList animateList(Context context) {
		return new	AnimateList(context);
	}
	public static	VideoRecord videoRecord(Context context) {
		return new	VideoRecord(context);
	}
	public static	VideoHistory videoHistory(Context context) {
		return new	VideoHistory(context);
	}
	public static	AccountManage accountManage(Context context) {
		return new	AccountManage(context);
	}
	public static	GroupMemberListActivity groupMemberListActivity(Context context) {
		return new	GroupMemberListActivity(context);
	}
	public static	PcArticlePreview pcArticlePreview(Context context) {
		return new	PcArticlePreview(context);
	}
	public static	ThreadMember threadMember(Context context) {
		return new	ThreadMember(context);
	}
	public static	Topiclist topiclist(Context context) {
		return new	Topiclist(context);
	}
	public static	UserSharePost userSharePost(Context context) {
		return new	UserSharePost(context);
	}
	public static	MeetEdit meetEdit(Context context) {
		return new	MeetEdit(context);
	}
	public static	XygBusinessCircle xygBusinessCircle(Context context) {
		return new	XygBusinessCircle(context);
	}
	public static	FriendTimeline friendTimeline(Context context) {
		return new	FriendTimeline(context);
	}
	public static	ShowPost2 showPost2(Context context) {
		return new	ShowPost2(context);
	}
	public static	BusinessMember businessMember(Context context) {
		return new	BusinessMember(context);
	}
	public static	InfoNotification infoNotification(Context context) {
		return new	InfoNotification(context);
	}
	public static	StoreActivity storeActivity(Context context) {
		return new	StoreActivity(context);
	}
	public static	PunchCardContentView punchCardContentView(Context context) {
		return new	PunchCardContentView(context);
	}
	public static	ErrorPage errorPage(Context context) {
		return new	ErrorPage(context);
	}
	public static	DepartmentHome departmentHome(Context context) {
		return new	DepartmentHome(context);
	}
	public static	GroupChatCreate groupChatCreate(Context context) {
		return new	GroupChatCreate(context);
	}
	public static	ShowAllCircle showAllCircle(Context context) {
		return new	ShowAllCircle(context);
	}
	public static	Search search(Context context) {
		return new	Search(context);
	}
	public static	QqBind qqBind(Context context) {
		return new	QqBind(context);
	}
	public static	ColumnPurchased columnPurchased(Context context) {
		return new	ColumnPurchased(context);
	}
	public static	ShowInfodetail showInfodetail(Context context) {
		return new	ShowInfodetail(context);
	}
	public static	TaskDetail taskDetail(Context context) {
		return new	TaskDetail(context);
	}
	public static	Topicrecommendlist topicrecommendlist(Context context) {
		return new	Topicrecommendlist(context);
	}
	public static	AtFans atFans(Context context) {
		return new	AtFans(context);
	}
	public static	SiteMessageList siteMessageList(Context context) {
		return new	SiteMessageList(context);
	}
	public static	CircleSearch circleSearch(Context context) {
		return new	CircleSearch(context);
	}
	public static	VerifyLogin verifyLogin(Context context) {
		return new	VerifyLogin(context);
	}
	public static	Topicsearch topicsearch(Context context) {
		return new	Topicsearch(context);
	}
	public static	UserHome userHome(Context context) {
		return new	UserHome(context);
	}
	public static	GroupChatlist groupChatlist(Context context) {
		return new	GroupChatlist(context);
	}
	public static	ServiceChat serviceChat(Context context) {
		return new	ServiceChat(context);
	}
	public static	CommunityInfo communityInfo(Context context) {
		return new	CommunityInfo(context);
	}
    public static   FileLook fileLook(Context context) {
        return new  FileLook(context);
    }
	public static	Email email(Context context) {
		return new	Email(context);
	}
	public static	Groupchatindex groupchatindex(Context context) {
		return new	Groupchatindex(context);
	}
	public static	ThreadInfo threadInfo(Context context) {
		return new	ThreadInfo(context);
	}
	public static	Finduserlist finduserlist(Context context) {
		return new	Finduserlist(context);
	}
	public static	Groupchatedit groupchatedit(Context context) {
		return new	Groupchatedit(context);
	}
	public static	ColumnVideoView columnVideoView(Context context) {
		return new	ColumnVideoView(context);
	}
	public static	VideoContent videoContent(Context context) {
		return new	VideoContent(context);
	}
	public static	UserAuthentication userAuthentication(Context context) {
		return new	UserAuthentication(context);
	}
	public static	RegisterPhone registerPhone(Context context) {
		return new	RegisterPhone(context);
	}
	public static	Recommend recommend(Context context) {
		return new	Recommend(context);
	}
	public static	MysticalPerson mysticalPerson(Context context) {
		return new	MysticalPerson(context);
	}
	public static	FileOperation fileOperation(Context context) {
		return new	FileOperation(context);
	}
	public static	Setting setting(Context context) {
		return new	Setting(context);
	}
	public static	SiteChat siteChat(Context context) {
		return new	SiteChat(context);
	}
	public static	MeetLike meetLike(Context context) {
		return new	MeetLike(context);
	}
	public static	Draftlist draftlist(Context context) {
		return new	Draftlist(context);
	}
	public static	Assistant assistant(Context context) {
		return new	Assistant(context);
	}
	public static	FileMine fileMine(Context context) {
		return new	FileMine(context);
	}
	public static	ForumThreadList forumThreadList(Context context) {
		return new	ForumThreadList(context);
	}
	public static	BusinessInfo businessInfo(Context context) {
		return new	BusinessInfo(context);
	}
	public static	Gallery gallery(Context context) {
		return new	Gallery(context);
	}
	public static	Ticketlist ticketlist(Context context) {
		return new	Ticketlist(context);
	}
	public static	BusinessCircle businessCircle(Context context) {
		return new	BusinessCircle(context);
	}
	public static	PrivacySetting privacySetting(Context context) {
		return new	PrivacySetting(context);
	}
	public static	Cardwallet cardwallet(Context context) {
		return new	Cardwallet(context);
	}
	public static	FriendAboutMe friendAboutMe(Context context) {
		return new	FriendAboutMe(context);
	}
	public static	ClockInTask clockInTask(Context context) {
		return new	ClockInTask(context);
	}
	public static	PayVerify payVerify(Context context) {
		return new	PayVerify(context);
	}
	public static	PraiseMember praiseMember(Context context) {
		return new	PraiseMember(context);
	}
	public static	FilePayment filePayment(Context context) {
		return new	FilePayment(context);
	}
	public static	ShowList showList(Context context) {
		return new	ShowList(context);
	}
	public static	ColumnArticleView columnArticleView(Context context) {
		return new	ColumnArticleView(context);
	}
	public static	Ksvideolist ksvideolist(Context context) {
		return new	Ksvideolist(context);
	}
	public static	Business_circle business_circle(Context context) {
		return new	Business_circle(context);
	}
	public static	Pic_pick_album pic_pick_album(Context context) {
		return new	Pic_pick_album(context);
	}
	public static	Visitorlist visitorlist(Context context) {
		return new	Visitorlist(context);
	}
	public static	ThreadPost threadPost(Context context) {
		return new	ThreadPost(context);
	}
	public static	Groupchatdetail groupchatdetail(Context context) {
		return new	Groupchatdetail(context);
	}


}
