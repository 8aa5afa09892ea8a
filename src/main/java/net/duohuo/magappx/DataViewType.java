/*
 * Maps string type keys to a pair of classes: a model class for the data and a data view class
 * that renders it. The keys are public string constants, or string literals written straight into
 * init. init fetches the shared TypeBeanRegister and, for each key, passes the key with a model
 * class to register and with a view class to registerDataView. The class holds no state of its
 * own, so nothing from this file is registered until init has run. Several keys share one model
 * class but pick different views, so one kind of data can be drawn in several styles.
 */
package net.duohuo.magappx;

import net.duohuo.core.dataview.TypeBeanRegister;
import net.duohuo.dataview.AdnetCustomDataView;
import net.duohuo.dataview.model.AdNetCustomModel;
import net.duohuo.magappx.circle.circle.dataview.CircleClassifyView;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleSortView;
import net.duohuo.magappx.circle.circle.dataview.CircleTitleDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleUserDataView;
import net.duohuo.magappx.circle.circle.model.CircleClassifyItem;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.forum.dataview.ForumMemeberDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleFriend;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleNormal;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleWeiBo;
import net.duohuo.magappx.circle.forum.dataview.FroumFriendsDataView;
import net.duohuo.magappx.circle.forum.dataview.ThreadItemDataView;
import net.duohuo.magappx.circle.forum.dataview.ThreadTopDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.forum.model.ForumFriendsDataItem;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.circle.forum.model.ThreadContent;
import net.duohuo.magappx.circle.show.dataview.InfoStypleShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.ShowFriendsDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataViewOld;
import net.duohuo.magappx.circle.show.dataview.ShowItenWeiBoDataView;
import net.duohuo.magappx.circle.show.dataview.ShowMemberDataView;
import net.duohuo.magappx.circle.show.dataview.ShowWaterfallDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.show.model.ShowMember;
import net.duohuo.magappx.collection.bean.CollectionItem;
import net.duohuo.magappx.collection.bean.RecommendCollectionBean;
import net.duohuo.magappx.collection.dataview.CollectItemDataview;
import net.duohuo.magappx.collection.dataview.CollectionRecommendDataView;
import net.duohuo.magappx.common.dataview.BannerCardDataView;
import net.duohuo.magappx.common.dataview.BannerDataView;
import net.duohuo.magappx.common.dataview.BlankDataView;
import net.duohuo.magappx.common.dataview.ClassifyBusinessDataView;
import net.duohuo.magappx.common.dataview.ClassifyContentDataView;
import net.duohuo.magappx.common.dataview.ColumnRecommendDataView;
import net.duohuo.magappx.common.dataview.CombPicDataView;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.dataview.FourPalacesDataView;
import net.duohuo.magappx.common.dataview.GoodsRecommendDataView;
import net.duohuo.magappx.common.dataview.HorizontalRecommendDataView;
import net.duohuo.magappx.common.dataview.HotSmallVideoDataView;
import net.duohuo.magappx.common.dataview.HotVideoAssemblyDataView;
import net.duohuo.magappx.common.dataview.IconNagatorScrollDataView;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.common.dataview.IconNavigatorDataView;
import net.duohuo.magappx.common.dataview.IconTextDataView;
import net.duohuo.magappx.common.dataview.IframeDataView;
import net.duohuo.magappx.common.dataview.JobCorpRecommendDataView;
import net.duohuo.magappx.common.dataview.JobIdentityDataView;
import net.duohuo.magappx.common.dataview.JobRecommendDataView;
import net.duohuo.magappx.common.dataview.LinearRecommendDataView;
import net.duohuo.magappx.common.dataview.MeetRecommendDataView;
import net.duohuo.magappx.common.dataview.MixNavigationDataView;
import net.duohuo.magappx.common.dataview.NewPicCombinationDataView;
import net.duohuo.magappx.common.dataview.NewPicNavigatiorDataView;
import net.duohuo.magappx.common.dataview.PanelTitleDataView;
import net.duohuo.magappx.common.dataview.PicAdDataView;
import net.duohuo.magappx.common.dataview.PicComposeDataView;
import net.duohuo.magappx.common.dataview.PicLinkLineScrollDataView;
import net.duohuo.magappx.common.dataview.PicListDataView;
import net.duohuo.magappx.common.dataview.PicNavigatorDataView;
import net.duohuo.magappx.common.dataview.PicNavigatorScrollDataView;
import net.duohuo.magappx.common.dataview.PicNoticeCombinationDataview;
import net.duohuo.magappx.common.dataview.PicSlideColorDataView;
import net.duohuo.magappx.common.dataview.RecommendCircleDataView;
import net.duohuo.magappx.common.dataview.RecommendHotBaskDataView;
import net.duohuo.magappx.common.dataview.RecommendPartyDataView;
import net.duohuo.magappx.common.dataview.RecommendSubcribeVerticalDataView;
import net.duohuo.magappx.common.dataview.RecommendSubjectDataView;
import net.duohuo.magappx.common.dataview.RecommendSubscribeDataView;
import net.duohuo.magappx.common.dataview.RecommendSubscribeSimpleDataView;
import net.duohuo.magappx.common.dataview.RecommendTopicDataView;
import net.duohuo.magappx.common.dataview.RecommendTopicGridDataView;
import net.duohuo.magappx.common.dataview.RecommendUserDataView;
import net.duohuo.magappx.common.dataview.RecommendUserSimpleDataView;
import net.duohuo.magappx.common.dataview.RecommendUserVerticalDataView;
import net.duohuo.magappx.common.dataview.RollingNoticeDataView;
import net.duohuo.magappx.common.dataview.SearchHintDataView;
import net.duohuo.magappx.common.dataview.ShopRecommendBusinessDataView;
import net.duohuo.magappx.common.dataview.ShopRecommendGoodsDataView;
import net.duohuo.magappx.common.dataview.SlideCombinationDataView;
import net.duohuo.magappx.common.dataview.TestEmptyDataView;
import net.duohuo.magappx.common.dataview.TextComponentDataView;
import net.duohuo.magappx.common.dataview.TextNavigatorDataView;
import net.duohuo.magappx.common.dataview.UserMemberDataView;
import net.duohuo.magappx.common.dataview.UserToolDataView;
import net.duohuo.magappx.common.dataview.WeatherDataView;
import net.duohuo.magappx.common.dataview.model.BannerCardItem;
import net.duohuo.magappx.common.dataview.model.BannerItem;
import net.duohuo.magappx.common.dataview.model.ClassifyBusinessBean;
import net.duohuo.magappx.common.dataview.model.ClassifyContentBean;
import net.duohuo.magappx.common.dataview.model.ColumnRecommendBean;
import net.duohuo.magappx.common.dataview.model.CombPicItem;
import net.duohuo.magappx.common.dataview.model.Comment;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.dataview.model.GoodsRecommendBean;
import net.duohuo.magappx.common.dataview.model.HotSmallVideoBean;
import net.duohuo.magappx.common.dataview.model.HotVideoAssemblyBean;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.dataview.model.IconNavigatorItem;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;
import net.duohuo.magappx.common.dataview.model.IconTextItem;
import net.duohuo.magappx.common.dataview.model.IframeBean;
import net.duohuo.magappx.common.dataview.model.LineRecommonderBean;
import net.duohuo.magappx.common.dataview.model.MeetRecommendItem;
import net.duohuo.magappx.common.dataview.model.MixNavigationItem;
import net.duohuo.magappx.common.dataview.model.NavigatorTextItem;
import net.duohuo.magappx.common.dataview.model.NewPicCombinationBean;
import net.duohuo.magappx.common.dataview.model.NewPicCompseModel;
import net.duohuo.magappx.common.dataview.model.NewPicNavigatorModel;
import net.duohuo.magappx.common.dataview.model.PicAdItem;
import net.duohuo.magappx.common.dataview.model.PicLinkLine;
import net.duohuo.magappx.common.dataview.model.PicListBean;
import net.duohuo.magappx.common.dataview.model.PicNavigatorItem;
import net.duohuo.magappx.common.dataview.model.PicNavigatorScrollItem;
import net.duohuo.magappx.common.dataview.model.PicNoticeBean;
import net.duohuo.magappx.common.dataview.model.PicSlideItem;
import net.duohuo.magappx.common.dataview.model.RecommendCircleItem;
import net.duohuo.magappx.common.dataview.model.RecommendHotBaskItem;
import net.duohuo.magappx.common.dataview.model.RecommendPartyItem;
import net.duohuo.magappx.common.dataview.model.RecommendSubjectItem;
import net.duohuo.magappx.common.dataview.model.RecommendSubscribeItem;
import net.duohuo.magappx.common.dataview.model.RecommendTopicItem;
import net.duohuo.magappx.common.dataview.model.RecommendUserItem;
import net.duohuo.magappx.common.dataview.model.RollingNoticeItem;
import net.duohuo.magappx.common.dataview.model.SearchHintItem;
import net.duohuo.magappx.common.dataview.model.ShopRecommendBusinessBean;
import net.duohuo.magappx.common.dataview.model.ShopRecommendGoods;
import net.duohuo.magappx.common.dataview.model.SlideCombinationBean;
import net.duohuo.magappx.common.dataview.model.TextComponentItem;
import net.duohuo.magappx.common.dataview.model.Title;
import net.duohuo.magappx.common.dataview.model.UserMemberItem;
import net.duohuo.magappx.common.dataview.model.UserToolItem;
import net.duohuo.magappx.common.dataview.model.WeatherItem;
import net.duohuo.magappx.find.dataview.FindItemDataView;
import net.duohuo.magappx.find.model.FindItem;
import net.duohuo.magappx.findpeople.dataview.FindPeopleUserArrayDataView;
import net.duohuo.magappx.findpeople.dataview.FindPeopleUserDataView;
import net.duohuo.magappx.findpeople.model.FindPeopleUser;
import net.duohuo.magappx.findpeople.model.FindPeopleUserArray;
import net.duohuo.magappx.info.dataview.InfoDataView;
import net.duohuo.magappx.info.dataview.InfoVoteDataView;
import net.duohuo.magappx.info.dataview.WeiBoInfoListDataView;
import net.duohuo.magappx.info.model.InfoItem;
import net.duohuo.magappx.info.model.JobCorpRecommend;
import net.duohuo.magappx.info.model.JobIdentity;
import net.duohuo.magappx.info.model.JobRecommend;
import net.duohuo.magappx.info.model.WeiBoInfoItem;
import net.duohuo.magappx.picspecial.bean.PhotosItem;
import net.duohuo.magappx.picspecial.dataview.PhotosDataView;

