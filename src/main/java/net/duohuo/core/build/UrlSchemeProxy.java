/*
 * Resolves screen names to Android classes and builds launch Intents for those screens. Two static
 * HashMaps, filled once in the static initializer, map a string key to an Activity class (urls) or
 * a Fragment class (fragments). urlToActivity and urlToFragment are plain lookups that return null
 * for unknown keys. Each nested builder creates one Intent for a fixed target in its constructor
 * and lets callers add String extras through chainable named setters or the generic data(). It
 * then ends with go() or goForResult(), which hand that same Intent to the stored Context. Static
 * factory methods named like the urls keys only construct these builders, so a caller can write
 * userHome(ctx).userId(7).go().
 */
package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zxing.activity.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.magappx.MainActivity;
import net.duohuo.magappx.attachment.activity.FileEditActivity;
import net.duohuo.magappx.attachment.activity.FileLookActivity;
import net.duohuo.magappx.attachment.activity.FileMineActivity;
import net.duohuo.magappx.attachment.activity.FileOperationActivity;
import net.duohuo.magappx.attachment.activity.FilePaymentActivity;
import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.OnSiteLetterActivity;
import net.duohuo.magappx.chat.activity.ResentVisitActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;
import net.duohuo.magappx.chat.activity.group.GroupShareQRActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.chat.activity.group.UserCreateGroupActivity;
import net.duohuo.magappx.chat.fragment.CommunicationFragment;
import net.duohuo.magappx.chat.fragment.MessageFromIconFragment;
import net.duohuo.magappx.chat.fragment.NearByFragment;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.business.BusinessMemberActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.circle.CircleFragmentTree;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.CircleSortFragment;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.GroupJoinedListFragment;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.RecommendActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.circle.UserGroupJoinedListFragment;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.ClockInRemindActivity;
import net.duohuo.magappx.circle.clockin.ClockInTaskActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.clockin.FinishListActivity;
import net.duohuo.magappx.circle.clockin.RankListActivtiy;
import net.duohuo.magappx.circle.clockin.RecordActivity;
import net.duohuo.magappx.circle.clockin.TaskDetailsActivity;
import net.duohuo.magappx.circle.feeds.FeedsListNewFragment;
import net.duohuo.magappx.circle.feeds.FreedsFollowFragment;
import net.duohuo.magappx.circle.feeds.FreedsNearbyFragment;
import net.duohuo.magappx.circle.feeds.FreedsRecommendFragment;
import net.duohuo.magappx.circle.feeds.IndexFeedsFragment;
import net.duohuo.magappx.circle.forum.FilterActivity;
import net.duohuo.magappx.circle.forum.ForumColumnFragment;
import net.duohuo.magappx.circle.forum.ForumListFragment;
import net.duohuo.magappx.circle.forum.ForumMultipleFragment;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListFragment;
import net.duohuo.magappx.circle.forum.ForumTopListFragment;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.payment.PaymentCircleIndexActivity;
import net.duohuo.magappx.circle.payment.PaymentCircleMemberActivity;
import net.duohuo.magappx.circle.show.AllTopicSearchActivity;
import net.duohuo.magappx.circle.show.AnimateListActivity;
import net.duohuo.magappx.circle.show.EditCoverAndTitleActivity;
import net.duohuo.magappx.circle.show.ForwardActivity;
import net.duohuo.magappx.circle.show.LongContentPostAcitivity;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListFragment;
import net.duohuo.magappx.circle.show.SearchTopicActivity;
import net.duohuo.magappx.circle.show.SetContentPayActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicsActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowFragment;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.magappx.circle.show.ShowMultipleFragment;
import net.duohuo.magappx.circle.show.ShowPost2Activity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment;
import net.duohuo.magappx.circle.show.ShowTopicContentFragment;
import net.duohuo.magappx.circle.show.ShowTopicIndexActivity;
import net.duohuo.magappx.circle.show.TopicListNewActivity;
import net.duohuo.magappx.circle.show.TopicListNewFragment;
import net.duohuo.magappx.circle.show.TopicSearchActivity;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.collection.CollectListActvity;
import net.duohuo.magappx.collection.ContentCollectionActivity;
import net.duohuo.magappx.collection.fragment.CollectionListFragment;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.ErrorActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.activity.KsVideoListActivity;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.AllFindActivityFragment;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.find.UserToolActivity;
import net.duohuo.magappx.findpeople.ActiveUsersFragment;
import net.duohuo.magappx.findpeople.FindFragment;
import net.duohuo.magappx.findpeople.FindNearByFragment;
import net.duohuo.magappx.findpeople.MyVisitorsActivity;
import net.duohuo.magappx.findpeople.NewestUsersFragment;
import net.duohuo.magappx.info.AllSubjectListFragment;
import net.duohuo.magappx.info.ChannelIndexListFragment;
import net.duohuo.magappx.info.ClassifyInfoListFragment;
import net.duohuo.magappx.info.DiyListFragment;
import net.duohuo.magappx.info.GoodsInforStaggeredFragment;
import net.duohuo.magappx.info.InfoListFragment;
import net.duohuo.magappx.info.InforStaggeredFragment;
import net.duohuo.magappx.info.JobsInfoListFragment;
import net.duohuo.magappx.info.SubjectListFragment;
import net.duohuo.magappx.live.LiveDetailActivity;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.EmailActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.PhoneBindActivity;
import net.duohuo.magappx.main.login.QQBindActivity;
import net.duohuo.magappx.main.login.RegisterPhoneActivity;
import net.duohuo.magappx.main.login.UVerifyLoginActivity;
import net.duohuo.magappx.main.login.WxBindActivity;
import net.duohuo.magappx.main.user.AccountManageActivity;
import net.duohuo.magappx.main.user.AccountSecurityActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.main.user.BusinessHomeActivity;
import net.duohuo.magappx.main.user.BusinessListActivity;
import net.duohuo.magappx.main.user.CardPackageActivity;
import net.duohuo.magappx.main.user.CardRecordActivity;
import net.duohuo.magappx.main.user.CardlistActivity;
import net.duohuo.magappx.main.user.ChangeNameInstructionActivity;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.main.user.DraftBoxActivity;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.main.user.InterestSearchUserActivity;
import net.duohuo.magappx.main.user.LabelSearchUserActivity;
import net.duohuo.magappx.main.user.MerchantHomeActivity;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.main.user.PayVerifyActivity;
import net.duohuo.magappx.main.user.PrivacySettingActivity;
import net.duohuo.magappx.main.user.SettingActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.TicketlistAcitivity;
import net.duohuo.magappx.main.user.UserAuthenticationActivity;
import net.duohuo.magappx.main.user.UserCollectActivity;
import net.duohuo.magappx.main.user.UserForumContentActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserHomeQRcodeActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.magappx.main.user.UserInformationActivity;
import net.duohuo.magappx.main.user.UserLabelActivity;
import net.duohuo.magappx.main.user.UserReplyActivity;
import net.duohuo.magappx.main.user.fragment.FriendDynamicFragment;
import net.duohuo.magappx.main.user.fragment.MemberListFragment;
import net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.membermakefriends.FriendAboutMeActivity;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;
import net.duohuo.magappx.membermakefriends.MeetLikeActivity;
import net.duohuo.magappx.membermakefriends.MeetRankListActivity;
import net.duohuo.magappx.membermakefriends.MysticalPersonActivity;
import net.duohuo.magappx.more.IndexSearchActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;
import net.duohuo.magappx.picspecial.PhotosActivity;
import net.duohuo.magappx.picspecial.PicSpecialDetailActivity;
import net.duohuo.magappx.picspecial.fragment.GalleryAlbumListFragment;
import net.duohuo.magappx.picspecial.fragment.GalleryColumnFragment;
import net.duohuo.magappx.specialcolumn.ColumnInfoActivity;
import net.duohuo.magappx.specialcolumn.ColumnShareActivity;
import net.duohuo.magappx.specialcolumn.PurchasedColumnActivity;
import net.duohuo.magappx.specialcolumn.TextCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.fragment.ColumnListFragment;
import net.duohuo.magappx.subscription.activity.DepartmentIndexActivity;
import net.duohuo.magappx.subscription.fragment.SubscriptionAggregationFragment;
import net.duohuo.magappx.subscription.fragment.SubscriptionContentFragment;
import net.duohuo.magappx.video.AllVideoAlbumActivity;
import net.duohuo.magappx.video.VideoAlbumListFragment;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.WatchVideoRecordActivity;
import net.duohuo.magappx.video.fragment.ColumnShortVideoStaggeredFragment;
import net.duohuo.magappx.video.fragment.MovieListFragment;
import net.duohuo.magappx.video.fragment.VideoContainerFragment;
import net.duohuo.magappx.video.fragment.VideoDoubleColumnFragment;
import net.duohuo.magappx.video.fragment.VideoGridFragment;
import net.duohuo.magappx.video.videoedit.VideoCoverActivity;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;

// Static registries that map keys to classes for URLs and for fragments.
public class UrlSchemeProxy {
	/**
	 * Package-private, unsynchronized HashMap; one shared instance per class loader.
	 * Maps a scheme name to the Activity (or other class) it opens. Keys are matched exactly and
	 * case-sensitively by HashMap, so "grouplist" and "groupList" are different entries. A name
	 * with no entry gives null from get(), and callers must handle that. The map is
	 * package-private, mutable and unsynchronized. Anything that adds entries after class loading
	 * has to do so before concurrent reads start.
	 * Both maps are static, mutable and not synchronized, so they are shared by every caller in
	 * the process. Filling them while another thread reads them is not guarded here.
	 */
	static Map<String, Class> urls = new HashMap<String, Class>();

	/**
	 * Separate from urls, so one key can map to different classes.
	 * Maps a fragment key to its Fragment class. This map is separate from urls, so the same key
	 * can point to different classes here and there. For example, "grouplist" gives
	 * CircleSortActivity in urls but CircleSortFragment here. The two maps must never be merged,
	 * or one entry would silently replace the other.
	 */
	static Map<String, Class> fragments = new HashMap<String, Class>();

