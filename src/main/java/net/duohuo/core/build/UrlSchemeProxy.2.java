package net.duohuo.core.build;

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

/**
 * Maps URL scheme names and fragment keys to their target Android classes.
 */
public class UrlSchemeProxy {

	/**
	 * Maps a scheme name to the Activity (or other class) it opens. Keys are matched exactly and
	 * case-sensitively by HashMap, so "grouplist" and "groupList" are different entries. A name
	 * with no entry gives null from get(), and callers must handle that. The map is
	 * package-private, mutable and unsynchronized. Anything that adds entries after class loading
	 * has to do so before concurrent reads start.
	 */
	static Map<String, Class> urls;
	/**
	 * Maps a fragment key to its Fragment class. This map is separate from urls, so the same key
	 * can point to different classes here and there. For example, "grouplist" gives
	 * CircleSortActivity in urls but CircleSortFragment here. The two maps must never be merged,
	 * or one entry would silently replace the other.
	 */
	static Map<String, Class> fragments;
	static {
		// Both maps are filled once, in this static block, the first time the class is
		// initialized. Every entry is therefore in place before any code in the class can read the
		// maps.
		urls = new HashMap<String, Class>();
		fragments = new HashMap<String, Class>();
		// Each key must appear only once in this block. A second put() with the same key silently
		// overwrites the first, and the last line wins. The key names mix camelCase, lowercase and
		// underscores. They must be copied exactly as the incoming scheme spells them.
		urls.put("liveContent", LiveDetailActivity.class);
		urls.put("groupMember", GroupMemberActivity.class);
		urls.put("main", MainActivity.class);
		urls.put("photoActivity", PhotoShopActivity.class);
		urls.put("latestcontentlist", NewPostSquareActivity.class);
		urls.put("videoAlbumList", AllVideoAlbumActivity.class);
		urls.put("userBussinessHome", BusinessHomepageActivity.class);
		urls.put("followlist", FollowsActivity.class);
		urls.put("findtaglist", InterestSearchUserActivity.class);
		urls.put("chat", ChatView.class);
		urls.put("securitySetting", AccountSecurityActivity.class);
		urls.put("userVisitCard", UserHomeQRcodeActivity.class);
		urls.put("nearby", NearByActivity.class);
		urls.put("seniorShortVideo", ShotVideoActivity.class);
		urls.put("fileEdit", FileEditActivity.class);
		urls.put("groupCateIndex", ClassifyAdditionActivity.class);
		urls.put("showMember", ShowMemberActivity.class);
		urls.put("groupAddApply", GroupAddApplyActivity.class);
		urls.put("phoneBind", PhoneBindActivity.class);
		urls.put("userRename", ChangeNameInstructionActivity.class);
		urls.put("meetRank", MeetRankListActivity.class);
		urls.put("filter_activity", FilterActivity.class);
		urls.put("threadSort", ThreadSortActivity.class);
		urls.put("userForumPost", UserForumContentActivity.class);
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
		urls.put("showView", ShowDetailActivity.class);
		urls.put("contentPay", SetContentPayActivity.class);
		urls.put("addAccountLogin", AddAccountLoginActivity.class);
		urls.put("galleryAlbum", PicSpecialDetailActivity.class);
		urls.put("search_topic", SearchTopicActivity.class);
		urls.put("cardRecord", CardRecordActivity.class);
		urls.put("phoneToBind", ChangePhoneActivity.class);
		urls.put("userAllCollections", CollectListActvity.class);
		urls.put("systemRemind", SystemRemindActivity.class);
		urls.put("datingChatPay", SayHelloActivity.class);
		urls.put("fCircleContentList", PaymentCircleIndexActivity.class);
		urls.put("fanslist", FansActivity.class);
		urls.put("simple_edit", SimpleEditActivity.class);
		urls.put("groupInfoCheck", GroupInfoCheckActivity.class);
		urls.put("usersearch", SearchPeopleActivity.class);
		urls.put("userInfo", UserInfoActivity.class);
		urls.put("topicContentSearch", TopicSearchActivity.class);
		urls.put("columnShare", ColumnShareActivity.class);
		urls.put("useredit", UserInformationActivity.class);
		urls.put("chatApply", ChatApplyActivity.class);
		urls.put("finisList", FinishListActivity.class);
		urls.put("longContentEditCover", EditCoverAndTitleActivity.class);
		urls.put("shareCard", ShareCardActivity.class);
		urls.put("topicContentList", ShowTopicIndexActivity.class);
		urls.put("groupAnnouncement", GroupAnnouncementActivity.class);
		urls.put("allBusiness", BusinessListActivity.class);
		urls.put("punchCardList", ClockinActivity.class);
		urls.put("activitylist", AllFindActivity.class);
		urls.put("shareForward", ForwardActivity.class);
		urls.put("jsCallNativeShareCard", JsCallNativeShareCardActivity.class);
		urls.put("user_tools", UserToolActivity.class);
		urls.put("fCircleMemberList", PaymentCircleMemberActivity.class);
		urls.put("videoSearch", VideoSearchActivity.class);
		urls.put("change_pwd", ChangePasswordActivity.class);
		urls.put("login", LoginActivity.class);
		urls.put("groupQRcode", GroupQRcodeActivity.class);
		urls.put("userCreateGroupChatList", UserCreateGroupActivity.class);
		// The fully qualified name keeps this entry independent of the import list. Only
		// net.duohuo.magappx.chat.activity.NotifyActivity is meant here.
		urls.put("NotifyActivity", net.duohuo.magappx.chat.activity.NotifyActivity.class);
		urls.put("wxBind", WxBindActivity.class);
		urls.put("history", BrowseRecordsActivity.class);
		urls.put("sellerService", MerchantHomeActivity.class);
		urls.put("scanCode", CaptureActivity.class);
		urls.put("rankList", RankListActivtiy.class);
		urls.put("lookPicture", LookPictureActivity.class);
		urls.put("groupchatapplylist", JoinGroupApplysActivity.class);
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
		urls.put("grouplist", CircleSortActivity.class);
		urls.put("userCollection", UserCollectActivity.class);
		urls.put("recordPost", RecordActivity.class);
		urls.put("topiclistnew", TopicListNewActivity.class);
		urls.put("datingIndex", MakeFriendsActivity.class);
		urls.put("animateList", AnimateListActivity.class);
		urls.put("videoRecord", VideoRecordActivity.class);
		urls.put("videoHistory", WatchVideoRecordActivity.class);
		urls.put("accountManage", AccountManageActivity.class);
		urls.put("groupMemberListActivity", AtGroupMemberListActivity.class);
		// Fully qualified because PcArticlePreview is not imported. The target is the class in
		// circle.show.
		urls.put("pcArticlePreview", net.duohuo.magappx.circle.show.PcArticlePreview.class);
		urls.put("threadMember", ThreadMemberActivity.class);
		urls.put("topiclist", ShowAllTopicActivity.class);
		urls.put("userSharePost", UserReplyActivity.class);
		urls.put("meetEdit", MeetEditInfoActivity.class);
		urls.put("xygBusinessCircle", XinyuegouListAcitivity.class);
		urls.put("friendTimeline", FriendDynamicActivity.class);
		urls.put("showPost2", ShowPost2Activity.class);
		urls.put("businessMember", BusinessMemberActivity.class);
		urls.put("infoNotification", InfoNotificationActivity.class);
		// Fully qualified because StoreActivity is not imported. The target is the class in
		// circle.business.
		urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class);
		urls.put("punchCardContentView", ClockInContentDetailActivity.class);
		urls.put("errorPage", ErrorActivity.class);
		urls.put("departmentHome", DepartmentIndexActivity.class);
		urls.put("groupChatCreate", CreateGroupActivity.class);
		urls.put("showAllCircle", ShowAllCircleActivity.class);
		urls.put("search", IndexSearchActivity.class);
		urls.put("qqBind", QQBindActivity.class);
		urls.put("columnPurchased", PurchasedColumnActivity.class);
		urls.put("showInfodetail", ShowInfoActivity.class);
		urls.put("taskDetail", TaskDetailsActivity.class);
		urls.put("topicrecommendlist", RecommendTopicListActivity.class);
		urls.put("atFans", AtFansActivity.class);
		urls.put("siteMessageList", OnSiteLetterActivity.class);
		urls.put("circleSearch", SearchActivity.class);
		urls.put("verifyLogin", UVerifyLoginActivity.class);
		urls.put("topicsearch", AllTopicSearchActivity.class);
		urls.put("userHome", UserHomeActivity.class);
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
		urls.put("forumThreadList", ForumStyleListActivity.class);
		urls.put("businessInfo", BusinessInfoActivity.class);
		urls.put("gallery", PhotosActivity.class);
		urls.put("ticketlist", TicketlistAcitivity.class);
		// The simple name BusinessListActivity is already imported from main.user and used by
		// "allBusiness". This key needs the circle.business class instead, so the full name is
		// required. Shortening it would quietly point both keys at the same screen.
		urls.put("businessCircle", net.duohuo.magappx.circle.business.BusinessListActivity.class);
		urls.put("privacySetting", PrivacySettingActivity.class);
		urls.put("cardwallet", CardPackageActivity.class);
		urls.put("friendAboutMe", FriendAboutMeActivity.class);
		urls.put("clockInTask", ClockInTaskActivity.class);
		urls.put("payVerify", PayVerifyActivity.class);
		urls.put("praiseMember", PraiseMemberActivity.class);
		urls.put("filePayment", FilePaymentActivity.class);
		urls.put("showList", ShowListActivity.class);
		urls.put("columnArticleView", TextCourseDetailActivity.class);
		urls.put("ksvideolist", KsVideoListActivity.class);
		urls.put("business_circle", BusinessCircleActivity.class);
		urls.put("pic_pick_album", PicPickAlbumActivity.class);
		urls.put("visitorlist", ResentVisitActivity.class);
		urls.put("threadPost", ThreadPostActivity.class);
		urls.put("groupchatdetail", GroupDetailActivity.class);
		urls.put("longcontentPost", LongContentPostAcitivity.class);
		// The imported GroupListActivity comes from chat.activity.group and backs "groupChatlist".
		// This key targets the openimui.group class of the same simple name, so it must stay fully
		// qualified.
		urls.put("grouplistActivity", net.duohuo.magappx.openimui.group.GroupListActivity.class);
		urls.put("columnAudioView", VoiceCourseDetailActivity.class);
		urls.put("clockInRemind", ClockInRemindActivity.class);
		urls.put("columnHome", ColumnInfoActivity.class);
		urls.put("meet", IndexRunIntoSbActivity.class);
		// The imported GroupDetailActivity is the openimui.group one, used by "groupchatdetail".
		// This key targets the chat.activity.group class, so the full name keeps the two from
		// being confused.
		urls.put("groupDetail", net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
		urls.put("toollist", ToolsActivity.class);
		urls.put("videoCover", VideoCoverActivity.class);
		urls.put("contactsList", ContactsListActivity.class);

		// Fragment keys that also exist in urls are friendTimeline, showList, topiclistnew,
		// activitylist, forumThreadList, nearby, topicContentList, grouplist and
		// topicrecommendlist. Each resolves independently in its own map. Renaming one of them in
		// a single map leaves its counterpart unchanged.
		fragments.put("videoColumnList", MovieListFragment.class);
		fragments.put("friendTimeline", FriendDynamicFragment.class);
		fragments.put("nearbyUsers", FindNearByFragment.class);
		fragments.put("groupJoinedList", GroupJoinedListFragment.class);
		fragments.put("userGroupJoinedList", UserGroupJoinedListFragment.class);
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
		fragments.put("videoHome", VideoGridFragment.class);
		fragments.put("channelList", ChannelIndexListFragment.class);
		fragments.put("videoColumnWaterfallList", ColumnShortVideoStaggeredFragment.class);
		fragments.put("galleryAlbumList", GalleryAlbumListFragment.class);
		fragments.put("showMultiplelist", ShowMultipleFragment.class);
		fragments.put("topiclistnew", TopicListNewFragment.class);
		fragments.put("activitylist", AllFindActivityFragment.class);
		fragments.put("forumThreadList", ForumStyleListFragment.class);
		fragments.put("showStaggeredVideolist", ShowStaggeredVideoFragment.class);
		fragments.put("nearby", NearByFragment.class);
		fragments.put("groupTree", CircleFragmentTree.class);
		fragments.put("activeUserList", MemberListFragment.class);
		fragments.put("message", MessageFromIconFragment.class);
		fragments.put("videoColumn", VideoContainerFragment.class);
		fragments.put("departmentTree", SubscriptionAggregationFragment.class);
		fragments.put("topicContentList", ShowTopicContentFragment.class);
		fragments.put("seekUsers", FindFragment.class);
		fragments.put("subjectlist", SubjectListFragment.class);
		fragments.put("subscribeContent", SubscriptionContentFragment.class);
		fragments.put("videoColumnCardList", VideoDoubleColumnFragment.class);
		fragments.put("videoAlbum", VideoAlbumListFragment.class);
		fragments.put("newFeedsList", FeedsListNewFragment.class);
		fragments.put("infoWaterfallList", InforStaggeredFragment.class);
		fragments.put("activeUsers", ActiveUsersFragment.class);
		// This is the only key here that starts with an uppercase letter. Lookups are
		// case-sensitive, so "feeds" would not match it.
		fragments.put("Feeds", IndexFeedsFragment.class);
		fragments.put("communication", CommunicationFragment.class);
		fragments.put("friendFeedsList", FreedsFollowFragment.class);
		fragments.put("goodsWaterfallList", GoodsInforStaggeredFragment.class);
		fragments.put("recommendFeedsList", FreedsRecommendFragment.class);
		fragments.put("forumColumn", ForumColumnFragment.class);
		fragments.put("newestUsers", NewestUsersFragment.class);
		fragments.put("forumMultiplelist", ForumMultipleFragment.class);
		fragments.put("forumList", ForumListFragment.class);
		// Unlike the other keys, this one is the simple class name itself. It resolves only when
		// the caller passes exactly this string.
		fragments.put("showStaggeredVideoListFragment", ShowStaggeredVideoListFragment.class);
		fragments.put("grouplist", CircleSortFragment.class);
		fragments.put("allSubjectList", AllSubjectListFragment.class);
		fragments.put("nearbyFeedsList", FreedsNearbyFragment.class);
		fragments.put("topicrecommendlist", RecommendTopicListFragment.class);
	}

}