/**
 * Holds only static members: string keys usable anywhere as compile-time constants, and the static
 * init that wires each key to its classes.
 */
public class DataViewType {
    /**
     * Shares LineRecommonderBean with content_template_horizontal. The key alone decides whether
     * LinearRecommendDataView or HorizontalRecommendDataView draws the same model.
     */
    public static final String content_template_vertical = "content_template_vertical";

    public static final String content_template_horizontal = "content_template_horizontal";

    /**
     * init registers only a data view for this key (BlankDataView) and no model class, unlike most
     * keys, which get both.
     */
    public static final String blank = "blank";

    /**
     * panel_title and circle_title both register Title as their model. They differ only in the
     * view, PanelTitleDataView versus CircleTitleDataView.
     */
    public static final String panel_title = "panel_title";

    /**
     * circle_item registers both CircleItem and CircleDataView. circle_item_user on the next line
     * gets only a data view in init and no model class.
     */
    public static final String circle_item = "circle_item";
    public static final String circle_item_user = "circle_item_user";

    /**
     * ShowItem is the model for six keys: show_item, info_show_item, pintu, "show_weibo",
     * "show_friends" and "show_waterfally". show_item is the one drawn by ShowItemDataViewOld.
     */
    public static final String show_item = "show_item";

    public static final String info_show_item = "info_show_item";