	/**
	 * Maps URL scheme names and fragment keys to their target Android classes.
	 */
	static {
		// Both maps are filled once, in this static block, the first time the class is
		// initialized. Every entry is therefore in place before any code in the class can read the
		// maps.
		// Each key must appear only once in this block. A second put() with the same key silently
		// overwrites the first, and the last line wins. The key names mix camelCase, lowercase and
		// underscores. They must be copied exactly as the incoming scheme spells them.
		urls.put("liveContent", LiveDetailActivity.class);
		// The value stored is the Class object itself, not an instance or an Intent. A caller that
		// looks up "groupMember" gets GroupMemberActivity.class and builds its own Intent from it,
		// for example new Intent(ctx, urlToActivity("groupMember")).
		urls.put("groupMember", GroupMemberActivity.class);
		// "main" and "mainIndex" (registered further down) point to two different classes,
		// MainActivity and IndexTabActivity, so the two keys are not aliases of each other.
		urls.put("main", MainActivity.class);
		// The key reads like a class name but resolves to PhotoShopActivity. The PhotoActivity
		// builder targets the same class, so changing only one side would make scheme launches and
		// builder launches open different screens.
		urls.put("photoActivity", PhotoShopActivity.class);
		urls.put("latestcontentlist", NewPostSquareActivity.class);
		urls.put("videoAlbumList", AllVideoAlbumActivity.class);
		// The key keeps its double-s spelling. A lookup for "userBusinessHome" finds nothing here,
		// and the factory method and builder below use the same double-s spelling.
		urls.put("userBussinessHome", BusinessHomepageActivity.class);
		urls.put("followlist", FollowsActivity.class);
		urls.put("findtaglist", InterestSearchUserActivity.class);
		// ChatView is registered directly as the target for "chat", and the Chat builder
		// constructs its Intent with the same class, so both routes reach one screen.
		urls.put("chat", ChatView.class);
		urls.put("securitySetting", AccountSecurityActivity.class);
		urls.put("userVisitCard", UserHomeQRcodeActivity.class);
		// "nearby" is also a key in fragments, where it maps to NearByFragment.
		// urlToActivity("nearby") and urlToFragment("nearby") therefore return two unrelated
		// classes.
		urls.put("nearby", NearByActivity.class);
		// "seniorShortVideo" opens ShotVideoActivity, while "videoRecord" opens
		// VideoRecordActivity. Their builders accept the same uploadType and onlyPic extras but
		// start different screens.
		urls.put("seniorShortVideo", ShotVideoActivity.class);
		urls.put("fileEdit", FileEditActivity.class);
		urls.put("groupCateIndex", ClassifyAdditionActivity.class);
		urls.put("showMember", ShowMemberActivity.class);
		urls.put("groupAddApply", GroupAddApplyActivity.class);
		urls.put("phoneBind", PhoneBindActivity.class);
		urls.put("userRename", ChangeNameInstructionActivity.class);
		urls.put("meetRank", MeetRankListActivity.class);
		// Snake-case key. The factory method filter_activity and the builder Filter_activity keep
		// this exact spelling, so the Java names line up with the scheme string.
		urls.put("filter_activity", FilterActivity.class);
		urls.put("threadSort", ThreadSortActivity.class);
		urls.put("userForumPost", UserForumContentActivity.class);
		// "merchantHome" resolves to BusinessHomeActivity, while "sellerService" resolves to
		// MerchantHomeActivity. The names are crossed relative to the class names, and the
		// MerchantHome and SellerService builders follow the same crossed pairing.
		urls.put("merchantHome", BusinessHomeActivity.class);
		urls.put("allCoupon", AllCouponActivity.class);
		urls.put("collectionHome", ContentCollectionActivity.class);
		urls.put("sendApply", SendApplyActivity.class);
		urls.put("rollingNotice", RollingNoticeActivity.class);
		urls.put("chatRoomlist", ChatRoomListActivity.class);
		urls.put("groupBlack", GroupBlackListActivity.class);
		urls.put("contactIndex", SearchPeopleIndexActivity.class);
		urls.put("image_zoom", ImageZoomActivity.class);
		urls.put("userVisitorRecord", MyVisitorsActivity.class);
		urls.put("systemNotify", SystemNotifyActivity.class);
		// ShowDetailActivity is reached by the key "showView", not by a key containing "detail".
		// The ShowView builder supplies its id, modshowkey and comment extras.
		urls.put("showView", ShowDetailActivity.class);
		urls.put("contentPay", SetContentPayActivity.class);
		urls.put("addAccountLogin", AddAccountLoginActivity.class);
		// "galleryAlbum" opens PicSpecialDetailActivity here. The similar fragment key
		// "galleryAlbumList" is a separate entry for GalleryAlbumListFragment, and neither lookup
		// falls back to the other.
		urls.put("galleryAlbum", PicSpecialDetailActivity.class);
		urls.put("search_topic", SearchTopicActivity.class);
		urls.put("cardRecord", CardRecordActivity.class);
		// "phoneToBind" opens ChangePhoneActivity and "phoneBind" opens PhoneBindActivity. The two
		// keys differ only by "To" but lead to different screens with different extras.
		urls.put("phoneToBind", ChangePhoneActivity.class);
		urls.put("userAllCollections", CollectListActvity.class);
		urls.put("systemRemind", SystemRemindActivity.class);
		urls.put("datingChatPay", SayHelloActivity.class);
		// The "f" prefix is part of the key. "fCircleContentList" and "fCircleMemberList" are the
		// only two keys that start with it, and they open PaymentCircleIndexActivity and
		// PaymentCircleMemberActivity.
		urls.put("fCircleContentList", PaymentCircleIndexActivity.class);
		urls.put("fanslist", FansActivity.class);
		urls.put("simple_edit", SimpleEditActivity.class);
		urls.put("groupInfoCheck", GroupInfoCheckActivity.class);
		urls.put("usersearch", SearchPeopleActivity.class);
		// "userInfo" opens UserInfoActivity, while the lowercase "useredit" registered a few lines
		// below opens UserInformationActivity. Despite the similar names they are separate
		// entries.
		urls.put("userInfo", UserInfoActivity.class);
		urls.put("topicContentSearch", TopicSearchActivity.class);
		urls.put("columnShare", ColumnShareActivity.class);
		urls.put("useredit", UserInformationActivity.class);
		urls.put("chatApply", ChatApplyActivity.class);
		// The key is spelled "finisList" exactly, and so are the factory finisList and builder
		// FinisList. Only the class name FinishListActivity carries the "h".
		urls.put("finisList", FinishListActivity.class);
		urls.put("longContentEditCover", EditCoverAndTitleActivity.class);
		urls.put("shareCard", ShareCardActivity.class);
		urls.put("topicContentList", ShowTopicIndexActivity.class);
		urls.put("groupAnnouncement", GroupAnnouncementActivity.class);
		urls.put("allBusiness", BusinessListActivity.class);
		urls.put("punchCardList", ClockinActivity.class);
		// Registered in both maps. Here it gives AllFindActivity; in fragments the same string
		// gives AllFindActivityFragment.
		urls.put("activitylist", AllFindActivity.class);
		urls.put("shareForward", ForwardActivity.class);
		urls.put("jsCallNativeShareCard", JsCallNativeShareCardActivity.class);
		urls.put("user_tools", UserToolActivity.class);
		urls.put("fCircleMemberList", PaymentCircleMemberActivity.class);
		urls.put("videoSearch", VideoSearchActivity.class);
		urls.put("change_pwd", ChangePasswordActivity.class);
		// "login" opens LoginActivity, "addAccountLogin" opens AddAccountLoginActivity and
		// "verifyLogin" opens UVerifyLoginActivity. Three separate keys exist, so a scheme must
		// name the exact login screen it wants.
		urls.put("login", LoginActivity.class);
		urls.put("groupQRcode", GroupQRcodeActivity.class);
		urls.put("userCreateGroupChatList", UserCreateGroupActivity.class);
		// This key starts with a capital letter, and the class is fully qualified because the
		// nested builder class NotifyActivity in this file has the same simple name. Inside
		// UrlSchemeProxy the bare name NotifyActivity would resolve to that builder, not to the
		// activity.
		urls.put("NotifyActivity", net.duohuo.magappx.chat.activity.NotifyActivity.class);
		urls.put("wxBind", WxBindActivity.class);
		urls.put("history", BrowseRecordsActivity.class);
		urls.put("sellerService", MerchantHomeActivity.class);
		// CaptureActivity comes from the com.zxing.activity package rather than from the app's own
		// packages. The ScanCode builder also targets it and adds a "deal" extra.
		urls.put("scanCode", CaptureActivity.class);
		urls.put("rankList", RankListActivtiy.class);
		urls.put("lookPicture", LookPictureActivity.class);
		urls.put("groupchatapplylist", JoinGroupApplysActivity.class);
		// "showAllTopics" maps to ShowAllTopicsActivity (plural), while "topiclist" below maps to
		// ShowAllTopicActivity (singular). One letter separates two different target classes.
		urls.put("showAllTopics", ShowAllTopicsActivity.class);
		urls.put("mutualConcern", MutualConcernActivity.class);
		urls.put("announcementEdit", GroupAnnouncementEditActivity.class);
		urls.put("showPost", ShowPostActivity.class);
		urls.put("videoPlayer", VideoPlayActivity.class);
		urls.put("groupContentRank", ShowHotListActivity.class);
		urls.put("groupShareQRcode", GroupShareQRActivity.class);
		urls.put("meetHome", FriendIndexActivity.class);
		urls.put("cardlist", CardlistActivity.class);
		urls.put("tagedit", UserLabelActivity.class);
		urls.put("mainIndex", IndexTabActivity.class);
		// This key is shared with fragments. Here it gives CircleSortActivity, which the Grouplist
		// builder below also opens with its type, cateId and title extras.
		urls.put("grouplist", CircleSortActivity.class);
		urls.put("userCollection", UserCollectActivity.class);
		urls.put("recordPost", RecordActivity.class);
		// Also a fragments key. urls gives TopicListNewActivity and fragments gives
		// TopicListNewFragment, so the result depends on which lookup the caller uses.
		urls.put("topiclistnew", TopicListNewActivity.class);
		urls.put("datingIndex", MakeFriendsActivity.class);
		urls.put("animateList", AnimateListActivity.class);
		urls.put("videoRecord", VideoRecordActivity.class);
		urls.put("videoHistory", WatchVideoRecordActivity.class);
		urls.put("accountManage", AccountManageActivity.class);
		// The key names a class, but the value is AtGroupMemberListActivity. The builder
		// GroupMemberListActivity targets the same class and passes group_id and isManager.
		urls.put("groupMemberListActivity", AtGroupMemberListActivity.class);
		// Fully qualified because the nested builder class PcArticlePreview shadows the activity's
		// simple name inside this class. Without the package prefix this entry would register the
		// builder type instead of the screen.
		urls.put("pcArticlePreview", net.duohuo.magappx.circle.show.PcArticlePreview.class);
		urls.put("threadMember", ThreadMemberActivity.class);
		urls.put("topiclist", ShowAllTopicActivity.class);
		urls.put("userSharePost", UserReplyActivity.class);
		urls.put("meetEdit", MeetEditInfoActivity.class);
		urls.put("xygBusinessCircle", XinyuegouListAcitivity.class);
		// Shared with fragments, where "friendTimeline" maps to FriendDynamicFragment. Here it
		// maps to FriendDynamicActivity.
		urls.put("friendTimeline", FriendDynamicActivity.class);
		urls.put("showPost2", ShowPost2Activity.class);
		urls.put("businessMember", BusinessMemberActivity.class);
		urls.put("infoNotification", InfoNotificationActivity.class);
		// Written fully qualified for the same reason as PcArticlePreview: the nested builder
		// StoreActivity has the same simple name and would otherwise be what the bare name refers
		// to.
		urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class);
		urls.put("punchCardContentView", ClockInContentDetailActivity.class);
		urls.put("errorPage", ErrorActivity.class);
		urls.put("departmentHome", DepartmentIndexActivity.class);
		urls.put("groupChatCreate", CreateGroupActivity.class);
		urls.put("showAllCircle", ShowAllCircleActivity.class);
		// "search" opens the app-wide IndexSearchActivity, whereas "circleSearch" opens
		// SearchActivity from the circle package. The Search builder carries fid, circleId and
		// other scoping extras for the former.
		urls.put("search", IndexSearchActivity.class);
		urls.put("qqBind", QQBindActivity.class);
		urls.put("columnPurchased", PurchasedColumnActivity.class);
		urls.put("showInfodetail", ShowInfoActivity.class);
		urls.put("taskDetail", TaskDetailsActivity.class);
		// Shared key. urls gives RecommendTopicListActivity and fragments gives
		// RecommendTopicListFragment.
		urls.put("topicrecommendlist", RecommendTopicListActivity.class);
		urls.put("atFans", AtFansActivity.class);
		urls.put("siteMessageList", OnSiteLetterActivity.class);
		urls.put("circleSearch", SearchActivity.class);
		urls.put("verifyLogin", UVerifyLoginActivity.class);
		urls.put("topicsearch", AllTopicSearchActivity.class);
		urls.put("userHome", UserHomeActivity.class);
		// This uses the imported GroupListActivity from chat.activity.group. "grouplistActivity"
		// further down registers a different GroupListActivity from openimui.group, written fully
		// qualified so the two do not clash.
		urls.put("groupChatlist", GroupListActivity.class);
		urls.put("serviceChat", ServiceChatActivity.class);
		urls.put("communityInfo", CommunityInfoActivity.class);
		urls.put("fileLook", FileLookActivity.class);
		urls.put("email", EmailActivity.class);
		urls.put("groupchatindex", GroupChatHomePageActivity.class);
		urls.put("threadInfo", ThreadInfoActivity.class);
		urls.put("finduserlist", LabelSearchUserActivity.class);
		urls.put("groupchatedit", GroupInforUpdateActivity.class);
		urls.put("columnVideoView", VideoCourseDetailActivity.class);
		urls.put("videoContent", VideoDetailActivity.class);
		urls.put("userAuthentication", UserAuthenticationActivity.class);
		urls.put("registerPhone", RegisterPhoneActivity.class);
		urls.put("recommend", RecommendActivity.class);
		urls.put("mysticalPerson", MysticalPersonActivity.class);
		urls.put("fileOperation", FileOperationActivity.class);
		urls.put("setting", SettingActivity.class);
		urls.put("siteChat", LetterChatActivity.class);
		urls.put("meetLike", MeetLikeActivity.class);
		urls.put("draftlist", DraftBoxActivity.class);
		urls.put("assistant", CommunityAssistantActivity.class);
		urls.put("fileMine", FileMineActivity.class);
		// Shared with fragments: here it opens ForumStyleListActivity, and urlToFragment gives
		// ForumStyleListFragment for the same string.
		urls.put("forumThreadList", ForumStyleListActivity.class);
		urls.put("businessInfo", BusinessInfoActivity.class);
		urls.put("gallery", PhotosActivity.class);
		urls.put("ticketlist", TicketlistAcitivity.class);
		// Fully qualified because the bare BusinessListActivity imported at the top is the
		// main.user class already used by "allBusiness". The key "businessCircle" therefore
		// reaches the circle.business version.
		urls.put("businessCircle", net.duohuo.magappx.circle.business.BusinessListActivity.class);
		urls.put("privacySetting", PrivacySettingActivity.class);
		urls.put("cardwallet", CardPackageActivity.class);
		urls.put("friendAboutMe", FriendAboutMeActivity.class);
		urls.put("clockInTask", ClockInTaskActivity.class);
		urls.put("payVerify", PayVerifyActivity.class);
		urls.put("praiseMember", PraiseMemberActivity.class);
		urls.put("filePayment", FilePaymentActivity.class);
		// Shared with fragments. urls gives ShowListActivity, while fragments gives ShowFragment,
		// not a class named after the key.
		urls.put("showList", ShowListActivity.class);
		urls.put("columnArticleView", TextCourseDetailActivity.class);
		urls.put("ksvideolist", KsVideoListActivity.class);
		// "business_circle" and "businessCircle" differ only by underscore and case. They open
		// BusinessCircleActivity and circle.business.BusinessListActivity respectively, and
		// HashMap never merges them.
		urls.put("business_circle", BusinessCircleActivity.class);
		urls.put("pic_pick_album", PicPickAlbumActivity.class);
		urls.put("visitorlist", ResentVisitActivity.class);
		urls.put("threadPost", ThreadPostActivity.class);
		// The imported GroupDetailActivity is the openimui.group one, so "groupchatdetail" opens
		// that class. "groupDetail" below spells out chat.activity.group.GroupDetailActivity to
		// reach the other screen with the same simple name.
		urls.put("groupchatdetail", GroupDetailActivity.class);
		urls.put("longcontentPost", LongContentPostAcitivity.class);
		// The openimui.group GroupListActivity, reached under "grouplistActivity". "groupChatlist"
		// reaches the chat.activity.group class with the same simple name.
		urls.put("grouplistActivity", net.duohuo.magappx.openimui.group.GroupListActivity.class);
		urls.put("columnAudioView", VoiceCourseDetailActivity.class);
		urls.put("clockInRemind", ClockInRemindActivity.class);
		urls.put("columnHome", ColumnInfoActivity.class);
		urls.put("meet", IndexRunIntoSbActivity.class);
		// The fully qualified chat.activity.group.GroupDetailActivity, distinct from the
		// openimui.group class reached through "groupchatdetail".
		urls.put("groupDetail", net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
		urls.put("toollist", ToolsActivity.class);
		urls.put("videoCover", VideoCoverActivity.class);
		// Last urls entry. After it every activity key is present, and the fragment entries that
		// follow never touch urls.
		urls.put("contactsList", ContactsListActivity.class);

		// The fragment map holds Class objects only. Creating the fragment instance is left to
		// whoever calls urlToFragment; nothing in this class instantiates them.
		fragments.put("videoColumnList", MovieListFragment.class);
		// Same key as the urls entry that opens FriendDynamicActivity. A router that checks
		// fragments first or urls first will pick different classes for this string.
		fragments.put("friendTimeline", FriendDynamicFragment.class);
		fragments.put("nearbyUsers", FindNearByFragment.class);
		// "groupJoinedList" and "userGroupJoinedList" map to GroupJoinedListFragment and
		// UserGroupJoinedListFragment. The "user" prefix selects a different class, not a
		// parameter.
		fragments.put("groupJoinedList", GroupJoinedListFragment.class);
		fragments.put("userGroupJoinedList", UserGroupJoinedListFragment.class);
		// Shared key. The fragment for "showList" is ShowFragment, while urls gives
		// ShowListActivity.
		fragments.put("showList", ShowFragment.class);
		fragments.put("userSubscribeCollections", CollectionListFragment.class);
		fragments.put("infolist", InfoListFragment.class);
		fragments.put("userPhotoAlbum", UserPhotoAlbumFragment.class);
		fragments.put("galleryColumn", GalleryColumnFragment.class);
		fragments.put("classifylist", ClassifyInfoListFragment.class);
		fragments.put("stickyList", ForumTopListFragment.class);
		fragments.put("diyList", DiyListFragment.class);
		fragments.put("columnRecommendList", ColumnListFragment.class);
		fragments.put("jobslist", JobsInfoListFragment.class);
		// "videoHome" maps to VideoGridFragment, and "videoColumn", "videoColumnList",
		// "videoColumnCardList" and "videoColumnWaterfallList" each map to a different video
		// fragment. Each string selects one fixed layout class.
		fragments.put("videoHome", VideoGridFragment.class);
		fragments.put("channelList", ChannelIndexListFragment.class);
		fragments.put("videoColumnWaterfallList", ColumnShortVideoStaggeredFragment.class);
		fragments.put("galleryAlbumList", GalleryAlbumListFragment.class);
		fragments.put("showMultiplelist", ShowMultipleFragment.class);
		fragments.put("topiclistnew", TopicListNewFragment.class);
		// Shared key; the urls entry for the same string opens AllFindActivity.
		fragments.put("activitylist", AllFindActivityFragment.class);
		// Shared key; urls maps "forumThreadList" to ForumStyleListActivity, and here it maps to
		// ForumStyleListFragment.
		fragments.put("forumThreadList", ForumStyleListFragment.class);
		fragments.put("showStaggeredVideolist", ShowStaggeredVideoFragment.class);
		// Shared key; urls maps "nearby" to NearByActivity, a different class from NearByFragment.
		fragments.put("nearby", NearByFragment.class);
		fragments.put("groupTree", CircleFragmentTree.class);
		fragments.put("activeUserList", MemberListFragment.class);
		fragments.put("message", MessageFromIconFragment.class);
		fragments.put("videoColumn", VideoContainerFragment.class);
		fragments.put("departmentTree", SubscriptionAggregationFragment.class);
		// Shared key. urls maps "topicContentList" to ShowTopicIndexActivity, and fragments maps
		// it to ShowTopicContentFragment.
		fragments.put("topicContentList", ShowTopicContentFragment.class);
		fragments.put("seekUsers", FindFragment.class);
		fragments.put("subjectlist", SubjectListFragment.class);
		fragments.put("subscribeContent", SubscriptionContentFragment.class);
		fragments.put("videoColumnCardList", VideoDoubleColumnFragment.class);
		fragments.put("videoAlbum", VideoAlbumListFragment.class);
		fragments.put("newFeedsList", FeedsListNewFragment.class);
		fragments.put("infoWaterfallList", InforStaggeredFragment.class);
		fragments.put("activeUsers", ActiveUsersFragment.class);
		// The only key in either map that starts with a capital letter and is not a class name.
		// Because matching is exact, "feeds" gives null.
		fragments.put("Feeds", IndexFeedsFragment.class);
		fragments.put("communication", CommunicationFragment.class);
		fragments.put("friendFeedsList", FreedsFollowFragment.class);
		fragments.put("goodsWaterfallList", GoodsInforStaggeredFragment.class);
		fragments.put("recommendFeedsList", FreedsRecommendFragment.class);
		fragments.put("forumColumn", ForumColumnFragment.class);
		fragments.put("newestUsers", NewestUsersFragment.class);
		fragments.put("forumMultiplelist", ForumMultipleFragment.class);
		fragments.put("forumList", ForumListFragment.class);
		// The key looks like a class name and differs from "showStaggeredVideolist" above. The two
		// keys map to ShowStaggeredVideoListFragment and ShowStaggeredVideoFragment, two separate
		// classes.
		fragments.put("showStaggeredVideoListFragment", ShowStaggeredVideoListFragment.class);
		// Shared key; this is the fragment counterpart of the urls entry that opens
		// CircleSortActivity.
		fragments.put("grouplist", CircleSortFragment.class);
		fragments.put("allSubjectList", AllSubjectListFragment.class);
		fragments.put("nearbyFeedsList", FreedsNearbyFragment.class);
		// Last fragment entry. Once it runs, both maps hold their complete contents and class
		// initialization finishes.
		fragments.put("topicrecommendlist", RecommendTopicListFragment.class);
	}