    public static final String comment = "comment";

    /**
     * thread_item and the literal key "thread_top" share ThreadContent as their model but use
     * ThreadItemDataView and ThreadTopDataView respectively.
     */
    public static final String thread_item = "thread_item";

    public static final String circle_classify = "circle_classify";

    public static final String circle_sort_item = "circle_sort_item";
    public static final String forum_member = "forum_member";
    /**
     * Keys are matched as exact text, so this spelling must be used as it stands wherever the key
     * is produced or compared.
     */
    public static final String show_memeber = "show_memeber";
    public static final String circle_title = "circle_title";
    /**
     * The constant's name differs from its value. What reaches the register is "weather_module",
     * so that is the text the key must carry, not "weather_item".
     */
    public static final String weather_item = "weather_module";
    public static final String iframe = "iframe";

    public static final String icon_name_line = "icon_name_line";
    public static final String find_item = "find_item";
    public static final String info_item = "info_item";
    /**
     * Registered with WeiBoInfoItem and WeiBoInfoListDataView. This key is separate from the
     * literal "weibo" key, which uses ForumDataItem.
     */
    public static final String weibo_from_circle_forum = "weibo_from_circle_forum";

    /**
     * user_recommend, user_recommend_simple and user_recommend_vertical all register
     * RecommendUserItem. Each picks its own view, so the same user data can appear in three
     * layouts.
     */
    public static final String user_recommend = "user_recommend";
    public static final String user_recommend_simple = "user_recommend_simple";
    /**
     * subscribe_recommend, subscribe_recommend_simple and subscribe_recommend_vertical all
     * register RecommendSubscribeItem, each with a different subscribe view class.
     */
    public static final String subscribe_recommend = "subscribe_recommend";
    public static final String subscribe_recommend_simple = "subscribe_recommend_simple";
    public static final String activity_recommend = "activity_recommend";
    public static final String circle_recommend_list = "circle_recommend_list";
    //订阅圈子滑动标识
    public static final String circle_recommend_icon = "circle_recommend_icon";
    public static final String topic_recommend_grid = "topic_recommend_grid";
    /**
     * topic_recommend_poster and topic_recommend_poster_new register the same pair,
     * RecommendTopicItem with RecommendTopicDataView. topic_recommend_grid keeps the model but
     * uses RecommendTopicGridDataView.
     */
    public static final String topic_recommend_poster = "topic_recommend_poster";
    public static final String topic_recommend_poster_new = "topic_recommend_poster_new";
    public static final String show_recommend = "show_recommend";
    public static final String subject_recommend = "subject_recommend";

    /**
     * Registered with FourPalacesBean and FourPalacesDataView. This is distinct from
     * content_template_vertical and content_template_horizontal, which share LineRecommonderBean.
     */
    public static final String content_template = "content_template";
    public static final String video_recommend = "video_recommend";
    public static final String small_video_recommend = "small_video_recommend";
    public static final String subscribe_recommend_vertical = "subscribe_recommend_vertical";
    public static final String user_recommend_vertical = "user_recommend_vertical";
    /**
     * init registers this key with HotSmallVideoBean and HotSmallVideoDataView.
     */
    public static final String circle_small_video_recommend = "circle_small_video_recommend";
    //本地生活
    public static final String mag_shop_recommend_goods = "mag_shop_recommend_goods";
    public static final String mag_shop_recommend_business = "mag_shop_recommend_business";
    /**
     * Registered with MeetRecommendItem and MeetRecommendDataView.
     */
    public static final String friend_recommend = "friend_recommend";

    public static final String classify_business_recommend = "classify_business_recommend";
    public static final String classify_content_recommend = "classify_content_recommend";
    public static final String search_component = "search_component";

    public static final String mix_navigation = "mix_navigation";

    /**
     * This is the first key init registers, with the view class given before the model class.
     */
    public static final String pic_line_scroll = "pic_line_scroll";


    public static final String icon_component = "icon_component";

    public static final String banner_component = "banner_component";
    public static final String pic_ad = "pic_ad";

    /**
     * Uses ShowItemDataView, while show_item uses ShowItemDataViewOld. Both keys carry ShowItem
     * data.
     */
    public static final String pintu = "pintu";
    public static final String info_publisher = "info_publisher";
    public static final String job_item = "job_item";

    public static final String text_component = "text_component";
    public static final String icon_and_text_component = "icon_and_text_component";
    public static final String gallery_info_item = "gallery_info_item";
    public static final String info_vote = "info_vote";
    public static final String banner_card = "banner_card";
    /**
     * init registers Object.class as the model for this key, paired with TestEmptyDataView.
     */
    public static final String test_empty_view = "test_empty_view";

    public static final String collectItem = "collectItem";
    /**
     * The only key wired to classes from the net.duohuo.dataview package: AdNetCustomModel and
     * AdnetCustomDataView.
     */
    public static final String cloud_ad = "cloud_ad";
    /**
     * Upper-case constant names; their values are still lower-case strings, and those values are
     * what the register receives.
     */
    public static final String COLLECTION_RECOMMEND = "collection_recommend";
    public static final String MEMBER_CARD = "member_card";