	/*
	 * Nested helper builders, each wrapping an Intent for one screen, plus static factory
	 * methods that create those builders.
	 */
	public static class Chat{
		/**
		 * The Context handed to the constructor. go() calls startActivity on it directly, and
		 * goForResult() casts it to Activity, so goForResult() throws ClassCastException unless
		 * the builder was made from an Activity.
		 */
		Context context;
		/**
		 * One Intent per builder instance, created in the constructor and changed by every setter.
		 * Reusing a builder for a second launch carries over every extra that was set before.
		 */
		Intent it;
		public Chat(Context context) {
			// super() here calls Object's constructor, the same as leaving it out.
			super();
			this.context = context;
			// The target class is fixed at construction, so callers can vary only the String
			// extras added before go() or goForResult().
			it=new Intent(context,ChatView.class);
		}
		/**
		 * Launches with whatever extras have been added so far. Nothing resets the Intent
		 * afterwards, so calling go() twice starts the screen twice with the same extras.
		 */
		public void go(){
			context.startActivity(it);
		}
		/**
		 * Generic extra setter for keys with no named method. It returns void, so it ends a chain,
		 * and it calls toString() with no null check, so value must be non-null, unlike the named
		 * setters which skip null. Example: data("type", 2) stores the String "2".
		 */
		public void data(String name,Object value){
			it.putExtra(name, value.toString());
		}
		/**
		 * requestCode is passed to startActivityForResult unchanged. A value of zero or more comes
		 * back with the result to the calling Activity's onActivityResult; a negative value
		 * requests no result.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}

		/**
		 * Named setter for the "type" extra. A null argument leaves the Intent untouched and still
		 * returns this, so optional values can be chained without checks. Any other value is
		 * stored as its toString(), so type(1) stores "1".
		 */
		public Chat type(Object o) {
			if(o==null)
				return this;
			it.putExtra("type", o.toString());
			return this;
		}
	}

	/**
	 * Builder for FollowsActivity, the class also registered under "followlist". Its three setters
	 * match those of Fanslist, which targets FansActivity, so both lists accept identical argument
	 * chains.
	 */
	public static class Followlist{
		Context context;
		Intent it;
		public Followlist(Context context) {
			super();
			this.context = context;
			// Built against the Context passed in, so the Intent's component uses that Context's
			// package.
			it=new Intent(context,FollowsActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String name,Object value){
			it.putExtra(name, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}

		/**
		 * Stores the count as text: fans_count(120) puts the String "120". An int-typed read of
		 * this extra on the receiving side would not find it, because only a String is stored.
		 */
		public Followlist fans_count(Object o) {
			if(o==null)
				return this;
			it.putExtra("fans_count", o.toString());
			return this;
		}

		/**
		 * Same null rule as the other setters: action_name(null) returns this and leaves any
		 * earlier "action_name" value in place.
		 */
		public Followlist action_name(Object o) {
			if(o==null)
				return this;
			it.putExtra("action_name", o.toString());
			return this;
		}

		/**
		 * The key is snake case "user_id" here, whereas builders such as UserHome write "userId".
		 * These are different extras, so a value written under one spelling does not appear under
		 * the other.
		 */
		public Followlist user_id(Object o) {
			if(o==null)
				return this;
			it.putExtra("user_id", o.toString());
			return this;
		}
	}

	/**
	 * Builder for BusinessHomepageActivity, matching the "userBussinessHome" entry. userId is its
	 * only named extra.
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
			it.putExtra(name, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}

		/**
		 * userId(1001L) stores "1001"; a String argument is stored unchanged, because
		 * String.toString() returns the same string.
		 */
		public UserBussinessHome userId(Object o) {
			if(o==null)
				return this;
			it.putExtra("userId", o.toString());
			return this;
		}
	}

	/**
	 * Opens AllVideoAlbumActivity and has no named setters, so any extras have to be added through
	 * data().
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
		/**
		 * value.toString() runs unguarded here as in every other builder, so data("k", null)
		 * throws NullPointerException before the Intent changes.
		 */
		public void data(String name, Object value){
			it.putExtra(name, value.toString());
		}
		/**
		 * Like the other builders, this casts the stored Context to Activity on every call. It has
		 * no fallback for a non-Activity Context.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * The class is named PhotoActivity but targets PhotoShopActivity, mirroring the
	 * "photoActivity" key. title and userId are its only named extras.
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
			it.putExtra(name, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}

		/**
		 * The title is passed as a String extra. Calling title twice keeps only the second value,
		 * because putExtra replaces an existing key.
		 */
		public PhotoActivity title(Object o) {
			if(o==null)
				return this;
			it.putExtra("title", o.toString());
			return this;
		}

		/**
		 * The same "userId" key that UserBussinessHome writes. Both builders encode the id through
		 * toString().
		 */
		public PhotoActivity userId(Object o) {
			if(o==null)
				return this;
			it.putExtra("userId", o.toString());
			return this;
		}
	}

	/**
	 * Builder for GroupMemberActivity with no named setters. Any identifier the screen needs has
	 * to be passed through data() with an explicit key.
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
			it.putExtra(name, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}

	}
	
	/**
	 * Builder for LiveDetailActivity with pic, videoPath and contentId setters. VideoContent
	 * further down accepts the same three keys for VideoDetailActivity, plus jumpToComment and
	 * comment_id.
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
			it.putExtra(name, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}

		/**
		 * pic is stored as the argument's string form. A URL String passes through unchanged; a
		 * Uri object would be sent as its toString() text.
		 */
		public LiveContent pic(Object o) {
			if(o==null)
				return this;
			it.putExtra("pic", o.toString());
			return this;
		}

		/**
		 * The same "videoPath" key VideoContent uses. Both builders store it only when the
		 * argument is non-null.
		 */
		public LiveContent videoPath(Object o) {
			if(o==null)
				return this;
			it.putExtra("videoPath", o.toString());
			return this;
		}