    public static final String PAYCONTENT_RECOMMEND = "paycontent_recommend";

    /**
     * job_position_recommend, job_corp_recommend and job_identity map to JobRecommend,
     * JobCorpRecommend and JobIdentity from the info.model package, each with a view of matching
     * name.
     */
    public static final String job_position_recommend = "job_position_recommend";
    public static final String job_corp_recommend = "job_corp_recommend";
    public static final String job_identity = "job_identity";
    /**
     * 新导航样式
     */
    public static final String new_pic_navigation = "new_pic_navigation";

    /**
     * 新引入本地生活商品部分
     */
    public static final String new_shop_recommend_goods = "new_shop_recommend_goods";
    /**
     * 自由组合样式
     */
    public static final String new_comb_pic_box = "new_comb_pic_box";

    /**
     * 图钉公告
     */
    public static final String pic_notice_combination = "pic_notice_combination";
    /**
     * 图片列表组合
     */
    public static final String pic_list = "pic_list";

    /**
     * Runs every registration in one sequence on the register returned by
     * TypeBeanRegister.instance(). Each key passes through two calls: register with its model
     * class and registerDataView with its view class. A few keys get only the view call. For
     * example, the key "weather_module" leads to WeatherItem and WeatherDataView being registered
     * under the same text.
     */
    public static void init() {
        // Fetched once into a local so that all later calls go to the same register object.
        TypeBeanRegister register = TypeBeanRegister.instance();
        register.registerDataView(pic_line_scroll, PicLinkLineScrollDataView.class);
        register.register(pic_line_scroll, PicLinkLine.class);
        // blank has no matching register call, so only its view class is recorded.
        register.registerDataView(blank, BlankDataView.class);
        register.registerDataView(panel_title, PanelTitleDataView.class);
        register.register(panel_title, Title.class);
        register.registerDataView(circle_item, CircleDataView.class);
        // circle_item_user gets only its view here. The following line registers CircleItem under
        // circle_item, not under circle_item_user.
        register.registerDataView(circle_item_user, CircleUserDataView.class);
        register.register(circle_item, CircleItem.class);

        // show_item and info_show_item both register ShowItem, so only the key chooses between
        // ShowItemDataViewOld and InfoStypleShowItemDataView.
        register.registerDataView(show_item, ShowItemDataViewOld.class);
        register.register(show_item, ShowItem.class);

        register.registerDataView(info_show_item, InfoStypleShowItemDataView.class);
        register.register(info_show_item, ShowItem.class);

        // From here on, most pairs register the model class before the view class. The first few
        // pairs above give the view first.
        register.register(comment, Comment.class);
        register.registerDataView(comment, CommentDataView.class);
        register.register(thread_item, ThreadContent.class);
        register.registerDataView(thread_item, ThreadItemDataView.class);
        register.register(circle_classify, CircleClassifyItem.class);
        register.registerDataView(circle_classify, CircleClassifyView.class);
        register.register(circle_sort_item, CircleSortItem.class);
        register.registerDataView(circle_sort_item, CircleSortView.class);
        register.register(forum_member, ForumMemberItem.class);
        register.registerDataView(forum_member, ForumMemeberDataView.class);
        register.register(show_memeber, ShowMember.class);
        register.registerDataView(show_memeber, ShowMemberDataView.class);
        register.register(circle_title, Title.class);
        register.registerDataView(circle_title, CircleTitleDataView.class);
        // weather_item holds "weather_module", so both classes are registered under that text.
        register.register(weather_item, WeatherItem.class);
        register.registerDataView(weather_item, WeatherDataView.class);

        register.register(iframe, IframeBean.class);
        register.registerDataView(iframe, IframeDataView.class);

        register.registerDataView(icon_name_line, IconNameItemLineDataView.class);
        register.register(icon_name_line, IconName.class);

        register.register(find_item, FindItem.class);
        register.registerDataView(find_item, FindItemDataView.class);

        register.register(info_item, InfoItem.class);
        register.registerDataView(info_item, InfoDataView.class);

        // weibo_from_circle_forum pairs WeiBoInfoItem with WeiBoInfoListDataView.
        register.register(weibo_from_circle_forum, WeiBoInfoItem.class);
        register.registerDataView(weibo_from_circle_forum, WeiBoInfoListDataView.class);

        register.register(user_recommend, RecommendUserItem.class);
        register.registerDataView(user_recommend, RecommendUserDataView.class);

        register.register(user_recommend_simple, RecommendUserItem.class);
        register.registerDataView(user_recommend_simple, RecommendUserSimpleDataView.class);

        register.register(subscribe_recommend, RecommendSubscribeItem.class);
        register.registerDataView(subscribe_recommend, RecommendSubscribeDataView.class);

        register.register(subscribe_recommend_simple, RecommendSubscribeItem.class);
        register.registerDataView(subscribe_recommend_simple, RecommendSubscribeSimpleDataView.class);

        register.register(subscribe_recommend_vertical, RecommendSubscribeItem.class);
        register.registerDataView(subscribe_recommend_vertical, RecommendSubcribeVerticalDataView.class);

        register.register(activity_recommend, RecommendPartyItem.class);
        register.registerDataView(activity_recommend, RecommendPartyDataView.class);


        register.register(circle_recommend_list, RecommendCircleItem.class);
        register.registerDataView(circle_recommend_list, RecommendCircleDataView.class);

        // This is the first of three keys wired to IconNavigatorScrollItem and
        // IconNagatorScrollDataView. The others are "icon_navigation_scroll" and icon_component.
        register.register(circle_recommend_icon, IconNavigatorScrollItem.class);
        register.registerDataView(circle_recommend_icon, IconNagatorScrollDataView.class);

        register.register(topic_recommend_grid, RecommendTopicItem.class);
        register.registerDataView(topic_recommend_grid, RecommendTopicGridDataView.class);

        register.register(topic_recommend_poster, RecommendTopicItem.class);
        register.registerDataView(topic_recommend_poster, RecommendTopicDataView.class);

        // Registers exactly the same classes as topic_recommend_poster two steps above, so both
        // keys yield the same model and view.
        register.register(topic_recommend_poster_new, RecommendTopicItem.class);
        register.registerDataView(topic_recommend_poster_new, RecommendTopicDataView.class);

        register.register(show_recommend, RecommendHotBaskItem.class);
        register.registerDataView(show_recommend, RecommendHotBaskDataView.class);


        register.register(subject_recommend, RecommendSubjectItem.class);
        register.registerDataView(subject_recommend, RecommendSubjectDataView.class);

        // content_template maps to FourPalacesBean, while the two lines below map the vertical and
        // horizontal variants to LineRecommonderBean.
        register.register(content_template, FourPalacesBean.class);
        register.registerDataView(content_template, FourPalacesDataView.class);

        register.register(content_template_vertical, LineRecommonderBean.class);
        register.registerDataView(content_template_vertical, LinearRecommendDataView.class);

        // Same model as the vertical key just above; only the view class changes, to
        // HorizontalRecommendDataView.
        register.register(content_template_horizontal, LineRecommonderBean.class);
        register.registerDataView(content_template_horizontal, HorizontalRecommendDataView.class);

        register.register(video_recommend, HotVideoAssemblyBean.class);
        register.registerDataView(video_recommend, HotVideoAssemblyDataView.class);


        register.register(mag_shop_recommend_goods, ShopRecommendGoods.class);
        register.registerDataView(mag_shop_recommend_goods, ShopRecommendGoodsDataView.class);

        register.register(mag_shop_recommend_business, ShopRecommendBusinessBean.class);
        register.registerDataView(mag_shop_recommend_business, ShopRecommendBusinessDataView.class);

        register.register(circle_small_video_recommend, HotSmallVideoBean.class);
        register.registerDataView(circle_small_video_recommend, HotSmallVideoDataView.class);

        register.register(friend_recommend, MeetRecommendItem.class);
        register.registerDataView(friend_recommend, MeetRecommendDataView.class);

        register.register(classify_business_recommend, ClassifyBusinessBean.class);
        register.registerDataView(classify_business_recommend, ClassifyBusinessDataView.class);

        register.register(classify_content_recommend, ClassifyContentBean.class);
        register.registerDataView(classify_content_recommend, ClassifyContentDataView.class);

        register.register(mix_navigation, MixNavigationItem.class);
        register.registerDataView(mix_navigation, MixNavigationDataView.class);

        // From here through "icon_navigation_scroll" the keys are written as string literals with
        // no matching constant. Any code that produces these keys has to repeat the exact text,
        // such as "pic_slide".
        register.register("pic_slide", PicSlideItem.class);
        register.registerDataView("pic_slide", PicSlideColorDataView.class);

        register.register("rolling_notice", RollingNoticeItem.class);
        register.registerDataView("rolling_notice", RollingNoticeDataView.class);

        register.register("text_navigation", NavigatorTextItem.class);
        register.registerDataView("text_navigation", TextNavigatorDataView.class);

        register.register("pic_navigation_scroll", PicNavigatorScrollItem.class);
        register.registerDataView("pic_navigation_scroll", PicNavigatorScrollDataView.class);

        register.register("pic_navigation", PicNavigatorItem.class);
        register.registerDataView("pic_navigation", PicNavigatorDataView.class);

        register.register("comb_pic_box", CombPicItem.class);
        register.registerDataView("comb_pic_box", CombPicDataView.class);

        register.register("user_tool", UserToolItem.class);
        register.registerDataView("user_tool", UserToolDataView.class);

        register.register("icon_navigation", IconNavigatorItem.class);
        register.registerDataView("icon_navigation", IconNavigatorDataView.class);

        register.register("icon_navigation_scroll", IconNavigatorScrollItem.class);
        register.registerDataView("icon_navigation_scroll", IconNagatorScrollDataView.class);

        register.register(pic_ad, PicAdItem.class);
        register.registerDataView(pic_ad, PicAdDataView.class);

        // pintu registers ShowItem with ShowItemDataView. The three literal keys that follow,
        // "weibo", "friends" and "normal", all register ForumDataItem, each with its own forum
        // view style.
        register.register(pintu, ShowItem.class);
        register.registerDataView(pintu, ShowItemDataView.class);
        register.register("weibo", ForumDataItem.class);
        register.registerDataView("weibo", FroumDataViewStyleWeiBo.class);
        register.register("friends", ForumDataItem.class);
        register.registerDataView("friends", FroumDataViewStyleFriend.class);
        register.register("normal", ForumDataItem.class);
        register.registerDataView("normal", FroumDataViewStyleNormal.class);
        // "friends_comment" uses ForumFriendsDataItem, a separate model from the ForumDataItem
        // used by the three keys above.
        register.register("friends_comment", ForumFriendsDataItem.class);
        register.registerDataView("friends_comment", FroumFriendsDataView.class);
        // "thread_top" reuses ThreadContent, the model also registered under thread_item, but with
        // ThreadTopDataView.
        register.register("thread_top", ThreadContent.class);
        register.registerDataView("thread_top", ThreadTopDataView.class);

        // Three more literal keys carry ShowItem data, for weibo, friends and waterfall layouts.
        // That brings the number of keys registered with ShowItem to six.
        register.register("show_weibo", ShowItem.class);
        register.registerDataView("show_weibo", ShowItenWeiBoDataView.class);
        register.register("show_friends", ShowItem.class);
        register.registerDataView("show_friends", ShowFriendsDataView.class);

        register.register("show_waterfally", ShowItem.class);
        register.registerDataView("show_waterfally", ShowWaterfallDataView.class);


        register.register(text_component, TextComponentItem.class);
        register.registerDataView(text_component, TextComponentDataView.class);

        // icon_component reuses the IconNavigatorScrollItem and IconNagatorScrollDataView pair
        // already given to circle_recommend_icon and "icon_navigation_scroll".
        register.register(icon_component, IconNavigatorScrollItem.class);
        register.registerDataView(icon_component, IconNagatorScrollDataView.class);

        register.register(banner_component, BannerItem.class);
        register.registerDataView(banner_component, BannerDataView.class);

        register.register(banner_card, BannerCardItem.class);
        register.registerDataView(banner_card, BannerCardDataView.class);

        register.register(search_component, SearchHintItem.class);
        register.registerDataView(search_component, SearchHintDataView.class);

        // user_recommend_vertical completes the three RecommendUserItem keys, with
        // RecommendUserVerticalDataView.
        register.register(user_recommend_vertical, RecommendUserItem.class);
        register.registerDataView(user_recommend_vertical, RecommendUserVerticalDataView.class);

        register.register(icon_and_text_component, IconTextItem.class);
        register.registerDataView(icon_and_text_component, IconTextDataView.class);

        register.register(gallery_info_item, PhotosItem.class);
        register.registerDataView(gallery_info_item, PhotosDataView.class);

        // info_vote reuses InfoItem, the model of info_item, but is drawn by InfoVoteDataView.
        register.register(info_vote, InfoItem.class);
        register.registerDataView(info_vote, InfoVoteDataView.class);

        // The model registered for test_empty_view is plain Object.class, paired with
        // TestEmptyDataView.
        register.register(test_empty_view, Object.class);
        register.registerDataView(test_empty_view, TestEmptyDataView.class);

        register.register(collectItem, CollectionItem.class);
        register.registerDataView(collectItem, CollectItemDataview.class);

        // cloud_ad takes its model and view from the net.duohuo.dataview package rather than from
        // magappx.
        register.register(cloud_ad, AdNetCustomModel.class);
        register.registerDataView(cloud_ad, AdnetCustomDataView.class);

        register.register(COLLECTION_RECOMMEND, RecommendCollectionBean.class);
        register.registerDataView(COLLECTION_RECOMMEND, CollectionRecommendDataView.class);

        register.register(MEMBER_CARD, UserMemberItem.class);
        register.registerDataView(MEMBER_CARD, UserMemberDataView.class);

        register.register(PAYCONTENT_RECOMMEND, ColumnRecommendBean.class);
        register.registerDataView(PAYCONTENT_RECOMMEND, ColumnRecommendDataView.class);

        // These two keys are literals written like class names, "FindPeopleUser" and
        // "FindPeopleUserArray". Each maps to the model class of that name and a matching view
        // from the findpeople package.
        register.register("FindPeopleUser", FindPeopleUser.class);
        register.registerDataView("FindPeopleUser", FindPeopleUserDataView.class);

        register.register("FindPeopleUserArray", FindPeopleUserArray.class);
        register.registerDataView("FindPeopleUserArray", FindPeopleUserArrayDataView.class);

        register.register(job_position_recommend, JobRecommend.class);
        register.registerDataView(job_position_recommend, JobRecommendDataView.class);

        register.register(job_corp_recommend, JobCorpRecommend.class);
        register.registerDataView(job_corp_recommend, JobCorpRecommendDataView.class);

        register.register(job_identity, JobIdentity.class);
        register.registerDataView(job_identity, JobIdentityDataView.class);

        register.register(new_pic_navigation, NewPicNavigatorModel.class);
        register.registerDataView(new_pic_navigation, NewPicNavigatiorDataView.class);

        register.register(new_shop_recommend_goods, GoodsRecommendBean.class);
        register.registerDataView(new_shop_recommend_goods, GoodsRecommendDataView.class);

        // new_comb_pic_box uses NewPicCompseModel with PicComposeDataView, which is a different
        // pair from the one under the literal "comb_pic_box" (CombPicItem with CombPicDataView).
        register.register(new_comb_pic_box, NewPicCompseModel.class);
        register.registerDataView(new_comb_pic_box, PicComposeDataView.class);

        // 新的图集组合
        register.register("new_pic_combination", NewPicCombinationBean.class);
        // "new_pic_combination" is a literal key with no constant. It pairs NewPicCombinationBean
        // with NewPicCombinationDataView.
        register.registerDataView("new_pic_combination", NewPicCombinationDataView.class);

        // pic_notice_combination registers PicNoticeBean with PicNoticeCombinationDataview.
        register.register(pic_notice_combination, PicNoticeBean.class);
        register.registerDataView(pic_notice_combination, PicNoticeCombinationDataview.class);

        // pic_list registers PicListBean with PicListDataView.
        register.register(pic_list, PicListBean.class);
        register.registerDataView(pic_list, PicListDataView.class);

        // 联动滚动组合
        register.register("slide_combination", SlideCombinationBean.class);
        // This is the last registration in init. The literal "slide_combination" is paired with
        // SlideCombinationBean and SlideCombinationDataView.
        register.registerDataView("slide_combination", SlideCombinationDataView.class);

    }

}