		/**
		 * Writes one key. contentId(5).contentId(6) leaves "6", because the second putExtra
		 * replaces the first.
		 */
		public LiveContent contentId(Object o) {
			if(o==null)
				return this;
			it.putExtra("contentId", o.toString());
			return this;
		}
	}
	
	/**
	 * The factory methods from here on only call the matching constructor. Each call returns a
	 * fresh builder with its own Intent, so liveContent(ctx).contentId(5).go() starts
	 * LiveDetailActivity with contentId "5" and shares nothing with earlier calls.
	 */
	public static LiveContent liveContent(Context context){
		return new LiveContent(context);
	}

	/**
	 * Returns a new GroupMember builder. Nothing is cached, so two calls produce two independent
	 * Intents.
	 */
	public static GroupMember groupMember(Context context){
		return new GroupMember(context);
	}

	/**
	 * Returns a Main builder for MainActivity. Main has no named setters, so extras go through
	 * data().
	 */
	public static Main main(Context context){
		return new Main(context);
	}

	/**
	 * The factory name matches the "photoActivity" key but returns a builder whose Intent targets
	 * PhotoShopActivity.
	 */
	public static PhotoActivity photoActivity(Context context){
		return new PhotoActivity(context);
	}

	/**
	 * The Latestcontentlist type is declared near the end of the class. Java resolves nested types
	 * regardless of declaration order, so the factory can come first.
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

	/**
	 * Opens FollowsActivity. The similarly shaped fanslist() factory opens FansActivity, and the
	 * two builders accept the same three setters.
	 */
	public static Followlist followlist(Context context) {
		return new Followlist(context);
	}


	/**
	 * Findtaglist opens InterestSearchUserActivity, matching "findtaglist", while "finduserlist"
	 * and its builder open LabelSearchUserActivity.
	 */
	public static	Findtaglist findtaglist(Context context) {
		return new	Findtaglist(context);
	}

	/**
	 * Chat is the only builder for ChatView. Its type setter is the one named extra it offers.
	 */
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
	/**
	 * Snake-case factory name, kept identical to the urls key and to the builder name
	 * Filter_activity.
	 */
	public static	Filter_activity filter_activity(Context context) {
		return new	Filter_activity(context);
	}
	public static	ThreadSort threadSort(Context context) {
		return new	ThreadSort(context);
	}
	public static	UserForumPost userForumPost(Context context) {
		return new	UserForumPost(context);
	}
	/**
	 * Returns MerchantHome, whose Intent targets BusinessHomeActivity, the same pairing as the
	 * "merchantHome" entry.
	 */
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
	/**
	 * Returns Fanslist for FansActivity. Its setters write the same keys as Followlist's.
	 */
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
	/**
	 * The lowercase name follows the "useredit" key. The builder opens UserInformationActivity,
	 * not UserInfoActivity.
	 */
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
	 * The method name equals the nested class name. Java keeps method and type names apart, so
	 * NotifyActivity(ctx) is this factory call while new NotifyActivity(ctx) calls the
	 * constructor.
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
	/**
	 * Returns SellerService, which targets MerchantHomeActivity, crossed relative to
	 * merchantHome().
	 */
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
	/**
	 * Opens IndexTabActivity through the MainIndex builder, whose one named setter is toUrl.
	 */
	public static	MainIndex mainIndex(Context context) {
		return new	MainIndex(context);
	}
	/**
	 * Returns Grouplist, targeting CircleSortActivity, the same class urls gives for "grouplist".
	 */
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
	/**
	 * Returns the builder named GroupMemberListActivity, whose Intent targets
	 * AtGroupMemberListActivity.
	 */
	public static	GroupMemberListActivity groupMemberListActivity(Context context) {
		return new	GroupMemberListActivity(context);
	}
	/**
	 * Returns the nested builder PcArticlePreview, not the activity class with the same simple
	 * name in circle.show.
	 */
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
	/**
	 * Returns the nested StoreActivity builder. Its Intent targets circle.business.StoreActivity
	 * through a fully qualified name.
	 */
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
	/**
	 * Returns Search for IndexSearchActivity, the target of the "search" key, not the circle
	 * SearchActivity used by circleSearch().
	 */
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
	/**
	 * Returns GroupChatlist, whose Intent uses the imported chat.activity.group.GroupListActivity.
	 */
	public static	GroupChatlist groupChatlist(Context context) {
		return new	GroupChatlist(context);
	}
	public static	ServiceChat serviceChat(Context context) {
		return new	ServiceChat(context);
	}
	public static	CommunityInfo communityInfo(Context context) {
		return new	CommunityInfo(context);
	}
    /**
     * Like the other factories this only constructs the builder. FileLook adds id, url,
     * watermark_text, fileName and fileType setters.
     */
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
	/**
	 * Returns BusinessCircle, which targets circle.business.BusinessListActivity.
	 * business_circle() below returns a different builder for BusinessCircleActivity.
	 */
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
	/**
	 * Snake-case sibling of businessCircle(). The two factories return different builder types
	 * that open different activities.
	 */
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
	/**
	 * Returns Groupchatdetail, which targets openimui.group.GroupDetailActivity. groupDetail()
	 * further down targets the chat.activity.group class with the same simple name.
	 */
	public static	Groupchatdetail groupchatdetail(Context context) {
		return new	Groupchatdetail(context);
	}

    /**
     * Factory methods that build launcher objects for a set of screens, plus
     * nested builders that set intent extras and start the target activity.
     */
    public static LongcontentPost longcontentPost(Context context) {
        // Returns LongcontentPost for LongContentPostAcitivity. The key and method spell
        // "longcontentPost" with a lowercase c.
        return new LongcontentPost(context);
    }
    /**
     * Returns GrouplistActivity, which targets openimui.group.GroupListActivity, unlike
     * groupChatlist().
     */
    public static GrouplistActivity grouplistActivity(Context context) {
        return new GrouplistActivity(context);
    }
    public static ColumnAudioView columnAudioView(Context context) {
        return new ColumnAudioView(context);
    }
    public static ClockInRemind clockInRemind(Context context) {
        return new ClockInRemind(context);
    }
    public static ColumnHome columnHome(Context context) {
        return new ColumnHome(context);
    }
    public static Meet meet(Context context) {
        return new Meet(context);
    }
    /**
     * Returns GroupDetail, which targets chat.activity.group.GroupDetailActivity and offers a
     * group_id setter.
     */
    public static GroupDetail groupDetail(Context context) {
        return new GroupDetail(context);
    }
    public static Toollist toollist(Context context) {
        return new Toollist(context);
    }
    public static VideoCover videoCover(Context context) {
        return new VideoCover(context);
    }
    /**
     * Last factory method. Its builder, ContactsList, offers a single type setter.
     */
    public static ContactsList contactsList(Context context) {
        return new ContactsList(context);
    }

    /**
     * Returns the Activity class registered for the exact key, or null when the key is absent,
     * including for null and for a key that differs only in case. urlToActivity("userHome") gives
     * UserHomeActivity.class, while urlToActivity("UserHome") gives null.
     */
    public static Class urlToActivity(String url) {
        return urls.get(url);
    }

    /**
     * Looks only in fragments, never in urls. A key registered only as an activity, such as
     * "userHome", yields null here, and a shared key like "grouplist" yields
     * CircleSortFragment.class.
     */
    public static Class urlToFragment(String url) {
        return fragments.get(url);
    }


    /**
     * Targets ContactsListActivity, written fully qualified although the same class is also
     * imported. type is the only named extra.
     */
    public static class ContactsList {

        Context context;
        Intent it;

        public ContactsList(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.ContactsListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        /**
         * The parameter names k and o change nothing: o must be non-null, because o.toString()
         * runs before putExtra.
         */
        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        /**
         * The code parameter is passed straight to startActivityForResult. A negative code starts
         * the screen without requesting a result back.
         */
        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:type字段名称
    	 */
        public ContactsList type(Object type) {
            // type("all") stores "all"; type(null) returns this immediately and keeps any earlier
            // "type" value.
            if (type == null) return this;
            it.putExtra("type", type.toString());
            return this;
        }

    }
    /**
     * Builder for VideoCoverActivity. Its only extra key is written character for character as
     * "onlayAlbum", the same as the method name.
     */
    public static class VideoCover {

        Context context;
        Intent it;

        public VideoCover(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.video.videoedit.VideoCoverActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:onlayAlbum字段名称
    	 */
        public VideoCover onlayAlbum(Object onlayAlbum) {
            // Boolean arguments become text: onlayAlbum(true) stores "true", so the extra is a
            // String, not a boolean.
            if (onlayAlbum == null) return this;
            it.putExtra("onlayAlbum", onlayAlbum.toString());
            return this;
        }

    }
    /**
     * Builder for ToolsActivity with no named setters. The "toollist" key and this builder reach
     * the same class.
     */
    public static class Toollist {

        Context context;
        Intent it;

        public Toollist(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.find.ToolsActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


    }
    /**
     * Opens chat.activity.group.GroupDetailActivity. group_id is its single named extra.
     */
    public static class GroupDetail {

        Context context;
        Intent it;

        public GroupDetail(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:group_id字段名称
    	 */
        public GroupDetail group_id(Object group_id) {
            // group_id(88) stores "88"; a null id leaves the Intent without a group_id extra at
            // all.
            if (group_id == null) return this;
            it.putExtra("group_id", group_id.toString());
            return this;
        }

    }
    /**
     * Builder for IndexRunIntoSbActivity, matching the "meet" key. It has no named setters.
     */
    public static class Meet {

        Context context;
        Intent it;

        public Meet(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


    }
    /**
     * Builder for ColumnInfoActivity with a single columnId extra. "columnHome" in urls resolves
     * to the same class.
     */
    public static class ColumnHome {

        Context context;
        Intent it;

        public ColumnHome(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.specialcolumn.ColumnInfoActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:columnId字段名称
    	 */
        public ColumnHome columnId(Object columnId) {
            // columnId is written only when non-null, so omitting the call and passing null have
            // the same effect.
            if (columnId == null) return this;
            it.putExtra("columnId", columnId.toString());
            return this;
        }

    }
    /**
     * Builder for ClockInRemindActivity with circleId and remindtime extras.
     */
    public static class ClockInRemind {

        Context context;
        Intent it;

        public ClockInRemind(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockInRemindActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:circleId字段名称
    	 */
        public ClockInRemind circleId(Object circleId) {
            if (circleId == null) return this;
            it.putExtra("circleId", circleId.toString());
            return this;
        }

        /**
    	 * 请求参数名2:remindtime字段名称
    	 */
        public ClockInRemind remindtime(Object remindtime) {
            if (remindtime == null) return this;
            // remindtime is not formatted. A Long of milliseconds becomes its decimal digits, for
            // example 1700000000000L becomes "1700000000000".
            it.putExtra("remindtime", remindtime.toString());
            return this;
        }

    }
    /**
     * Builder for VoiceCourseDetailActivity. Its contentId and comment_id pair matches
     * ColumnArticleView and ColumnVideoView, which open the text and video course screens.
     */
    public static class ColumnAudioView {

        Context context;
        Intent it;

        public ColumnAudioView(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:contentId字段名称
    	 */
        public ColumnAudioView contentId(Object contentId) {
            if (contentId == null) return this;
            it.putExtra("contentId", contentId.toString());
            return this;
        }

        /**
    	 * 请求参数名2:comment_id字段名称
    	 */
        public ColumnAudioView comment_id(Object comment_id) {
            // comment_id uses an underscore while contentId does not. Both key spellings are kept
            // exactly as written.
            if (comment_id == null) return this;
            it.putExtra("comment_id", comment_id.toString());
            return this;
        }

    }
    /**
     * Opens openimui.group.GroupListActivity through its fully qualified name, and has no named
     * setters.
     */
    public static class GrouplistActivity {

        Context context;
        Intent it;

        public GrouplistActivity(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.openimui.group.GroupListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


    }
    /**
     * Builder for LongContentPostAcitivity with eight named extras, from circleId through
     * showStory.
     */
    public static class LongcontentPost {

        Context context;
        Intent it;

        public LongcontentPost(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.LongContentPostAcitivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:circleId字段名称
    	 */
        public LongcontentPost circleId(Object circleId) {
            // circleId(3) stores "3". The same key name is used by ThreadPost, ShowList and other
            // builders, each on its own Intent.
            if (circleId == null) return this;
            it.putExtra("circleId", circleId.toString());
            return this;
        }

        /**
    	 * 请求参数名2:title字段名称
    	 */
        public LongcontentPost title(Object title) {
            if (title == null) return this;
            it.putExtra("title", title.toString());
            return this;
        }

        /**
    	 * 请求参数名3:topicTitle字段名称
    	 */
        public LongcontentPost topicTitle(Object topicTitle) {
            if (topicTitle == null) return this;
            it.putExtra("topicTitle", topicTitle.toString());
            return this;
        }

        /**
    	 * 请求参数名4:contentId字段名称
    	 */
        public LongcontentPost contentId(Object contentId) {
            if (contentId == null) return this;
            it.putExtra("contentId", contentId.toString());
            return this;
        }

        /**
    	 * 请求参数名5:predata字段名称
    	 */
        public LongcontentPost predata(Object predata) {
            // predata is stored through toString(), so a JSON object sends its serialized text. An
            // object whose class does not override toString() sends the default ClassName@hash
            // text instead.
            if (predata == null) return this;
            it.putExtra("predata", predata.toString());
            return this;
        }

        /**
    	 * 请求参数名6:jumpTo字段名称
    	 */
        public LongcontentPost jumpTo(Object jumpTo) {
            // jumpTo is sent as a String as well. The receiving screen gets exactly the toString()
            // of the argument.
            if (jumpTo == null) return this;
            it.putExtra("jumpTo", jumpTo.toString());
            return this;
        }

        /**
    	 * 请求参数名7:disableSwitchCircle字段名称
    	 */
        public LongcontentPost disableSwitchCircle(Object disableSwitchCircle) {
            // Flags travel as text: disableSwitchCircle(true) stores "true" and
            // disableSwitchCircle(false) stores "false". Both are non-null, so both are written.
            if (disableSwitchCircle == null) return this;
            it.putExtra("disableSwitchCircle", disableSwitchCircle.toString());
            return this;
        }

        /**
    	 * 请求参数名8:showStory字段名称
    	 */
        public LongcontentPost showStory(Object showStory) {
            if (showStory == null) return this;
            it.putExtra("showStory", showStory.toString());
            return this;
        }

    }
    /**
     * Opens openimui.group.GroupDetailActivity, the target of the "groupchatdetail" key. It has no
     * named setters.
     */
    public static class Groupchatdetail {

        Context context;
        Intent it;

        public Groupchatdetail(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


    }
    /**
     * Builder for ThreadPostActivity with ten named extras, including fid, tid, sortId, typeId and
     * predata.
     */
    public static class ThreadPost {

        Context context;
        Intent it;

        public ThreadPost(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadPostActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:name字段名称
    	 */
        public ThreadPost name(Object name) {
            if (name == null) return this;
            it.putExtra("name", name.toString());
            return this;
        }

        /**
    	 * 请求参数名2:circleId字段名称
    	 */
        public ThreadPost circleId(Object circleId) {
            if (circleId == null) return this;
            it.putExtra("circleId", circleId.toString());
            return this;
        }

        /**
    	 * 请求参数名3:modthreadkey字段名称
    	 */
        public ThreadPost modthreadkey(Object modthreadkey) {
            // modthreadkey is stored verbatim through toString(), with no trimming or encoding.
            if (modthreadkey == null) return this;
            it.putExtra("modthreadkey", modthreadkey.toString());
            return this;
        }

        /**
    	 * 请求参数名4:fid字段名称
    	 */
        public ThreadPost fid(Object fid) {
            // fid and tid are independent keys. Setting one does not clear or change the other.
            if (fid == null) return this;
            it.putExtra("fid", fid.toString());
            return this;
        }

        /**
    	 * 请求参数名5:tid字段名称
    	 */
        public ThreadPost tid(Object tid) {
            if (tid == null) return this;
            it.putExtra("tid", tid.toString());
            return this;
        }

        /**
    	 * 请求参数名6:predata字段名称
    	 */
        public ThreadPost predata(Object predata) {
            if (predata == null) return this;
            it.putExtra("predata", predata.toString());
            return this;
        }

        /**
    	 * 请求参数名7:sortId字段名称
    	 */
        public ThreadPost sortId(Object sortId) {
            if (sortId == null) return this;
            it.putExtra("sortId", sortId.toString());
            return this;
        }

        /**
    	 * 请求参数名8:showSort字段名称
    	 */
        public ThreadPost showSort(Object showSort) {
            // showSort(true) stores "true", text like every other extra here.
            if (showSort == null) return this;
            it.putExtra("showSort", showSort.toString());
            return this;
        }

        /**
    	 * 请求参数名9:typeId字段名称
    	 */
        public ThreadPost typeId(Object typeId) {
            if (typeId == null) return this;
            it.putExtra("typeId", typeId.toString());
            return this;
        }

        /**
    	 * 请求参数名10:jumpTo字段名称
    	 */
        public ThreadPost jumpTo(Object jumpTo) {
            if (jumpTo == null) return this;
            it.putExtra("jumpTo", jumpTo.toString());
            return this;
        }

    }
    /**
     * Builder for ResentVisitActivity, matching the "visitorlist" key, with no named setters.
     */
    public static class Visitorlist {

        Context context;
        Intent it;

        public Visitorlist(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.ResentVisitActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


    }
    /**
     * Builder for PicPickAlbumActivity with loaderVideo and onlyLoaderVideo extras. Both are
     * written only when non-null.
     */
    public static class Pic_pick_album {

        Context context;
        Intent it;

        public Pic_pick_album(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:loaderVideo字段名称
    	 */
        public Pic_pick_album loaderVideo(Object loaderVideo) {
            if (loaderVideo == null) return this;
            it.putExtra("loaderVideo", loaderVideo.toString());
            return this;
        }

        /**
    	 * 请求参数名2:onlyLoaderVideo字段名称
    	 */
        public Pic_pick_album onlyLoaderVideo(Object onlyLoaderVideo) {
            // onlyLoaderVideo and loaderVideo are separate keys. Setting one does not imply or
            // clear the other.
            if (onlyLoaderVideo == null) return this;
            it.putExtra("onlyLoaderVideo", onlyLoaderVideo.toString());
            return this;
        }

    }
    /**
     * Builder for BusinessCircleActivity, the target of "business_circle", with a userId extra.
     */
    public static class Business_circle {

        Context context;
        Intent it;

        public Business_circle(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.business.BusinessCircleActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:userId字段名称
    	 */
        public Business_circle userId(Object userId) {
            if (userId == null) return this;
            it.putExtra("userId", userId.toString());
            return this;
        }

    }
    /**
     * Builder for KsVideoListActivity with no named setters.
     */
    public static class Ksvideolist {

        Context context;
        Intent it;

        public Ksvideolist(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.common.activity.KsVideoListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


    }
    /**
     * Builder for TextCourseDetailActivity, reached by "columnArticleView", with contentId and
     * comment_id.
     */
    public static class ColumnArticleView {

        Context context;
        Intent it;

        public ColumnArticleView(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.specialcolumn.TextCourseDetailActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:contentId字段名称
    	 */
        public ColumnArticleView contentId(Object contentId) {
            if (contentId == null) return this;
            it.putExtra("contentId", contentId.toString());
            return this;
        }

        /**
    	 * 请求参数名2:comment_id字段名称
    	 */
        public ColumnArticleView comment_id(Object comment_id) {
            if (comment_id == null) return this;
            it.putExtra("comment_id", comment_id.toString());
            return this;
        }

    }
    /**
     * Builder for ShowListActivity with a circleId extra. The "showList" fragment key leads to
     * ShowFragment instead.
     */
    public static class ShowList {

        Context context;
        Intent it;

        public ShowList(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:circleId字段名称
    	 */
        public ShowList circleId(Object circleId) {
            if (circleId == null) return this;
            it.putExtra("circleId", circleId.toString());
            return this;
        }

    }
    /**
     * Builder for FilePaymentActivity with eight extras. id, url, fileName and fileType are also
     * keys that FileLook writes for FileLookActivity.
     */
    public static class FilePayment {

        Context context;
        Intent it;

        public FilePayment(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.attachment.activity.FilePaymentActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:id字段名称
    	 */
        public FilePayment id(Object id) {
            if (id == null) return this;
            it.putExtra("id", id.toString());
            return this;
        }

        /**
    	 * 请求参数名2:url字段名称
    	 */
        public FilePayment url(Object url) {
            if (url == null) return this;
            it.putExtra("url", url.toString());
            return this;
        }

        /**
    	 * 请求参数名3:fileName字段名称
    	 */
        public FilePayment fileName(Object fileName) {
            if (fileName == null) return this;
            it.putExtra("fileName", fileName.toString());
            return this;
        }

        /**
    	 * 请求参数名4:fileType字段名称
    	 */
        public FilePayment fileType(Object fileType) {
            if (fileType == null) return this;
            it.putExtra("fileType", fileType.toString());
            return this;
        }

        /**
    	 * 请求参数名5:fileSize字段名称
    	 */
        public FilePayment fileSize(Object fileSize) {
            // fileSize is not converted: fileSize(2048L) stores "2048", with no unit attached.
            if (fileSize == null) return this;
            it.putExtra("fileSize", fileSize.toString());
            return this;
        }

        /**
    	 * 请求参数名6:price字段名称
    	 */
        public FilePayment price(Object price) {
            // The value is not formatted: price(9.9) stores "9.9", and a computed double such as
            // 0.1 + 0.2 stores "0.30000000000000004".
            if (price == null) return this;
            it.putExtra("price", price.toString());
            return this;
        }

        /**
    	 * 请求参数名7:userId字段名称
    	 */
        public FilePayment userId(Object userId) {
            if (userId == null) return this;
            it.putExtra("userId", userId.toString());
            return this;
        }

        /**
    	 * 请求参数名8:hasPay字段名称
    	 */
        public FilePayment hasPay(Object hasPay) {
            // hasPay(true) stores "true"; hasPay(0) stores "0". Both are non-null and both are
            // written.
            if (hasPay == null) return this;
            it.putExtra("hasPay", hasPay.toString());
            return this;
        }

    }
    /**
     * Builder for PraiseMemberActivity with circle_id, url and des extras.
     */
    public static class PraiseMember {

        Context context;
        Intent it;

        public PraiseMember(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.circle.PraiseMemberActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:circle_id字段名称
    	 */
        public PraiseMember circle_id(Object circle_id) {
            // circle_id uses an underscore, unlike the circleId key written by many other
            // builders; the two are different extras.
            if (circle_id == null) return this;
            it.putExtra("circle_id", circle_id.toString());
            return this;
        }

        /**
    	 * 请求参数名2:url字段名称
    	 */
        public PraiseMember url(Object url) {
            if (url == null) return this;
            it.putExtra("url", url.toString());
            return this;
        }

        /**
    	 * 请求参数名3:des字段名称
    	 */
        public PraiseMember des(Object des) {
            if (des == null) return this;
            it.putExtra("des", des.toString());
            return this;
        }

    }
    /**
     * Builder for PayVerifyActivity with no named setters.
     */
    public static class PayVerify {

        Context context;
        Intent it;

        public PayVerify(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.PayVerifyActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


    }
    /**
     * Builder for ClockInTaskActivity with typeV and circleId extras.
     */
    public static class ClockInTask {

        Context context;
        Intent it;

        public ClockInTask(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockInTaskActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:typeV字段名称
    	 */
        public ClockInTask typeV(Object typeV) {
            // The key is exactly "typeV", distinct from the "type" key other builders use.
            if (typeV == null) return this;
            it.putExtra("typeV", typeV.toString());
            return this;
        }

        /**
    	 * 请求参数名2:circleId字段名称
    	 */
        public ClockInTask circleId(Object circleId) {
            if (circleId == null) return this;
            it.putExtra("circleId", circleId.toString());
            return this;
        }

    }
    /**
     * Builder for FriendAboutMeActivity with type and text extras.
     */
    public static class FriendAboutMe {

        Context context;
        Intent it;

        public FriendAboutMe(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.membermakefriends.FriendAboutMeActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:type字段名称
    	 */
        public FriendAboutMe type(Object type) {
            if (type == null) return this;
            it.putExtra("type", type.toString());
            return this;
        }

        /**
    	 * 请求参数名2:text字段名称
    	 */
        public FriendAboutMe text(Object text) {
            if (text == null) return this;
            it.putExtra("text", text.toString());
            return this;
        }

    }
    /**
     * Builder for CardPackageActivity, reached by "cardwallet", with type and from extras.
     */
    public static class Cardwallet {

        Context context;
        Intent it;

        public Cardwallet(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.CardPackageActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:type字段名称
    	 */
        public Cardwallet type(Object type) {
            if (type == null) return this;
            it.putExtra("type", type.toString());
            return this;
        }

        /**
    	 * 请求参数名2:from字段名称
    	 */
        public Cardwallet from(Object from) {
            // from is an ordinary extra key; from(1) stores "1".
            if (from == null) return this;
            it.putExtra("from", from.toString());
            return this;
        }

    }
    /**
     * Builder for PrivacySettingActivity with no named setters.
     */
    public static class PrivacySetting {

        Context context;
        Intent it;

        public PrivacySetting(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.PrivacySettingActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


    }

	// Nested builder classes, each of which prepares an Intent for one screen
	// and offers chainable setters for its extras.
	public static class ThreadInfo {

		/**
		 * In this group the fields are declared it before context, the reverse of the earlier
		 * builders. Declaration order has no effect at runtime.
		 */
		Intent it;

		Context context;

		/**
		 * There is no explicit super() call, and Java inserts the same Object constructor call
		 * implicitly.
		 */
		public ThreadInfo(Context context) {
			this.context = context;
			// ThreadInfoActivity is the fixed target. This builder has no named setters, so extras
			// come only from data().
			it = new Intent(context, ThreadInfoActivity.class);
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
	 * Builder for ForumStyleListActivity with fid and circleId. BusinessCircle and
	 * XygBusinessCircle accept the same pair for their own screens.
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
		 * fid(12) stores "12". The null check uses braces here, but it behaves like the one-line
		 * form used elsewhere.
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
	 * Builder for BusinessInfoActivity with a typeShare extra, the same key ShowInfodetail writes.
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
	 * Builder for circle.business.BusinessListActivity, written fully qualified because the bare
	 * name refers to the imported main.user class.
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
	 * Builder for RecommendActivity with no named setters.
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
	 * Builder for VideoCourseDetailActivity, reached by "columnVideoView", with contentId and
	 * comment_id.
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

		public ColumnVideoView comment_id(Object comment_id) {
			if (comment_id == null) {
				return this;
			}
			it.putExtra("comment_id", comment_id.toString());
			return this;
		}

	}

	/**
	 * Builder for GroupInforUpdateActivity, reached by "groupchatedit". Its single id extra is a
	 * plain "id" key.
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
	 * Builder for LabelSearchUserActivity with tag_id and type extras. Findtaglist, for
	 * InterestSearchUserActivity, writes tag_group_id instead.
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
	 * Builder for VideoDetailActivity with five extras. pic, videoPath and contentId match
	 * LiveContent's keys.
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
		 * jumpToComment(true) stores "true". ShowView writes the same key name for
		 * ShowDetailActivity.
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
	 * Builder for LetterChatActivity, reached by "siteChat", with name and id extras.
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
	 * Builder for MeetLikeActivity with a single tabType extra.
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
			// tabType(2) stores "2". The argument is not range-checked, so any value is passed
			// through.
			it.putExtra("tabType", tabType.toString());
			return this;
		}

	}

	/**
	 * Builder for FileOperationActivity with no named setters.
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
	 * Builder for DraftBoxActivity, reached by "draftlist", with no named setters.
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
	 * Builder for CommunityAssistantActivity, reached by "assistant", with id, name, type and menu
	 * extras.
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

		/**
		 * menu is stored through toString(). Passing a list or JSON value sends its string form.
		 */
		public Assistant menu(Object menu) {
			if (menu == null) {
				return this;
			}
			it.putExtra("menu", menu.toString());
			return this;
		}

	}

	/**
	 * Builder for EmailActivity with nine extras covering account identity and form contents.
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

		/**
		 * type and accountType are separate keys. type("bind").accountType(1) writes both, as
		 * "bind" and "1".
		 */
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

		/**
		 * The key here is "headUrl". RegisterPhone writes "heardUrl", so the two builders use
		 * different extra names.
		 */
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
	 * Builder for FileMineActivity with itemType and title extras.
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
	 * Builder for CommunityInfoActivity with assistantId and type extras.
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
	 * Builder for TicketlistAcitivity, reached by "ticketlist", with no named setters.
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
	 * Builder for PhotosActivity, reached by "gallery", with a galleryId extra.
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
	 * Builder for FileLookActivity with id, url, watermark_text, fileName and fileType extras.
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
		 * watermark_text is sent exactly as given. An empty String is non-null, so it is still
		 * written.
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
	 * Builder for GroupChatHomePageActivity, reached by "groupchatindex", with id, name, des and
	 * picUrl.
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
	 * Builder for RegisterPhoneActivity with nine extras, including openid and accessToken like
	 * Email.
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

		/**
		 * qqWx is written as a plain key; qqWx(1) stores "1".
		 */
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
		 * The key is exactly "heardUrl", as written. Email's setter writes "headUrl", a different
		 * extra.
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
	 * Builder for MysticalPersonActivity with userId, isRemind and itemPosition extras.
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

		public MysticalPerson itemPosition(Object itemPosition) {
			if (itemPosition == null) {
				return this;
			}
			// itemPosition(3) stores "3"; the receiver gets text, not an int.
			it.putExtra("itemPosition", itemPosition.toString());
			return this;
		}

	}

    /**
     * Nested helper classes, each of which wraps an Intent aimed at one activity
     * and offers fluent setters for extras, plus methods to start that activity.
     */
    public static class ErrorPage {
        /**
         * Builders in this group name the Intent field intent instead of it. The field is
         * package-private, so code elsewhere in net.duohuo.core.build can read or replace it
         * before go().
         */
        Intent intent;

        Context context;

        /**
         * ErrorActivity is the fixed target, the class "errorPage" resolves to.
         */
        public ErrorPage(Context context) {
            this.context = context;
            intent = new Intent(context, ErrorActivity.class);
        }

        public void go() {

            // The blank line before this call has no effect. go() still only forwards the stored
            // Intent to startActivity.
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        /**
         * errorTips carries the text to show. A null argument leaves the extra unset rather than
         * storing "null".
         */
        public ErrorPage errorTips(Object errorTips) {
            if (errorTips == null) return this;
            intent.putExtra("errorTips", errorTips.toString());
            return this;
        }

        
    }

    /**
     * Builder for the circle package's SearchActivity, reached by "circleSearch", with no named
     * setters.
     */
    public static class CircleSearch {
        Intent intent;

        Context context;

        public CircleSearch(Context context) {
            this.context = context;
            intent = new Intent(context, SearchActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        
    }

    /**
     * Builder for ShowAllCircleActivity with user_id and mark extras.
     */
    public static class ShowAllCircle {
        Intent intent;

        Context context;

        public ShowAllCircle(Context context) {
            this.context = context;
            intent = new Intent(context, ShowAllCircleActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public ShowAllCircle user_id(Object user_id) {
            if (user_id == null) return this;
            intent.putExtra("user_id", user_id.toString());
            return this;
        }

        public ShowAllCircle mark(Object mark) {
            if (mark == null) return this;
            intent.putExtra("mark", mark.toString());
            return this;
        }

        
    }

    /**
     * Builder for QQBindActivity, reached by "qqBind", with no named setters.
     */
    public static class QqBind {
        Intent intent;

        Context context;

        public QqBind(Context context) {
            this.context = context;
            intent = new Intent(context, QQBindActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        
    }

    /**
     * Builder for IndexSearchActivity with six scoping extras. Each one is optional and
     * independent of the others.
     */
    public static class Search {
        Intent intent;

        Context context;

        public Search(Context context) {
            this.context = context;
            intent = new Intent(context, IndexSearchActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public Search url(Object url) {
            if (url == null) return this;
            intent.putExtra("url", url.toString());
            return this;
        }

        public Search fid(Object fid) {
            if (fid == null) return this;
            intent.putExtra("fid", fid.toString());
            return this;
        }

        public Search circleId(Object circleId) {
            if (circleId == null) return this;
            intent.putExtra("circleId", circleId.toString());
            return this;
        }

        public Search department_id(Object department_id) {
            if (department_id == null) return this;
            intent.putExtra("department_id", department_id.toString());
            return this;
        }

        public Search user_id(Object user_id) {
            if (user_id == null) return this;
            intent.putExtra("user_id", user_id.toString());
            return this;
        }

        /**
         * punchCardCircleId and circleId are separate keys. Setting both writes two extras.
         */
        public Search punchCardCircleId(Object punchCardCircleId) {
            if (punchCardCircleId == null) return this;
            intent.putExtra("punchCardCircleId", punchCardCircleId.toString());
            return this;
        }

        
    }

    /**
     * Builder for InfoNotificationActivity with no named setters.
     */
    public static class InfoNotification {
        Intent intent;

        Context context;

        public InfoNotification(Context context) {
            this.context = context;
            intent = new Intent(context, InfoNotificationActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        
    }

    /**
     * Builder for ServiceChatActivity with a name extra.
     */
    public static class ServiceChat {
        Intent intent;

        Context context;

        public ServiceChat(Context context) {
            this.context = context;
            intent = new Intent(context, ServiceChatActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public ServiceChat name(Object name) {
            if (name == null) return this;
            intent.putExtra("name", name.toString());
            return this;
        }

        
    }

    /**
     * Builder for DepartmentIndexActivity, reached by "departmentHome", with a subscriptionId
     * extra.
     */
    public static class DepartmentHome {
        Intent intent;

        Context context;

        public DepartmentHome(Context context) {
            this.context = context;
            intent = new Intent(context, DepartmentIndexActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public DepartmentHome subscriptionId(Object subscriptionId) {
            if (subscriptionId == null) return this;
            intent.putExtra("subscriptionId", subscriptionId.toString());
            return this;
        }

        
    }

    /**
     * Builder for ClockInContentDetailActivity, reached by "punchCardContentView", with id and
     * comment_id.
     */
    public static class PunchCardContentView {
        Intent intent;

        Context context;

        public PunchCardContentView(Context context) {
            this.context = context;
            intent = new Intent(context, ClockInContentDetailActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public PunchCardContentView id(Object id) {
            if (id == null) return this;
            intent.putExtra("id", id.toString());
            return this;
        }

        public PunchCardContentView comment_id(Object comment_id) {
            if (comment_id == null) return this;
            intent.putExtra("comment_id", comment_id.toString());
            return this;
        }

        
    }

    /**
     * Builder for BusinessMemberActivity with circle_id and fid extras.
     */
    public static class BusinessMember {
        Intent intent;

        Context context;

        public BusinessMember(Context context) {
            this.context = context;
            intent = new Intent(context, BusinessMemberActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public BusinessMember circle_id(Object circle_id) {
            if (circle_id == null) return this;
            intent.putExtra("circle_id", circle_id.toString());
            return this;
        }

        public BusinessMember fid(Object fid) {
            if (fid == null) return this;
            intent.putExtra("fid", fid.toString());
            return this;
        }

        
    }

    /**
     * Builder for UserHomeActivity with userId, username, openBusinessHome and dynamic extras.
     */
    public static class UserHome {
        Intent intent;

        Context context;

        public UserHome(Context context) {
            this.context = context;
            intent = new Intent(context, UserHomeActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        /**
         * userId(7) stores "7". Calling data("userId", 8) afterwards replaces it with "8", because
         * both write the same key and the last write wins.
         */
        public UserHome userId(Object userId) {
            if (userId == null) return this;
            intent.putExtra("userId", userId.toString());
            return this;
        }

        public UserHome username(Object username) {
            if (username == null) return this;
            intent.putExtra("username", username.toString());
            return this;
        }

        /**
         * openBusinessHome(true) stores "true", as text like every other flag in this class.
         */
        public UserHome openBusinessHome(Object openBusinessHome) {
            if (openBusinessHome == null) return this;
            intent.putExtra("openBusinessHome", openBusinessHome.toString());
            return this;
        }

        public UserHome dynamic(Object dynamic) {
            if (dynamic == null) return this;
            intent.putExtra("dynamic", dynamic.toString());
            return this;
        }

        
    }

    /**
     * Builder for AllTopicSearchActivity, reached by "topicsearch", with no named setters.
     */
    public static class Topicsearch {
        Intent intent;

        Context context;

        public Topicsearch(Context context) {
            this.context = context;
            intent = new Intent(context, AllTopicSearchActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        
    }

    /**
     * Builder for TaskDetailsActivity, reached by "taskDetail", with link, title, circleId and
     * taskId.
     */
    public static class TaskDetail {
        Intent intent;

        Context context;

        public TaskDetail(Context context) {
            this.context = context;
            intent = new Intent(context, TaskDetailsActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        /**
         * link is stored exactly as given. A URL String is not escaped or checked.
         */
        public TaskDetail link(Object link) {
            if (link == null) return this;
            intent.putExtra("link", link.toString());
            return this;
        }

        public TaskDetail title(Object title) {
            if (title == null) return this;
            intent.putExtra("title", title.toString());
            return this;
        }

        public TaskDetail circleId(Object circleId) {
            if (circleId == null) return this;
            intent.putExtra("circleId", circleId.toString());
            return this;
        }

        public TaskDetail taskId(Object taskId) {
            if (taskId == null) return this;
            intent.putExtra("taskId", taskId.toString());
            return this;
        }

        
    }

    /**
     * Builder for OnSiteLetterActivity, reached by "siteMessageList", with no named setters.
     */
    public static class SiteMessageList {
        Intent intent;

        Context context;

        public SiteMessageList(Context context) {
            this.context = context;
            intent = new Intent(context, OnSiteLetterActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        
    }

    /**
     * Builder for AtFansActivity with a user_id extra.
     */
    public static class AtFans {
        Intent intent;

        Context context;

        public AtFans(Context context) {
            this.context = context;
            intent = new Intent(context, AtFansActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public AtFans user_id(Object user_id) {
            if (user_id == null) return this;
            intent.putExtra("user_id", user_id.toString());
            return this;
        }

        
    }

    /**
     * Builder for ShowInfoActivity, reached by "showInfodetail", with a typeShare extra.
     */
    public static class ShowInfodetail {
        Intent intent;

        Context context;

        public ShowInfodetail(Context context) {
            this.context = context;
            intent = new Intent(context, ShowInfoActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public ShowInfodetail typeShare(Object typeShare) {
            if (typeShare == null) return this;
            intent.putExtra("typeShare", typeShare.toString());
            return this;
        }

        
    }

    /**
     * The nested builder has the same simple name as its target. The target is therefore written
     * as net.duohuo.magappx.circle.business.StoreActivity.
     */
    public static class StoreActivity {
        Intent intent;

        Context context;

        public StoreActivity(Context context) {
            this.context = context;
            // Without the package prefix, StoreActivity.class here would name this builder class
            // itself, not the screen.
            intent = new Intent(context, net.duohuo.magappx.circle.business.StoreActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public StoreActivity userId(Object userId) {
            if (userId == null) return this;
            intent.putExtra("userId", userId.toString());
            return this;
        }

        
    }

    /**
     * Builder for RecommendTopicListActivity with a circleId extra.
     */
    public static class Topicrecommendlist {
        Intent intent;

        Context context;

        public Topicrecommendlist(Context context) {
            this.context = context;
            intent = new Intent(context, RecommendTopicListActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public Topicrecommendlist circleId(Object circleId) {
            if (circleId == null) return this;
            intent.putExtra("circleId", circleId.toString());
            return this;
        }

        
    }

    /**
     * Builder for UVerifyLoginActivity, reached by "verifyLogin", with no named setters.
     */
    public static class VerifyLogin {
        Intent intent;

        Context context;

        public VerifyLogin(Context context) {
            this.context = context;
            intent = new Intent(context, UVerifyLoginActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        
    }

    /**
     * Builder for PurchasedColumnActivity, reached by "columnPurchased", with no named setters.
     */
    public static class ColumnPurchased {
        Intent intent;

        Context context;

        public ColumnPurchased(Context context) {
            this.context = context;
            intent = new Intent(context, PurchasedColumnActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        
    }

    /**
     * Builder for the imported chat.activity.group.GroupListActivity, with no named setters.
     */
    public static class GroupChatlist {
        Intent intent;

        Context context;

        public GroupChatlist(Context context) {
            this.context = context;
            intent = new Intent(context, GroupListActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        
    }

    /**
     * Builder for ShowPost2Activity. It writes the same extra keys as ShowPost; only the target
     * class differs.
     */
    public static class ShowPost2 {
        Intent intent;

        Context context;

        public ShowPost2(Context context) {
            this.context = context;
            intent = new Intent(context, ShowPost2Activity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public ShowPost2 addPicFromPick(Object addPicFromPick) {
            if (addPicFromPick == null) return this;
            intent.putExtra("addPicFromPick", addPicFromPick.toString());
            return this;
        }

        public ShowPost2 addPicFromCamera(Object addPicFromCamera) {
            if (addPicFromCamera == null) return this;
            intent.putExtra("addPicFromCamera", addPicFromCamera.toString());
            return this;
        }

        public ShowPost2 addVideoFromCamera(Object addVideoFromCamera) {
            if (addVideoFromCamera == null) return this;
            intent.putExtra("addVideoFromCamera", addVideoFromCamera.toString());
            return this;
        }

        public ShowPost2 disableSwitchCircle(Object disableSwitchCircle) {
            if (disableSwitchCircle == null) return this;
            intent.putExtra("disableSwitchCircle", disableSwitchCircle.toString());
            return this;
        }

        public ShowPost2 circle_id(Object circle_id) {
            if (circle_id == null) return this;
            intent.putExtra("circle_id", circle_id.toString());
            return this;
        }

        public ShowPost2 circleTitle(Object circleTitle) {
            if (circleTitle == null) return this;
            intent.putExtra("circleTitle", circleTitle.toString());
            return this;
        }

        public ShowPost2 jumpTo(Object jumpTo) {
            if (jumpTo == null) return this;
            intent.putExtra("jumpTo", jumpTo.toString());
            return this;
        }

        public ShowPost2 predata(Object predata) {
            if (predata == null) return this;
            intent.putExtra("predata", predata.toString());
            return this;
        }

        public ShowPost2 hint(Object hint) {
            if (hint == null) return this;
            intent.putExtra("hint", hint.toString());
            return this;
        }

        public ShowPost2 topicContentStr(Object topicContentStr) {
            if (topicContentStr == null) return this;
            intent.putExtra("topicContentStr", topicContentStr.toString());
            return this;
        }

        /**
         * token is stored as a plain String extra, exactly like every other value here.
         */
        public ShowPost2 token(Object token) {
            if (token == null) return this;
            intent.putExtra("token", token.toString());
            return this;
        }

        public ShowPost2 topicTitle(Object topicTitle) {
            if (topicTitle == null) return this;
            intent.putExtra("topicTitle", topicTitle.toString());
            return this;
        }

        public ShowPost2 addVideoFromLocal(Object addVideoFromLocal) {
            if (addVideoFromLocal == null) return this;
            intent.putExtra("addVideoFromLocal", addVideoFromLocal.toString());
            return this;
        }

        public ShowPost2 showCamera(Object showCamera) {
            if (showCamera == null) return this;
            intent.putExtra("showCamera", showCamera.toString());
            return this;
        }

        public ShowPost2 showPhotos(Object showPhotos) {
            if (showPhotos == null) return this;
            intent.putExtra("showPhotos", showPhotos.toString());
            return this;
        }

        public ShowPost2 showVote(Object showVote) {
            if (showVote == null) return this;
            intent.putExtra("showVote", showVote.toString());
            return this;
        }

        public ShowPost2 linkType(Object linkType) {
            if (linkType == null) return this;
            intent.putExtra("linkType", linkType.toString());
            return this;
        }

        public ShowPost2 linkId(Object linkId) {
            if (linkId == null) return this;
            intent.putExtra("linkId", linkId.toString());
            return this;
        }

        public ShowPost2 linkTitle(Object linkTitle) {
            if (linkTitle == null) return this;
            intent.putExtra("linkTitle", linkTitle.toString());
            return this;
        }

        public ShowPost2 linkPic(Object linkPic) {
            if (linkPic == null) return this;
            intent.putExtra("linkPic", linkPic.toString());
            return this;
        }

        public ShowPost2 jobJo(Object jobJo) {
            if (jobJo == null) return this;
            intent.putExtra("jobJo", jobJo.toString());
            return this;
        }

        public ShowPost2 type(Object type) {
            if (type == null) return this;
            intent.putExtra("type", type.toString());
            return this;
        }

        /**
         * longitude(120.15) stores "120.15". Double.toString switches to exponent form for small
         * magnitudes, so 0.0001 is sent as "1.0E-4".
         */
        public ShowPost2 longitude(Object longitude) {
            if (longitude == null) return this;
            intent.putExtra("longitude", longitude.toString());
            return this;
        }

        public ShowPost2 latitude(Object latitude) {
            if (latitude == null) return this;
            intent.putExtra("latitude", latitude.toString());
            return this;
        }

        public ShowPost2 typeId(Object typeId) {
            if (typeId == null) return this;
            intent.putExtra("typeId", typeId.toString());
            return this;
        }

        /**
         * contentId is declared last here but first-come order does not matter. Each key is
         * independent, so the extras are the same whatever order the setters run in.
         */
        public ShowPost2 contentId(Object contentId) {
            if (contentId == null) return this;
            intent.putExtra("contentId", contentId.toString());
            return this;
        }

        
    }

    /**
     * Builder for FriendDynamicActivity with userId and title extras.
     */
    public static class FriendTimeline {
        Intent intent;

        Context context;

        public FriendTimeline(Context context) {
            this.context = context;
            intent = new Intent(context, FriendDynamicActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public FriendTimeline userId(Object userId) {
            if (userId == null) return this;
            intent.putExtra("userId", userId.toString());
            return this;
        }

        public FriendTimeline title(Object title) {
            if (title == null) return this;
            intent.putExtra("title", title.toString());
            return this;
        }

        
    }

    /**
     * Builder for CreateGroupActivity with createMax and groupsCount extras.
     */
    public static class GroupChatCreate {
        Intent intent;

        Context context;

        public GroupChatCreate(Context context) {
            this.context = context;
            intent = new Intent(context, CreateGroupActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        /**
         * createMax(5).groupsCount(2) stores "5" and "2". Nothing here compares the two values.
         */
        public GroupChatCreate createMax(Object createMax) {
            if (createMax == null) return this;
            intent.putExtra("createMax", createMax.toString());
            return this;
        }

        public GroupChatCreate groupsCount(Object groupsCount) {
            if (groupsCount == null) return this;
            intent.putExtra("groupsCount", groupsCount.toString());
            return this;
        }

        
    }

    /**
     * A set of nested builder classes, each wrapping an Intent for one target screen,
     * with chainable setters for its extras.
     */
    public static class AccountManage {
        /**
         * This group builds the Intent with this.context, which holds the argument just assigned,
         * so it is equivalent to passing context directly.
         */
        Intent it;
        Context context;

        public AccountManage(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.main.user.AccountManageActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

    }

    /**
     * Builder for AnimateListActivity with a topicId extra.
     */
    public static class AnimateList {
        Intent it;
        Context context;

        public AnimateList(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.circle.show.AnimateListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public AnimateList topicId(Object value) {
            // The check is written as "store when non-null, then return this". It behaves the same
            // as the early-return form used in other builders.
            if (value != null)
                it.putExtra("topicId", value.toString());
            return this;
        }
    }

    /**
     * Builder for CardlistActivity with no named setters.
     */
    public static class Cardlist {
        Intent it;
        Context context;

        public Cardlist(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.main.user.CardlistActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

    }

    /**
     * Builder for MakeFriendsActivity, reached by "datingIndex", with no named setters.
     */
    public static class DatingIndex {
        Intent it;
        Context context;

        public DatingIndex(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.makefriends.MakeFriendsActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

    }

    /**
     * Builder for ShowHotListActivity, reached by "groupContentRank", with circleId and title.
     */
    public static class GroupContentRank {
        Intent it;
        Context context;

        public GroupContentRank(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.circle.show.ShowHotListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public GroupContentRank circleId(Object value) {
            if (value != null)
                it.putExtra("circleId", value.toString());
            return this;
        }

        public GroupContentRank title(Object value) {
            if (value != null)
                it.putExtra("title", value.toString());
            return this;
        }
    }

    /**
     * Builder for AtGroupMemberListActivity with group_id and isManager extras.
     */
    public static class GroupMemberListActivity {
        Intent it;
        Context context;

        public GroupMemberListActivity(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public GroupMemberListActivity group_id(Object value) {
            if (value != null)
                it.putExtra("group_id", value.toString());
            return this;
        }

        /**
         * isManager(false) still writes "false", because only null is skipped.
         */
        public GroupMemberListActivity isManager(Object value) {
            if (value != null)
                it.putExtra("isManager", value.toString());
            return this;
        }
    }

    /**
     * Builder for GroupShareQRActivity with four extras. Its first two keys, groupid and
     * qrcode_url, are the same pair GroupQRcode writes.
     */
    public static class GroupShareQRcode {
        Intent it;
        Context context;

        public GroupShareQRcode(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.chat.activity.group.GroupShareQRActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public GroupShareQRcode groupid(Object value) {
            if (value != null)
                it.putExtra("groupid", value.toString());
            return this;
        }

        public GroupShareQRcode qrcode_url(Object value) {
            if (value != null)
                it.putExtra("qrcode_url", value.toString());
            return this;
        }

        public GroupShareQRcode posterIsDefault(Object value) {
            if (value != null)
                it.putExtra("posterIsDefault", value.toString());
            return this;
        }

        public GroupShareQRcode fromAddApply(Object value) {
            if (value != null)
                it.putExtra("fromAddApply", value.toString());
            return this;
        }
    }

    /**
     * Builder for CircleSortActivity with type, cateId and title. These are the same keys
     * AllBusiness and FileMine use for their own screens.
     */
    public static class Grouplist {
        Intent it;
        Context context;

        public Grouplist(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.circle.circle.CircleSortActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public Grouplist type(Object value) {
            if (value != null)
                it.putExtra("type", value.toString());
            return this;
        }

        public Grouplist cateId(Object value) {
            if (value != null)
                it.putExtra("cateId", value.toString());
            return this;
        }

        public Grouplist title(Object value) {
            if (value != null)
                it.putExtra("title", value.toString());
            return this;
        }
    }

    /**
     * Builder for IndexTabActivity with a toUrl extra.
     */
    public static class MainIndex {
        Intent it;
        Context context;

        public MainIndex(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.main.IndexTabActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        /**
         * toUrl is forwarded as text without parsing; a String such as a scheme key passes through
         * unchanged.
         */
        public MainIndex toUrl(Object value) {
            if (value != null)
                it.putExtra("toUrl", value.toString());
            return this;
        }
    }

    /**
     * Builder for MeetEditInfoActivity with no named setters.
     */
    public static class MeetEdit {
        Intent it;
        Context context;

        public MeetEdit(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.membermakefriends.MeetEditInfoActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

    }

    /**
     * Builder for FriendIndexActivity, reached by "meetHome", with userId and picUrl.
     */
    public static class MeetHome {
        Intent it;
        Context context;

        public MeetHome(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.membermakefriends.FriendIndexActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public MeetHome userId(Object value) {
            if (value != null)
                it.putExtra("userId", value.toString());
            return this;
        }

        public MeetHome picUrl(Object value) {
            if (value != null)
                it.putExtra("picUrl", value.toString());
            return this;
        }
    }

    /**
     * Builder whose target, circle.show.PcArticlePreview, shares this nested class's simple name,
     * hence the fully qualified reference.
     */
    public static class PcArticlePreview {
        Intent it;
        Context context;

        public PcArticlePreview(Context context) {
            this.context = context;
            it = new Intent(
                    this.context,
                    net.duohuo.magappx.circle.show.PcArticlePreview.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public PcArticlePreview contentId(Object value) {
            if (value != null)
                it.putExtra("contentId", value.toString());
            return this;
        }
    }

    /**
     * Builder for RecordActivity, reached by "recordPost", with a circleId extra.
     */
    public static class RecordPost {
    	Intent it;
    	Context context;
    	public RecordPost(Context context){
    		this.context = context;
    		it = new Intent(this.context,net.duohuo.magappx.circle.clockin.RecordActivity.class);
    	}
    	public void go(){
    		context.startActivity(it);
    	}
    	public void data(String key,Object value){
    		it.putExtra(key, value.toString());
    	}
		public void goForResult(int code){
    		((Activity)context).startActivityForResult(it, code);
    	}
		  public RecordPost circleId(Object value) {
	          if(value != null)
	          it.putExtra("circleId",value.toString());
	         return this;
	     }
    }

    /**
     * Builder for ShowPostActivity. It writes the same extra keys as ShowPost2, so a caller can
     * switch between the two screens by changing only the factory.
     */
    public static class ShowPost {
        Intent it;
        Context context;

        public ShowPost(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.circle.show.ShowPostActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public ShowPost addPicFromPick(Object value) {
            if (value != null)
                it.putExtra("addPicFromPick", value.toString());
            return this;
        }

        public ShowPost addPicFromCamera(Object value) {
            if (value != null)
                it.putExtra("addPicFromCamera", value.toString());
            return this;
        }

        public ShowPost addVideoFromCamera(Object value) {
            if (value != null)
                it.putExtra("addVideoFromCamera", value.toString());
            return this;
        }

        public ShowPost disableSwitchCircle(Object value) {
            if (value != null)
                it.putExtra("disableSwitchCircle", value.toString());
            return this;
        }

        /**
         * circle_id uses an underscore here, and ShowPost2 uses the same spelling; other builders
         * write circleId.
         */
        public ShowPost circle_id(Object value) {
            if (value != null)
                it.putExtra("circle_id", value.toString());
            return this;
        }

        public ShowPost circleTitle(Object value) {
            if (value != null)
                it.putExtra("circleTitle", value.toString());
            return this;
        }

        public ShowPost jumpTo(Object value) {
            if (value != null)
                it.putExtra("jumpTo", value.toString());
            return this;
        }

        public ShowPost contentId(Object value) {
            if (value != null)
                it.putExtra("contentId", value.toString());
            return this;
        }

        public ShowPost predata(Object value) {
            if (value != null)
                it.putExtra("predata", value.toString());
            return this;
        }

        public ShowPost hint(Object value) {
            if (value != null)
                it.putExtra("hint", value.toString());
            return this;
        }

        public ShowPost topicContentStr(Object value) {
            if (value != null)
                it.putExtra("topicContentStr", value.toString());
            return this;
        }

        public ShowPost token(Object value) {
            if (value != null)
                it.putExtra("token", value.toString());
            return this;
        }

        public ShowPost topicTitle(Object value) {
            if (value != null)
                it.putExtra("topicTitle", value.toString());
            return this;
        }

        public ShowPost addVideoFromLocal(Object value) {
            if (value != null)
                it.putExtra("addVideoFromLocal", value.toString());
            return this;
        }

        public ShowPost showCamera(Object value) {
            if (value != null)
                it.putExtra("showCamera", value.toString());
            return this;
        }

        public ShowPost showPhotos(Object value) {
            if (value != null)
                it.putExtra("showPhotos", value.toString());
            return this;
        }

        public ShowPost showVote(Object value) {
            if (value != null)
                it.putExtra("showVote", value.toString());
            return this;
        }

        public ShowPost linkType(Object value) {
            if (value != null)
                it.putExtra("linkType", value.toString());
            return this;
        }

        public ShowPost linkId(Object value) {
            if (value != null)
                it.putExtra("linkId", value.toString());
            return this;
        }

        public ShowPost linkTitle(Object value) {
            if (value != null)
                it.putExtra("linkTitle", value.toString());
            return this;
        }

        public ShowPost linkPic(Object value) {
            if (value != null)
                it.putExtra("linkPic", value.toString());
            return this;
        }

        public ShowPost jobJo(Object value) {
            if (value != null)
                it.putExtra("jobJo", value.toString());
            return this;
        }

        public ShowPost type(Object value) {
            if (value != null)
                it.putExtra("type", value.toString());
            return this;
        }

        /**
         * longitude and latitude are two separate String extras. Passing doubles sends their
         * Double.toString() text.
         */
        public ShowPost longitude(Object value) {
            if (value != null)
                it.putExtra("longitude", value.toString());
            return this;
        }

        public ShowPost latitude(Object value) {
            if (value != null)
                it.putExtra("latitude", value.toString());
            return this;
        }

        public ShowPost typeId(Object value) {
            if (value != null)
                it.putExtra("typeId", value.toString());
            return this;
        }
    }

    /**
     * Builder for UserLabelActivity, reached by "tagedit", with no named setters.
     */
    public static class Tagedit {
        Intent it;
        Context context;

        public Tagedit(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.main.user.UserLabelActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

    }

    /**
     * Builder for ShowAllTopicActivity (singular). It has the same four setters as ShowAllTopics,
     * which targets ShowAllTopicsActivity.
     */
    public static class Topiclist {
        Intent it;
        Context context;

        public Topiclist(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.circle.show.ShowAllTopicActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public Topiclist circleId(Object value) {
            if (value != null)
                it.putExtra("circleId", value.toString());
            return this;
        }

        public Topiclist userId(Object value) {
            if (value != null)
                it.putExtra("userId", value.toString());
            return this;
        }

        /**
         * isAllTopic and isMyTopic are separate keys. Setting both true writes both, and nothing
         * here resolves the combination.
         */
        public Topiclist isAllTopic(Object value) {
            if (value != null)
                it.putExtra("isAllTopic", value.toString());
            return this;
        }

        public Topiclist isMyTopic(Object value) {
            if (value != null)
                it.putExtra("isMyTopic", value.toString());
            return this;
        }
    }

    /**
     * Builder for TopicListNewActivity with type and userId extras.
     */
    public static class Topiclistnew {
        Intent it;
        Context context;

        public Topiclistnew(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.circle.show.TopicListNewActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public Topiclistnew type(Object value) {
            if (value != null)
                it.putExtra("type", value.toString());
            return this;
        }

        public Topiclistnew userId(Object value) {
            if (value != null)
                it.putExtra("userId", value.toString());
            return this;
        }
    }

    /**
     * Builder for UserCollectActivity with a userId extra.
     */
    public static class UserCollection {
        Intent it;
        Context context;

        public UserCollection(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.main.user.UserCollectActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public UserCollection userId(Object value) {
            if (value != null)
                it.putExtra("userId", value.toString());
            return this;
        }
    }

    /**
     * Builder for UserReplyActivity, reached by "userSharePost", with no named setters.
     */
    public static class UserSharePost {
        Intent it;
        Context context;

        public UserSharePost(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.main.user.UserReplyActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

    }

    /**
     * Builder for WatchVideoRecordActivity, reached by "videoHistory", with no named setters.
     */
    public static class VideoHistory {
        Intent it;
        Context context;

        public VideoHistory(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.video.WatchVideoRecordActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

    }

    /**
     * Builder for VideoPlayActivity with contentId and type extras.
     */
    public static class VideoPlayer {
        Intent it;
        Context context;

        public VideoPlayer(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.video.videoplay.VideoPlayActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public VideoPlayer contentId(Object value) {
            if (value != null)
                it.putExtra("contentId", value.toString());
            return this;
        }

        public VideoPlayer type(Object value) {
            if (value != null)
                it.putExtra("type", value.toString());
            return this;
        }
    }

    /**
     * Builder for VideoRecordActivity with uploadType and onlyPic. SeniorShortVideo writes the
     * same two keys for ShotVideoActivity.
     */
    public static class VideoRecord {
        Intent it;
        Context context;

        public VideoRecord(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.video.videorecord.VideoRecordActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public VideoRecord uploadType(Object value) {
            if (value != null)
                it.putExtra("uploadType", value.toString());
            return this;
        }

        public VideoRecord onlyPic(Object value) {
            if (value != null)
                it.putExtra("onlyPic", value.toString());
            return this;
        }
    }

    /**
     * Builder for XinyuegouListAcitivity, reached by "xygBusinessCircle", with fid and circleId.
     */
    public static class XygBusinessCircle {
        Intent it;
        Context context;

        public XygBusinessCircle(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public XygBusinessCircle fid(Object value) {
            if (value != null)
                it.putExtra("fid", value.toString());
            return this;
        }

        public XygBusinessCircle circleId(Object value) {
            if (value != null)
                it.putExtra("circleId", value.toString());
            return this;
        }
    }

    /**
     * Builder for ThreadMemberActivity with circle_id and fid extras.
     */
    public static class ThreadMember {
        Intent it;
        Context context;

        public ThreadMember(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.circle.forum.ThreadMemberActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public ThreadMember circle_id(Object value) {
            if (value != null)
                it.putExtra("circle_id", value.toString());
            return this;
        }

        public ThreadMember fid(Object value) {
            if (value != null)
                it.putExtra("fid", value.toString());
            return this;
        }
    }

	/**
	 * Nested helper classes, each wrapping an Intent that opens a particular activity
	 * and lets callers attach string extras before starting it.
	 */
	public static class  AnnouncementEdit{
		/**
		 * Builder for GroupAnnouncementEditActivity with group_id and group_announcement extras.
		 */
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
		
		public void data(String key,Object o){
			it.putExtra(key, o.toString());
		}
		
		public void goForResult(int code){
			((Activity)context).startActivityForResult(it, code);
		}
		public AnnouncementEdit group_id(Object group_id){
			if(group_id == null){
				return this;
			}
			it.putExtra("group_id", group_id.toString());
			return this;
		}
		/**
		 * group_announcement sends the announcement text as given; an empty String is still
		 * written because only null is skipped.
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
	 * Builder for MutualConcernActivity with no named setters.
	 */
	public static class  MutualConcern{
		Context context;
		Intent it;

		public MutualConcern(Context context) {
			super();
			this.context = context;
			this.it = new Intent(context, MutualConcernActivity.class);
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
	 * Builder for ShowAllTopicsActivity (plural), distinct from Topiclist's ShowAllTopicActivity.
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
	 * Builder for JoinGroupApplysActivity with a camelCase groupId extra. Groupchatedit and others
	 * use "id" or "groupid" instead.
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
		public Groupchatapplylist groupId(Object groupId){
			if(groupId == null){
				return this;
			}
			it.putExtra("groupId", groupId.toString());
			return this;
		}		
	}
	
	/**
	 * Builder for LookPictureActivity with no named setters.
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
	 * Builder for RankListActivtiy with circleId and pushCardNum extras.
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
		public RankList pushCardNum(Object pushCardNum){
			if(pushCardNum == null){
				return this;
			}
			it.putExtra("pushCardNum", pushCardNum.toString());
			return this;
		}		
	}
	
	/**
	 * Builder for the zxing CaptureActivity with a single deal extra.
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
		public ScanCode deal(Object deal){
			if(deal == null){
				return this;
			}
			it.putExtra("deal", deal.toString());
			return this;
		}		
	}
	
	/**
	 * Builder for MerchantHomeActivity, reached by "sellerService", with no named setters.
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
	 * Builder for BrowseRecordsActivity, reached by "history", with no named setters.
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
	 * Builder for WxBindActivity, reached by "wxBind", with no named setters.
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
	 * This builder shares its simple name with the chat.activity.NotifyActivity target, so the
	 * constructor names the target fully qualified.
	 */
	public static class  NotifyActivity{
		Context context;
		Intent it;

		public NotifyActivity(Context context) {
			super();
			this.context = context;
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
		 * code is an ordinary extra key here. It is unrelated to the request code that goForResult
		 * takes.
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
	 * Builder for UserCreateGroupActivity, reached by "userCreateGroupChatList", with a userId
	 * extra.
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
	
	/**
	 * Builder for GroupQRcodeActivity with groupid and qrcode_url extras.
	 */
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
		public GroupQRcode groupid(Object groupid){
			if(groupid == null){
				return this;
			}
			it.putExtra("groupid", groupid.toString());
			return this;
		}
		public GroupQRcode qrcode_url(Object qrcode_url){
			if(qrcode_url == null){
				return this;
			}
			it.putExtra("qrcode_url", qrcode_url.toString());
			return this;
		}		
	}
	
	/**
	 * Builder for LoginActivity with accountType and fromPage extras.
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
	 * Builder for ChangePasswordActivity, reached by "change_pwd", with a fromWhere extra.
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
	 * Builder for VideoSearchActivity with no named setters.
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
	 * Builder for PaymentCircleMemberActivity, reached by "fCircleMemberList", with a circleId
	 * extra.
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
	 * Builder for UserToolActivity, reached by "user_tools", with no named setters.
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
	 * Builder for JsCallNativeShareCardActivity with six extras. topicHeadBgUrl, linkUrl and des
	 * are also keys that ShareCard writes.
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
		 * The key is exactly "mShareStr", including the leading m.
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
	 * Builder for ForwardActivity, reached by "shareForward", with contentId and type.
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
		public ShareForward type(Object type){
			if(type == null){
				return this;
			}
			it.putExtra("type", type.toString());
			return this;
		}		
	}
	
	/**
	 * Builder for AllFindActivity, reached by "activitylist", with no named setters.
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
	 * Builder for ClockinActivity, reached by "punchCardList", with circleId and taskId.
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
	 * Uses the imported BusinessListActivity, which is the main.user class, matching
	 * "allBusiness". BusinessCircle reaches the circle.business class with the same simple name.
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
	 * Builder for GroupAnnouncementActivity with a group_id extra.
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
	 * Builder for ShowTopicIndexActivity, reached by "topicContentList", with a topicId extra.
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
	 * Builder for ShareCardActivity with twelve extras covering topic, user and badge images.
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
		/**
		 * userId(5) stores "5", the same key name UserHome and others write on their own Intents.
		 */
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
	 * Builder for EditCoverAndTitleActivity, reached by "longContentEditCover", with config_data
	 * and contentId.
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

	/**
	 * Builder for FinishListActivity; the class and key keep the "FinisList" spelling.
	 */
	public static class FinisList  {
        Context context;
        Intent it;
        public FinisList(Context context){
            this.context=context;
            it=new Intent(context,FinishListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public FinisList circleId(Object circleId){
        	if (circleId==null) {
        		return this;
        	}
		    it.putExtra("circleId",circleId.toString());
		    return this;
        } //接入圈子ID

    } 
	/**
	 * Builder for ChatApplyActivity with no named setters.
	 */
	public static class ChatApply  {
        Context context;
        Intent it;
        public ChatApply(Context context){
            this.context=context;
            it=new Intent(context,ChatApplyActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for UserInformationActivity, the target of "useredit", with no named setters.
	 */
	public static class Useredit  {
        Context context;
        Intent it;
        public Useredit(Context context){
            this.context=context;
            it=new Intent(context,UserInformationActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for ColumnShareActivity with a sharedata extra.
	 */
	public static class ColumnShare  {
        Context context;
        Intent it;
        public ColumnShare(Context context){
            this.context=context;
            it=new Intent(context,ColumnShareActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public ColumnShare sharedata(Object sharedata){
        	if (sharedata==null) {
        		return this;
        	}
		    it.putExtra("sharedata",sharedata.toString());
		    return this;
        } //接入分享的信息

    } 
	/**
	 * Builder for TopicSearchActivity, reached by "topicContentSearch", with a topicId extra.
	 */
	public static class TopicContentSearch  {
        Context context;
        Intent it;
        public TopicContentSearch(Context context){
            this.context=context;
            it=new Intent(context,TopicSearchActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public TopicContentSearch topicId(Object topicId){
        	if (topicId==null) {
        		return this;
        	}
		    it.putExtra("topicId",topicId.toString());
		    return this;
        } //话题ID

    } 
	/**
	 * Builder for UserInfoActivity with no named setters.
	 */
	public static class UserInfo  {
        Context context;
        Intent it;
        public UserInfo(Context context){
            this.context=context;
            it=new Intent(context,UserInfoActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for SearchPeopleActivity, reached by "usersearch", with no named setters.
	 */
	public static class Usersearch  {
        Context context;
        Intent it;
        public Usersearch(Context context){
            this.context=context;
            it=new Intent(context,SearchPeopleActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for GroupInfoCheckActivity with an id extra.
	 */
	public static class GroupInfoCheck  {
        Context context;
        Intent it;
        public GroupInfoCheck(Context context){
            this.context=context;
            it=new Intent(context,GroupInfoCheckActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public GroupInfoCheck id(Object id){
        	if (id==null) {
        		return this;
        	}
		    it.putExtra("id",id.toString());
		    return this;
        }

    } 
	/**
	 * Builder for SimpleEditActivity with eight extras describing the field being edited.
	 */
	public static class Simple_edit  {
        Context context;
        Intent it;
        public Simple_edit(Context context){
            this.context=context;
            it=new Intent(context,SimpleEditActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        /**
         * max(50) stores "50" as text. Nothing here checks that it is positive or numeric.
         */
        public Simple_edit max(Object max){
        	if (max==null) {
        		return this;
        	}
		    it.putExtra("max",max.toString());
		    return this;
        } //设置长度限制
        public Simple_edit content(Object content){
        	if (content==null) {
        		return this;
        	}
		    it.putExtra("content",content.toString());
		    return this;
        } //内容
        public Simple_edit hint(Object hint){
        	if (hint==null) {
        		return this;
        	}
		    it.putExtra("hint",hint.toString());
		    return this;
        } //占位符示例
        public Simple_edit commonJsonStr(Object commonJsonStr){
        	if (commonJsonStr==null) {
        		return this;
        	}
		    it.putExtra("commonJsonStr",commonJsonStr.toString());
		    return this;
        }
        public Simple_edit title(Object title){
        	if (title==null) {
        		return this;
        	}
		    it.putExtra("title",title.toString());
		    return this;
        } //标题
        public Simple_edit url(Object url){
        	if (url==null) {
        		return this;
        	}
		    it.putExtra("url",url.toString());
		    return this;
        } //连接
        public Simple_edit contentKey(Object contentKey){
        	if (contentKey==null) {
        		return this;
        	}
		    it.putExtra("contentKey",contentKey.toString());
		    return this;
        } //内容字段名称
        /**
         * textEmptyAble(false) stores "false"; only a null argument leaves the key unset.
         */
        public Simple_edit textEmptyAble(Object textEmptyAble){
        	if (textEmptyAble==null) {
        		return this;
        	}
		    it.putExtra("textEmptyAble",textEmptyAble.toString());
		    return this;
        } //是否允许文本输入为空

    } 
	/**
	 * Builder for FansActivity. Its setters write the same three keys as Followlist.
	 */
	public static class Fanslist  {
        Context context;
        Intent it;
        public Fanslist(Context context){
            this.context=context;
            it=new Intent(context,FansActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public Fanslist fans_count(Object fans_count){
        	if (fans_count==null) {
        		return this;
        	}
		    it.putExtra("fans_count",fans_count.toString());
		    return this;
        } //粉丝数
        public Fanslist action_name(Object action_name){
        	if (action_name==null) {
        		return this;
        	}
		    it.putExtra("action_name",action_name.toString());
		    return this;
        }
        public Fanslist user_id(Object user_id){
        	if (user_id==null) {
        		return this;
        	}
		    it.putExtra("user_id",user_id.toString());
		    return this;
        }

    } 
	/**
	 * Builder for PaymentCircleIndexActivity with circleId and info extras.
	 */
	public static class FCircleContentList  {
        Context context;
        Intent it;
        public FCircleContentList(Context context){
            this.context=context;
            it=new Intent(context,PaymentCircleIndexActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public FCircleContentList circleId(Object circleId){
        	if (circleId==null) {
        		return this;
        	}
		    it.putExtra("circleId",circleId.toString());
		    return this;
        } //接入圈子ID
        public FCircleContentList info(Object info){
        	if (info==null) {
        		return this;
        	}
		    it.putExtra("info",info.toString());
		    return this;
        } //基本信息

    } 
	/**
	 * Builder for SayHelloActivity, reached by "datingChatPay", with a userId extra.
	 */
	public static class DatingChatPay  {
        Context context;
        Intent it;
        public DatingChatPay(Context context){
            this.context=context;
            it=new Intent(context,SayHelloActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public DatingChatPay userId(Object userId){
        	if (userId==null) {
        		return this;
        	}
		    it.putExtra("userId",userId.toString());
		    return this;
        } //用户ID

    } 
	/**
	 * Builder for SystemRemindActivity with no named setters.
	 */
	public static class SystemRemind  {
        Context context;
        Intent it;
        public SystemRemind(Context context){
            this.context=context;
            it=new Intent(context,SystemRemindActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for CollectListActvity, reached by "userAllCollections", with no named setters.
	 */
	public static class UserAllCollections  {
        Context context;
        Intent it;
        public UserAllCollections(Context context){
            this.context=context;
            it=new Intent(context,CollectListActvity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for ChangePhoneActivity, reached by "phoneToBind", with a code extra.
	 */
	public static class PhoneToBind  {
        Context context;
        Intent it;
        public PhoneToBind(Context context){
            this.context=context;
            it=new Intent(context,ChangePhoneActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public PhoneToBind code(Object code){
        	if (code==null) {
        		return this;
        	}
		    it.putExtra("code",code.toString());
		    return this;
        } //验证码

    } 
	/**
	 * Builder for CardRecordActivity with no named setters.
	 */
	public static class CardRecord  {
        Context context;
        Intent it;
        public CardRecord(Context context){
            this.context=context;
            it=new Intent(context,CardRecordActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for SearchTopicActivity with circle_id, user_id, mark and isInput extras.
	 */
	public static class Search_topic  {
        Context context;
        Intent it;
        public Search_topic(Context context){
            this.context=context;
            it=new Intent(context,SearchTopicActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public Search_topic circle_id(Object circle_id){
        	if (circle_id==null) {
        		return this;
        	}
		    it.putExtra("circle_id",circle_id.toString());
		    return this;
        } //圈子id
        public Search_topic user_id(Object user_id){
        	if (user_id==null) {
        		return this;
        	}
		    it.putExtra("user_id",user_id.toString());
		    return this;
        } //用户userid
        public Search_topic mark(Object mark){
        	if (mark==null) {
        		return this;
        	}
		    it.putExtra("mark",mark.toString());
		    return this;
        }
        public Search_topic isInput(Object isInput){
        	if (isInput==null) {
        		return this;
        	}
		    it.putExtra("isInput",isInput.toString());
		    return this;
        }

    } 
	/**
	 * Builder for PicSpecialDetailActivity, reached by "galleryAlbum", with an albumId extra.
	 */
	public static class GalleryAlbum  {
        Context context;
        Intent it;
        public GalleryAlbum(Context context){
            this.context=context;
            it=new Intent(context,PicSpecialDetailActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public GalleryAlbum albumId(Object albumId){
        	if (albumId==null) {
        		return this;
        	}
		    it.putExtra("albumId",albumId.toString());
		    return this;
        } //接入的相册ID

    } 
	/**
	 * Builder for AddAccountLoginActivity with no named setters.
	 */
	public static class AddAccountLogin  {
        Context context;
        Intent it;
        public AddAccountLogin(Context context){
            this.context=context;
            it=new Intent(context,AddAccountLoginActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for SetContentPayActivity with a single show_contxt_pay_config extra, spelled
	 * exactly as written.
	 */
	public static class ContentPay  {
        Context context;
        Intent it;
        public ContentPay(Context context){
            this.context=context;
            it=new Intent(context,SetContentPayActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public ContentPay show_contxt_pay_config(Object show_contxt_pay_config){
        	if (show_contxt_pay_config==null) {
        		return this;
        	}
		    it.putExtra("show_contxt_pay_config",show_contxt_pay_config.toString());
		    return this;
        } //内容信息

    } 
	/**
	 * Builder for ShowDetailActivity with five extras.
	 */
	public static class ShowView  {
        Context context;
        Intent it;
        public ShowView(Context context){
            this.context=context;
            it=new Intent(context,ShowDetailActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public ShowView id(Object id){
        	if (id==null) {
        		return this;
        	}
		    it.putExtra("id",id.toString());
		    return this;
        } //动态id
        public ShowView modshowkey(Object modshowkey){
        	if (modshowkey==null) {
        		return this;
        	}
		    it.putExtra("modshowkey",modshowkey.toString());
		    return this;
        } //种类
        public ShowView jumpToComment(Object jumpToComment){
        	if (jumpToComment==null) {
        		return this;
        	}
		    it.putExtra("jumpToComment",jumpToComment.toString());
		    return this;
        } //是否跳转评论打开该内容
        public ShowView popupComment(Object popupComment){
        	if (popupComment==null) {
        		return this;
        	}
		    it.putExtra("popupComment",popupComment.toString());
		    return this;
        } //是否打开评论框
        public ShowView comment_id(Object comment_id){
        	if (comment_id==null) {
        		return this;
        	}
		    it.putExtra("comment_id",comment_id.toString());
		    return this;
        } //评论消息开启评论框时定位到Id

    } 
	/**
	 * Builder for SystemNotifyActivity with no named setters.
	 */
	public static class SystemNotify  {
        Context context;
        Intent it;
        public SystemNotify(Context context){
            this.context=context;
            it=new Intent(context,SystemNotifyActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for MyVisitorsActivity, reached by "userVisitorRecord", with no named setters.
	 */
	public static class UserVisitorRecord  {
        Context context;
        Intent it;
        public UserVisitorRecord(Context context){
            this.context=context;
            it=new Intent(context,MyVisitorsActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for ImageZoomActivity with file, topath and compress extras.
	 */
	public static class Image_zoom  {
        Context context;
        Intent it;
        public Image_zoom(Context context){
            this.context=context;
            it=new Intent(context,ImageZoomActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public Image_zoom file(Object file){
        	if (file==null) {
        		return this;
        	}
		    it.putExtra("file",file.toString());
		    return this;
        } //文件地址
        public Image_zoom topath(Object topath){
        	if (topath==null) {
        		return this;
        	}
		    it.putExtra("topath",topath.toString());
		    return this;
        } //临时存储路径
        public Image_zoom compress(Object compress){
        	if (compress==null) {
        		return this;
        	}
		    it.putExtra("compress",compress.toString());
		    return this;
        } //是否压缩

    } 
	/**
	 * Builder for SearchPeopleIndexActivity, reached by "contactIndex", with no named setters.
	 */
	public static class ContactIndex  {
        Context context;
        Intent it;
        public ContactIndex(Context context){
            this.context=context;
            it=new Intent(context,SearchPeopleIndexActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for GroupBlackListActivity, reached by "groupBlack", with no named setters.
	 */
	public static class GroupBlack  {
        Context context;
        Intent it;
        public GroupBlack(Context context){
            this.context=context;
            it=new Intent(context,GroupBlackListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for ChatRoomListActivity with no named setters.
	 */
	public static class ChatRoomlist  {
        Context context;
        Intent it;
        public ChatRoomlist(Context context){
            this.context=context;
            it=new Intent(context,ChatRoomListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for RollingNoticeActivity with a catId extra.
	 */
	public static class RollingNotice  {
        Context context;
        Intent it;
        public RollingNotice(Context context){
            this.context=context;
            it=new Intent(context,RollingNoticeActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public RollingNotice catId(Object catId){
        	if (catId==null) {
        		return this;
        	}
		    it.putExtra("catId",catId.toString());
		    return this;
        } //id

    } 
	/**
	 * Builder for SendApplyActivity with title, content and des extras.
	 */
	public static class SendApply  {
        Context context;
        Intent it;
        public SendApply(Context context){
            this.context=context;
            it=new Intent(context,SendApplyActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public SendApply title(Object title){
        	if (title==null) {
        		return this;
        	}
		    it.putExtra("title",title.toString());
		    return this;
        } //标题
        public SendApply content(Object content){
        	if (content==null) {
        		return this;
        	}
		    it.putExtra("content",content.toString());
		    return this;
        } //内容
        public SendApply des(Object des){
        	if (des==null) {
        		return this;
        	}
		    it.putExtra("des",des.toString());
		    return this;
        } //描叙

    } 
	/**
	 * Builder for ContentCollectionActivity, reached by "collectionHome", with a collectionId
	 * extra.
	 */
	public static class CollectionHome  {
        Context context;
        Intent it;
        public CollectionHome(Context context){
            this.context=context;
            it=new Intent(context,ContentCollectionActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public CollectionHome collectionId(Object collectionId){
        	if (collectionId==null) {
        		return this;
        	}
		    it.putExtra("collectionId",collectionId.toString());
		    return this;
        } //存入id

    } 

    // Nested builder classes, each wrapping an Intent that opens one activity, with
    // chained setters that add optional extras.
    public static class Main {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        /**
         * The constructor parameter is named ctx in this group. It is stored as context and used
         * for both the Intent and the later launch.
         */
        public Main(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,MainActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }


    }

    /**
     * Builder for UserHomeQRcodeActivity, reached by "userVisitCard", with no named setters.
     */
    public static class UserVisitCard {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public UserVisitCard(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx, UserHomeQRcodeActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }


    }

    /**
     * Builder for InterestSearchUserActivity with tag_group_id and type extras.
     */
    public static class Findtaglist {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public Findtaglist(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,InterestSearchUserActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public Findtaglist tag_group_id(Object tag_group_id){
            if(tag_group_id==null){
                return this;
            }
            it.putExtra("tag_group_id",tag_group_id.toString());
            return this;
        }
        public Findtaglist type(Object type){
            if(type==null){
                return this;
            }
            it.putExtra("type",type.toString());
            return this;
        }

    }

    /**
     * Builder for ShowMemberActivity with a circle_id extra.
     */
    public static class ShowMember {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public ShowMember(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,ShowMemberActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public ShowMember circle_id(Object circle_id){
            if(circle_id==null){
                return this;
            }
            it.putExtra("circle_id",circle_id.toString());
            return this;
        }

    }

    /**
     * Builder for FilterActivity with fid, sortid and two JSON-string extras.
     */
    public static class Filter_activity {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public Filter_activity(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx, FilterActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public Filter_activity fid(Object fid){
            if(fid==null){
                return this;
            }
            it.putExtra("fid",fid.toString());
            return this;
        }
        public Filter_activity sortid(Object sortid){
            if(sortid==null){
                return this;
            }
            it.putExtra("sortid",sortid.toString());
            return this;
        }
        /**
         * firstJsonStr and secondJsonStr are passed through toString() unchanged. A String of JSON
         * arrives exactly as given.
         */
        public Filter_activity firstJsonStr(Object firstJsonStr){
            if(firstJsonStr==null){
                return this;
            }
            it.putExtra("firstJsonStr",firstJsonStr.toString());
            return this;
        }
        public Filter_activity secondJsonStr(Object secondJsonStr){
            if(secondJsonStr==null){
                return this;
            }
            it.putExtra("secondJsonStr",secondJsonStr.toString());
            return this;
        }

    }

    /**
     * Builder for NewPostSquareActivity, reached by "latestcontentlist", with title, des, linkurl
     * and picurl.
     */
    public static class Latestcontentlist {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public Latestcontentlist(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx, NewPostSquareActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public Latestcontentlist title(Object title){
            if(title==null){
                return this;
            }
            it.putExtra("title",title.toString());
            return this;
        }
        public Latestcontentlist des(Object des){
            if(des==null){
                return this;
            }
            it.putExtra("des",des.toString());
            return this;
        }
        public Latestcontentlist linkurl(Object linkurl){
            if(linkurl==null){
                return this;
            }
            it.putExtra("linkurl",linkurl.toString());
            return this;
        }
        public Latestcontentlist picurl(Object picurl){
            if(picurl==null){
                return this;
            }
            it.putExtra("picurl",picurl.toString());
            return this;
        }

    }

    /**
     * Builder for MeetRankListActivity with no named setters.
     */
    public static class MeetRank {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public MeetRank(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,MeetRankListActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Builder for ClassifyAdditionActivity, reached by "groupCateIndex", with no named setters.
     */
    public static class GroupCateIndex {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public GroupCateIndex(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx, ClassifyAdditionActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Builder for AccountSecurityActivity, reached by "securitySetting", with no named setters.
     */
    public static class SecuritySetting {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public SecuritySetting(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,AccountSecurityActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Builder for AllCouponActivity with circleId and userId extras.
     */
    public static class AllCoupon {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public AllCoupon(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,AllCouponActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public AllCoupon circleId(Object circleId){
            if(circleId==null){
                return this;
            }
            it.putExtra("circleId",circleId.toString());
            return this;
        }
        public AllCoupon userId(Object userId){
            if(userId==null){
                return this;
            }
            it.putExtra("userId",userId.toString());
            return this;
        }

    }

    /**
     * Builder for ThreadSortActivity with fid, circleId, jumpTo and predata. These keys also
     * appear on ThreadPost.
     */
    public static class ThreadSort {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public ThreadSort(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,ThreadSortActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public ThreadSort fid(Object fid){
            if(fid==null){
                return this;
            }
            it.putExtra("fid",fid.toString());
            return this;
        }
        public ThreadSort circleId(Object circleId){
            if(circleId==null){
                return this;
            }
            it.putExtra("circleId",circleId.toString());
            return this;
        }
        public ThreadSort jumpTo(Object jumpTo){
            if(jumpTo==null){
                return this;
            }
            it.putExtra("jumpTo",jumpTo.toString());
            return this;
        }
        public ThreadSort predata(Object predata){
            if(predata==null){
                return this;
            }
            it.putExtra("predata",predata.toString());
            return this;
        }

    }

    /**
     * Builder for ShotVideoActivity with uploadType and onlyPic, the same keys VideoRecord writes.
     */
    public static class SeniorShortVideo {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public SeniorShortVideo(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,ShotVideoActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public SeniorShortVideo uploadType(Object uploadType){
            if(uploadType==null){
                return this;
            }
            it.putExtra("uploadType",uploadType.toString());
            return this;
        }
        public SeniorShortVideo onlyPic(Object onlyPic){
            if(onlyPic==null){
                return this;
            }
            it.putExtra("onlyPic",onlyPic.toString());
            return this;
        }

    }

    /**
     * Builder for ChangeNameInstructionActivity, reached by "userRename", with no named setters.
     */
    public static class UserRename {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public UserRename(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,ChangeNameInstructionActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Builder for NearByActivity, the activity side of the shared "nearby" key.
     */
    public static class Nearby {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public Nearby(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,NearByActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Builder for UserForumContentActivity, reached by "userForumPost", with no named setters.
     */
    public static class UserForumPost {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public UserForumPost(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,UserForumContentActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Builder for FileEditActivity with no named setters.
     */
    public static class FileEdit {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public FileEdit(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,FileEditActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Builder for PhoneBindActivity with type, key and value extras.
     */
    public static class PhoneBind {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public PhoneBind(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,PhoneBindActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public PhoneBind type(Object type){
            if(type==null){
                return this;
            }
            it.putExtra("type",type.toString());
            return this;
        }
        /**
         * The setters key and value write the literal extra names "key" and "value". They are
         * unrelated to the key and value parameters of data().
         */
        public PhoneBind key(Object key){
            if(key==null){
                return this;
            }
            it.putExtra("key",key.toString());
            return this;
        }
        public PhoneBind value(Object value){
            if(value==null){
                return this;
            }
            it.putExtra("value",value.toString());
            return this;
        }

    }

    /**
     * Builder for GroupAddApplyActivity with nine extras. id and groupid are separate keys, so
     * both can be written at once.
     */
    public static class GroupAddApply {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public GroupAddApply(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,GroupAddApplyActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public GroupAddApply id(Object id){
            if(id==null){
                return this;
            }
            it.putExtra("id",id.toString());
            return this;
        }
        /**
         * userCanJoinMax(5).joinGroupCount(5) stores "5" twice. Nothing here compares the limit
         * with the count.
         */
        public GroupAddApply userCanJoinMax(Object userCanJoinMax){
            if(userCanJoinMax==null){
                return this;
            }
            it.putExtra("userCanJoinMax",userCanJoinMax.toString());
            return this;
        }
        public GroupAddApply joinGroupCount(Object joinGroupCount){
            if(joinGroupCount==null){
                return this;
            }
            it.putExtra("joinGroupCount",joinGroupCount.toString());
            return this;
        }
        public GroupAddApply isPoster(Object isPoster){
            if(isPoster==null){
                return this;
            }
            it.putExtra("isPoster",isPoster.toString());
            return this;
        }
        public GroupAddApply needAudit(Object needAudit){
            if(needAudit==null){
                return this;
            }
            it.putExtra("needAudit",needAudit.toString());
            return this;
        }
        public GroupAddApply posterIsDefault(Object posterIsDefault){
            if(posterIsDefault==null){
                return this;
            }
            it.putExtra("posterIsDefault",posterIsDefault.toString());
            return this;
        }
        public GroupAddApply posterPicUrl(Object posterPicUrl){
            if(posterPicUrl==null){
                return this;
            }
            it.putExtra("posterPicUrl",posterPicUrl.toString());
            return this;
        }
        public GroupAddApply groupid(Object groupid){
            if(groupid==null){
                return this;
            }
            it.putExtra("groupid",groupid.toString());
            return this;
        }
        public GroupAddApply name(Object name){
            if(name==null){
                return this;
            }
            it.putExtra("name",name.toString());
            return this;
        }

    }

    /**
     * Builder for BusinessHomeActivity, matching the crossed "merchantHome" entry, with a userId
     * extra.
     */
    public static class MerchantHome {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public MerchantHome(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,BusinessHomeActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public MerchantHome userId(Object userId){
            if(userId==null){
                return this;
            }
            // Last setter in the class. Like every other named setter, it returns this so go() or
            // goForResult() can follow directly.
            it.putExtra("userId",userId.toString());
            return this;
        }

    }

}
