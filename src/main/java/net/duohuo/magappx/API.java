/*
 * Central table of the app's request URLs and event keys. Most endpoints are a path appended to
 * basePre and grouped into nested classes by feature; a few point at other hosts or are built when
 * their class initializes, from string resources or SiteConfig domains fetched through Ioc. Final
 * fields built only from basePre and literals are compile-time constants copied into callers.
 * Fields that call Ioc are evaluated on first initialization of their class, so Ioc must already
 * hold an application context and SiteConfig by then. fixUrl makes server-relative paths absolute
 * on the same host, and getUserAgent builds the pipe-separated user agent and, as a side effect,
 * refreshes the shared static name1 and name2.
 */
package net.duohuo.magappx;

import android.os.Build;
import android.text.TextUtils;

import com.umeng.ut.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

/**
 * Holds only static members. Each nested static class initializes on its own when first used, not
 * when API does. Reading a compile-time constant field does not initialize its class, so the Ioc
 * lookups in a nested class run only when a non-constant member of that class is touched.
 */
public class API {
    /**
     * Must keep its trailing slash: every basePre + path field relies on it, and fixUrl cuts
     * exactly the first 25 characters, which is this string without that slash. Being a final
     * literal, it makes each final field built only from it a compile-time constant inlined into
     * callers, so a change here needs every user recompiled.
     */
    public static final String basePre = "https://app.learn.example/";
    /**
     * An absolute address with a hash route ending in "#/", not built from basePre. It is not
     * final, so any code may replace it at runtime and later readers see the new value.
     */
    public static String ai_url = "https://assistant.example/h5/#/";
    /**
     * getUserAgent writes name1 and name2 on every call. Until it has run at least once, both hold
     * null, the default for a static reference, unless other code assigns them.
     */
    public static String name1;
    public static String name2;
    /**
     * Evaluated when API itself is first initialized, for example by the first fixUrl or
     * getUserAgent call. That call reaches Ioc for SiteConfig, and the domain is copied once, so
     * later changes to SiteConfig's field are not seen here. A null domain would become the text
     * "null".
     */
    public static String METT = Ioc.get(SiteConfig.class).make_friends_domain;

    /**
     * Returns "" for null or empty input and leaves any string not starting with "/" unchanged,
     * including full URLs and relative paths without a leading slash. For "/img/a.png" the result
     * is basePre without its final slash followed by "/img/a.png", so exactly one slash separates
     * host and path.
     */
    public static String fixUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            // Null is also mapped to "", so callers never get null back and can concatenate or
            // compare the result directly.
            return "";
        }
        // relative paths are prefixed with basePre minus its trailing slash
        return url.startsWith("/") ? basePre.substring(0, 25) + url : url;
    }

    /**
     * Builds the user agent as fields joined by "|": a fixed tag, build version, OS and device
     * text, app code, device id and two MD5 values over app code and device id, plus the caller's
     * extra text as an optional last field. It also stores hashes of the two MD5 fields in name1
     * and name2 before returning, so those statics always match the most recently built user
     * agent.
     */
    public static String getUserAgent(String extra) {
        // The array gets 8 slots only when extra is non-empty and not the literal text "null";
        // otherwise it gets 7. For example, extra "web" gives 8 fields, while "", null or "null"
        // give 7, so the joined string has 6 separators instead of 7.
        String[] parts = new String[!TextUtils.isEmpty(extra) && !extra.equals("null") ? 8 : 7];
        parts[0] = "MAGAPPX";
        // Combines the build_version string resource with a fixed suffix joined by "-". Only the
        // resource part changes between builds unless the literal here is edited.
        parts[1] = Ioc.getApplicationContext().getString(R.string.build_version) + "-6.6.0-34";
        // Space-separated OS release, brand and model. None of these values is escaped, so a brand
        // or model containing "|" would add fields for anything that splits the finished string on
        // that separator.
        parts[2] = "Android " + Build.VERSION.RELEASE + " " + Build.BRAND + " " + Build.MODEL;
        // The app_code resource is the first input of both hashes below. The same resource also
        // forms the subdomain of the Chat message hosts.
        parts[3] = Ioc.getApplicationContext().getString(R.string.app_code);
        // Device identifier from the UTDevice library. It is the second input of both hashes, so
        // the hashes differ from one device to another even for the same app.
        parts[4] = UTDevice.getUtdid(Ioc.getApplicationContext());
        // signatures over app code and device id
        parts[5] = StrUtil.md5(parts[3] + "magapp" + parts[4] + Ioc.getApplicationContext().getString(R.string.app_sign_secret));
        // Same prefix as the hash above (app code, "magapp", device id) but closed with a fixed
        // literal instead of a string resource. Changing either suffix changes only its own field
        // and the name derived from it.
        parts[6] = StrUtil.md5(parts[3] + "magapp" + parts[4] + "SIGN_SALT_PLACEHOLDER");
        // Repeats the test that sized the array. The two conditions must stay identical: writing
        // slot 7 of a 7-slot array throws ArrayIndexOutOfBoundsException, and an 8-slot array left
        // without a value would join a null entry.
        if (!TextUtils.isEmpty(extra) && !extra.equals("null")) {
            parts[7] = extra;
        }
        // Order matters: slots 5 and 6 are filled before joining, and the join happens before
        // name1 and name2 are computed from those same slots. With 7 parts the result reads
        // tag|version|device|appcode|deviceid|hash|hash, and a valid extra appends one more
        // "|"-separated field.
        String userAgent = StrUtil.join(parts, "|");
        // name1 hashes the already-hashed field again, so it is an MD5 of an MD5. Recomputing it
        // needs parts[5] from the same call.
        name1 = StrUtil.md5(parts[5]);
        name2 = StrUtil.md5(parts[6]);
        // Both statics are already updated when this returns. Concurrent calls can interleave the
        // two writes, because nothing synchronizes them.
        return userAgent;
    }

    /**
     * Integer type codes. Being static final int literals, they are inlined at every use, so a
     * changed value reaches callers only after recompilation. All nine values are distinct, so any
     * code switching on them can tell each type apart.
     */
    public static class ArticelType {
        public static final int Audio = 50;
        public static final int AudioLive = 81;
        public static final int Feature = 60;
        public static final int GraphText = 10;
        public static final int Link = 20;
        public static final int Live = 70;
        public static final int PicSet = 30;
        public static final int TVLive = 80;
        public static final int Video = 40;
    }

    /**
     * Endpoints for the info/article area. Some paths point at v1, v2 or v3 of the same resource,
     * and each field is bound to the version in its own literal.
     */
    public static class Info {
        /**
         * Identical in value to Common.rolling, so both names reach the same endpoint; editing one
         * literal does not update the other.
         */
        public static final String list = basePre + "mag/info/v3/info/infoListByCatId";
        public static final String channelInfoList = basePre + "mag/info/v1/channel/infoListByCatId";
        public static final String subjectInfoList = basePre + "mag/info/v1/Info/infoSubject";
        //主题列表
        public static final String subjectLis = basePre + "mag/info/v1/info/subjectList";
        public static final String catInfo = basePre + "mag/info/v1/info/catInfo";
        public static final String catNearActivityPage = basePre + "mag/user/v1/User/catNearActivityPage";//分类信息下同城附近的人
        public static final String cnmpDiy = basePre + "mag/config/v1/cnmpDiy/listData";
        //更新简历刷新时间
        public static final String refreshJobUserResume = basePre + "/mag/index/v1/Index/refreshJobUserResume";

        public static final String channelConfigById = basePre + "mag/info/v3/channel/channelConfigById";

        //获取主页分享文案
        public static final String infoShared = basePre + "mag/info/v1/info/infoShared";
        //通用分类信息列表接口一分类
        public static final String infoFenLeiListByCatId = basePre + "mag/info/v1/infoFenLei/infoFenLeiListByCatId";
        //通用分类信息列表接口一商品
        public static final String infoGoodsListByCatId = basePre + "mag/info/v1/infoShopGoods/infoGoodsListByCatId";
        //通用分类信息列表接口一招聘
        public static final String infoJobListByCatId = basePre + "mag/info/v1/infoJob/infoJobListByCatId";

        public static final String channelInfo = basePre + "mag/info/v2/channel/infoListByCatId";//分类下的所有频道

        //内容样式类型
        public static final String getInfoStyleType = basePre + "mag/info/v2/info/getInfoStyleType";

        /**
         * Same URL as Common.ad. The two fields are separate literals and must be kept in step by
         * hand.
         */
        public static final String PicSlidePlace = basePre + "mag/operative/v1/ad/listNotEndByPlace";

        public static final String getJobIdentity = basePre + "mag/index/v1/Index/getJobIdentity";
    }

    /**
     * Circle endpoints. All but the two map-search fields and contentUser hang off basePre;
     * allCircle is the only non-final member here.
     */
    public static class Circle {
        public static final String index = basePre + "mag/circle/v1/circle/CircleIndex";
        //筛选圈子
        public static final String searchCircle = basePre + "mag/circle/v1/circle/circleNewList";

        public static final String userCircleList = basePre + "mag/circle/v1/circle/userCircleList";

        public static final String circleGroup = basePre + "mag/circle/v1/circle/circleGroup"; //主题分组

        public static final String circleNewList = basePre + "mag/circle/v1/circle/circleNewList"; //最新圈子

        public static final String circleHotList = basePre + "mag/circle/v1/circle/circleHotList"; //热门圈子

        public static final String circleRecommend = basePre + "mag/circle/v1/circle/circleRecommend"; //推荐圈子

        public static final String circleNormalList = basePre + "mag/circle/v1/circle/circleList"; //普通

        public static final String circleSearch = basePre + "mag/circle/v1/circle/circleSearch"; //搜索

        public static final String circleClassifyList = basePre + "mag/circle/v1/circle/circleClassifyList"; //圈子分类

        public static final String showContentFeeds = basePre + "mag/circle/v1/showContentFeeds/page";
        public static final String feedscatList = basePre + "mag/circle/v1/showContentFeeds/catList";
        /**
         * Absolute endpoints of the Google Places web service (text search here, nearby search
         * next). They do not use basePre, so changing the app host leaves them alone.
         */
        public static final String searchPositionForGoogle = "https://maps.googleapis.com/maps/api/place/textsearch/json";
        public static final String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";

        public static final String contentNew = basePre + "mag/circle/v2/show/contentNew";  //最新发布
        /**
         * Hard-coded to a different host over plain http rather than built from basePre. It
         * differs from Show.contentUser, which uses basePre and a v1 path.
         */
        public static final String contentUser = "http://vendor-platform.example/mag/circle/v1/show/contentUser"; //用户发布

        public static final String picSet = basePre + "mag/circle/v1/circle/picSet";//图片库
        public static final String userCommentPrivacy = basePre + "mag/circle/v1/show/userCommentPrivacy";//看谁可以评论我的帖子
        public static final String groupJoinedList = basePre + "mag/circle/v1/circle/myCircleList";

        public static final String contentRecommend = basePre + "mag/circle/v2/show/contentRecommend";
        /**
         * Upload endpoints live under core/attachment instead of the mag tree used by the rest of
         * this class; uploadVoice, uploadPicNew and uploadVideo form a set.
         */
        public static final String uploadVoice = basePre + "core/attachment/attachment/uploadVoice";
        public static final String uploadPicNew = basePre + "core/attachment/attachment/uploadPicNew";
        public static final String uploadVideo = basePre + "core/attachment/attachment/uploadVideo";
        /**
         * Not final, so unlike its neighbours it is not a compile-time constant. Callers read the
         * current value at runtime, and other code may reassign it.
         */
        public static String allCircle = basePre + "mag/circle/v1/circle/allCircleList";//所有圈子
        public static final String pageAllContent = basePre + "mag/circle/v1/circle/pageAllContent";
        public static final String toTopMyCircle = basePre + "mag/circle/v1/circle/toTopMyCircle";

        public static final String newCardActivityPage = basePre + "mag/circle/v1/circle/newCardActivityPage"; //附近的同城

        public static final String myFollowUserList = basePre + "mag/user/v5/user/myFollowUserList";

        //圈子tree
        public static final String circleTree = basePre + "mag/circle/v1/Circle/circleTree";
        public static final String circleTreeGroup = basePre + "mag/circle/v2/circle/circleGroup";
        public static final String circleTreeListGroup = basePre + "mag/circle/v2/circle/circleListByGroup";

//        加入新话题
        public static final String attentionForTopic = basePre + "mag/circle/v1/show/attentionForTopic";
        public static final String cancelAttentionForTopic = basePre + "mag/circle/v1/show/cancelAttentionForTopic";
        public static final String searchCircleInfo = basePre + "mag/circle/v1/Circle/seekCircle";

        //投票相关
        public static final String getVoteOptionUser = basePre + "mag/circle/v1/show/getOptionUser";
        public static final String addVote = basePre + "mag/circle/v1/show/addVote";

        public static final String localCircle = basePre + "mag/circle/v2/show/localCircle";

        public static final String getCityList = basePre + "/mag/index/v1/XiguaShop/getCityList";

        //阅读返现
        public static final String listReadTaskRule = basePre + "mag/circle/v1/redPacketShare/listReadTaskRule";
    }

    /**
     * Collection endpoints. Final and non-final fields are mixed: the final ones are inlined into
     * callers, while the non-final ones are read at runtime and can be replaced.
     */
    public static class Collection {
        public static final String collectContentPage = basePre + "mag/circle/v1/collect/collectContentPage";
        public static final String myCollectList = basePre + "mag/circle/v1/collect/myCollectList";
        /**
         * Same path as myCollectList, but not final, so it can diverge at runtime if reassigned
         * while myCollectList cannot.
         */
        public static String selectCollection = basePre + "mag/circle/v1/collect/myCollectList";
        public static String mySubCollectList = basePre + "mag/circle/v1/collect/mySubCollectList";
        public static String collectDelete = basePre + "mag/circle/v1/collect/collectDelete";
        public static String userContentList = basePre + "mag/circle/v1/collect/userContentList";
        public static String setOrder = basePre + "mag/circle/v1/collect/setOrder";
        //合集主页
        public static final String collectDetail = basePre + "mag/circle/v1/collect/collectDetail";
        //合集设置连载/完结
        public static String serialOrFinish = basePre + "mag/circle/v1/collect/serialOrFinish";
        //添加内容到合集
        public static String addCollectContent = basePre + "mag/circle/v1/collect/addCollectContent";
        //订阅合集
        public static final String subscribe = basePre + "mag/circle/v1/collect/subscribe";

        //编辑合集
        public static String editCollect = basePre + "mag/circle/v1/collect/editCollect";
        //设置点亮价格
        public static String setCollectPrice = basePre + "mag/circle/v1/collect/setCollectPrice";
        //创建合集
        public static String createCollect = basePre + "mag/circle/v1/collect/createCollect";
        //连载合集获取接下来的一页内容
        public static String getContentNextPage = basePre + "mag/circle/v1/collect/getContentNextPage";
        public static String removeCollectContent = basePre + "/mag/circle/v1/collect/removeCollectContent";
    }

    /**
     * Endpoints for joining, leaving and browsing paid circles. getCircleCatConfig has the same
     * value as Show.circleConfig.
     */
    public static class PaymentCircle {
        public static final String outCircle = basePre + "/mag/circle/v1/circle/outCircle";
        public static final String joinPcircle = basePre + "mag/circle/v1/circle/joinPcircle";
        public static final String contentNewByFeeCircle = basePre + "mag/circle/v1/show/contentNewByFeeCircle";
        public static final String checkUserJoinCircle = basePre + "mag/circle/v1/circle/checkUserJoinCircle";
        public static final String pCircleInfo = basePre + "mag/circle/v1/circle/pCircleInfo";
        public static final String pCircleFansList = basePre + "mag/circle/v1/circle/pCircleFansList";
        public static final String getCircleCatConfig = basePre + "mag/circle/v1/show/getCircleCatConfig";
    }

    /**
     * Content and post endpoints, the largest group. Several fields share a path with fields in
     * other groups, such as showMember and circleMember here, and getVestUserList with
     * User.getVestUserList.
     */
    public static class Show {

        public static String attachDownload = basePre + "mag/circle/v1/show/attachDownload";
        public static String buyAttach = basePre + "mag/circle/v1/show/buyAttach";

        public static String getRecommendGoods = basePre + "mag/index/v1/MagShop/getRecommendGoods";
        public static String getRecommendBusiness = basePre + "mag/index/v1/MagShop/getRecommendBusiness";
        public static String businessSearch = basePre + "mag/index/v2/MagShop/businessSearch";
        public static String goodsSearch = basePre + "mag/index/v2/MagShop/goodsSearch";
        public static String xiguagetNearbyBusiness = basePre + "mag/index/v1/XiguaShop/getNearbyBusiness";
        public static String xiguagetRecommendBusiness = basePre + "mag/index/v1/XiguaShop/getRecommendBusiness";
        public static String xiguagetNearbyGoods = basePre + "mag/index/v1/XiguaShop/getNearbyGoods";
        public static String xiguagetRecommendGoods = basePre + "mag/index/v1/XiguaShop/getRecommendGoods";
        public static String xiguagetBuyGoods = basePre + "mag/index/v1/XiguaShop/getBuyGoods";
        public static String xiguagetBuyBusiness = basePre + "mag/index/v1/XiguaShop/getBuyBusiness";
        public static String xiguagetMyPublishGoods = basePre + "mag/index/v1/XiguaShop/getMyPublishGoods";
        public static String xiguagetCollectionGoods = basePre + "mag/index/v1/XiguaShop/getCollectionGoods";
        public static String xiguagetCollectionBusiness = basePre + "mag/index/v1/XiguaShop/getCollectionBusiness";


        public static String getVideoList = basePre + "/mag/livevideo/v2/video/getVideoList";

        /**
         * Pin and unpin come in two families: videosetTop and videocancelTop use the circle
         * comment path, while setTop and cancelTop use the pc comment path. Picking the wrong pair
         * sends the request to the other comment system.
         */
        public static String videosetTop = basePre + "mag/circle/v1/comment/setTop";
        public static String setTop = basePre + "mag/pc/v1/pcComment/setTop";
        public static String videocancelTop = basePre + "mag/circle/v1/comment/cancelTop";
        public static String cancelTop = basePre + "mag/pc/v1/pcComment/cancelTop";

        public static String showContentAssistanceList = basePre + "mag/circle/v1/showTopicTask/showContentAssistanceList";

        public static final String contentVideo = basePre + "mag/circle/v2/show/contentVideo";
        public static String getForwardTurn = basePre + "/mag/circle/v2/show/getForwardTurn";
        public static final String show_info = basePre + "mag/circle/v1/show/circleView";
        public static final String topicAll = basePre + "mag/circle/v1/show/topicPage";
        public static final String commentAdd = basePre + "mag/circle/v2/show/contentAddComment";
        public static final String addApplaud = basePre + "mag/circle/v1/show/contentAddApplaud";
        public static final String cancelApplaud = basePre + "mag/circle/v1/show/contentCancelApplaud";
        public static final String allPraisePerson = basePre + "mag/circle/v1/show/applaudPage";
        public static final String topicInfo = basePre + "mag/circle/v1/show/topicInfo";
        public static final String topicInfoV2 = basePre + "mag/circle/v1/Show/topicInfov2";

        public static final String show_post = basePre + "mag/circle/v3/Show/contentAdd";
        public static final String contentTextAdd = basePre + "mag/circle/v3/show/contentTextAddV2";
        public static final String commentList = basePre + "mag/circle/v1/show/showComment";
        public static final String applaudPage = basePre + "/mag/circle/v1/show/applaudPage";
        public static final String commentListv2 = basePre + "mag/circle/v2/show/showCommentv2";
        public static final String cancelApplaudComment = basePre + "mag/circle/v1/show/cancelApplaudComment";
        public static final String applaudComment = basePre + "mag/circle/v1/show/applaudComment";

        public static final String circleAttention = basePre + "mag/circle/v1/show/circleAttention";
        public static final String cancelAttention = basePre + "mag/circle/v1/show/circleCancleAttention";

        /**
         * showMember and circleMember hold the same URL, so either name reaches the same endpoint.
         */
        public static final String showMember = basePre + "mag/circle/v1/show/circleUser";
        public static final String contentNew = basePre + "mag/circle/v1/show/contentNew";//最新
        public static final String contentNewv3 = basePre + "mag/circle/v1/show/contentNewv3";

        public static final String contentHot = basePre + "mag/circle/v1/show/contentHot"; //热门
        public static final String contentHot2 = basePre + "mag/circle/v1/show/contentHotv2";

        public static final String contentTopicHot = basePre + "mag/circle/v1/show/contentTopicHot"; //话题下热门内容
        public static final String contentTopicApplaud = basePre + "mag/circle/v1/Show/contentTopicApplaud"; //话题最多赞内容
        public static final String contentTopicNew = basePre + "mag/circle/v1/show/contentTopicNew"; //话题下最新帖
        public static final String contentTopicNewv2 = basePre + "mag/circle/v1/show/contentTopicNewv2"; //话题下最新帖

        public static final String contentFriend = basePre + "mag/circle/v2/show/contentFriend";//好友发贴
        public static final String contentUser = basePre + "mag/circle/v1/show/contentUser";
        public static final String contentView = basePre + "mag/circle/v1/show/showView";
        public static final String showViewv3 = basePre + "mag/circle/v4/show/showView";
        public static final String contentPic = basePre + "mag/circle/v1/show/contentPic";

        public static final String circleMember = basePre + "mag/circle/v1/show/circleUser";
        public static final String topicAnimateList = basePre + "mag/circle/v1/Show/pageTopicUserList";

        /**
         * The dictRole fields below share one base path and differ only in the action name at the
         * end.
         */
        public static String getVestList = basePre + "mag/user/v1/publicVest/getVestList"; //马甲标签库
        public static String getVestUserList = basePre + "mag/user/v1/AdminUser/getVestUserList";
        public static String batchCreateRole = basePre + "/mag/user/v1/dictRole/batchCreateRole";
        public static String dictRoleroleList = basePre + "/mag/user/v1/dictRole/roleList";
        public static String dictRoleownRoleList = basePre + "/mag/user/v1/dictRole/ownRoleList";
        public static String dictRolegroupList = basePre + "/mag/user/v1/dictRole/groupList";
        public static String dictRolecreateRole = basePre + "/mag/user/v1/dictRole/createRole";
        public static String dictRoleboxList = basePre + "/mag/user/v1/dictRole/boxList";
        public static String dictRoleAvatarList = basePre + "/mag/user/v1/dictRole/avatarList";
        public static String dictRoleremoveRole = basePre + "/mag/user/v1/dictRole/removeRole";
        public static String dictRoleeditRole = basePre + "/mag/user/v1/dictRole/editRole";

        public static final String showDel = basePre + "mag/circle/v1/Show/showDel";
        public static final String deleteComment = basePre + "mag/circle/v1/Show/commentDelete";

        public static final String circleInfo = basePre + "mag/circle/v1/show/circleInfo";
        public static final String circleInfo2 = basePre + "mag/circle/v2/show/circleInfoV2";

        public static final String recommendTopic = basePre + "mag/circle/v1/Show/topicRecommend";

        public static final String circleSearch = basePre + "mag/circle/v1/Show/topicSearch";

        public static String search = basePre + "mag/circle/v1/show/topicContentSearch";

        public static final String auditContent = basePre + "mag/circle/v1/show/auditContent";
        public static final String auditComment = basePre + "mag/circle/v1/show/auditComment";
        public static String buyContent = basePre + "mag/circle/v1/show/buyContent";
        public static String commentDetail = basePre + "mag/circle/v2/show/showReplyList";

        public static String showTopicTaskList = basePre + "mag/circle/v1/showTopicTask/showTopicTaskList";
        public static String goldAssistanceWap = basePre + "mag/circle/v1/showTopicTask/goldAssistanceView";
        public static String topicBaseAssist = basePre + "mag/circle/v1/showTopicTask/assistance";//话题基础助力

        public static String previewDetail = basePre + "mag/circle/v1/show/previewDetail";

        public static String loadContentSubject = basePre + "mag/circle/v4/show/loadContentSubject";

        //        我待处理帖子
        public static String myAuditContent = basePre + "mag/user/v1/User/myAuditContent";

        public static String myAuditedContent = basePre + "mag/user/v1/user/myAuditedContent";

        public static String contentTopicAssistanceHot = basePre + "mag/circle/v1/show/contentTopicAssistanceHot";//该话题下的助力列表

        public static String appContentTurnLink = basePre + "mag/circle/v1/showContentFeeds/appContentTurnLink";//内容跳转外链

        public static String getContentPrivacy = basePre + "mag/circle/v1/show/getContentPrivacy";

        public static String hbShareConfig = basePre + "mag/info/v1/info/hbShareConfig";

        public static String editTextContent = basePre + "/mag/circle/v1/show/editTextContent";

        public static String editTextContentForSecondPost = basePre + "mag/circle/v2/show/editTextContent";

        public static String limitCommentHot = basePre + "mag/circle/v2/show/limitCommentHot";

        /**
         * Already carries a query string, so any extra parameters must be joined with "&", not
         * "?".
         */
        public static String pcPosterArticle = basePre + "posterArticle/scanQrcode?mag_hide_more=1";//引流营销打开关于详情页面

        public static String videoHbShareConfig = basePre + "mag/livevideo/v2/video/hbShareConfig";//视频引流转发

        public static String recommendTopicPage = basePre + "mag/circle/v1/show/topicRecommendPage";

        public static String editContentSelect = basePre + "mag/circle/v1/circle/editContentSelect";

        public static String showShared = basePre + "mag/circle/v2/show/showShared";
        public static String editLongTextDetail = basePre + "mag/circle/v2/show/editLongTextDetail";

        public static String editContentDetail = basePre + "mag/circle/v1/show/editContentDetail";
        //用户自发话题
        public static String userTopic = basePre + "mag/circle/v1/show/userTopic";
        public static String myTopic = basePre + "mag/circle/v1/show/myTopic";
        public static String allTopic = basePre + "mag/circle/v1/show/allTopic";
        public static String allTopicSearch = basePre + "mag/circle/v1/show/allTopicSearch";
        //新贴
        public static String articlePublish = basePre + "mag/circle/v3/show/articlePublish";
        //预览
        public static String articlePublishPreview = basePre + "mag/circle/v1/show/articlePublishPreview";
        //编辑获取
        public static String articlePublishGet = basePre + "mag/circle/v1/show/articlePublishGet";
        //圈子规则
        public static String circleConfig = basePre + "mag/circle/v1/show/getCircleCatConfig";

        public static final String contentForwardList = basePre + "/mag/circle/v1/show/contentForwardList";

        public static String circleTypeClass = basePre + "mag/circle/v2/Show/getCircleClass";

        public static String cancelDivinityComment = basePre + "mag/circle/v2/show/cancelDivinityComment";//取消神评
        public static String setDivinityComment = basePre + "mag/circle/v2/show/setDivinityComment";//设置神评
        public static final String replyScoreDetail = basePre + "mag/circle/v2/show/replyScoreDetail";//神评分值详情页
        public static String showListVideo = basePre + "mag/circle/v2/show/listVideo";

        public static String editContent = basePre + "mag/circle/v1/show/editContent";
    }

    /**
     * Forum thread endpoints. thread_post and thread_post_v2 point at different actions (threadAdd
     * and threadAddV2), so callers choose the format by the field they use.
     */
    public static class Forum {
        public static final String thread_list = basePre + "mag/circle/v2/forum/forumView";
        public static final String thread_form_detail = basePre + "mag/circle/v1/forum/forumDetail";
        public static final String thread_post_v2 = basePre + "mag/circle/v1/forum/threadAddV2";
        public static final String thread_post = basePre + "mag/circle/v1/Forum/threadAdd";
        public static final String replyAdd = basePre + "mag/circle/v1/Forum/replyAdd";
        public static final String listSortByFid = basePre + "mag/circle/v1/Forum/listSortByFid";
        public static final String forumMember = basePre + "mag/circle/v1/forum/forumFansList";
        public static final String forumClassified = basePre + "mag/circle/v1/forum/forumClassified";
        public static final String threadAddColumnInfo = basePre + "mag/circle/v1/forum/threadAddColumnInfoV2";// 添加专栏信息
        public static final String editContent = basePre + "mag/circle/v1/forum/editContent";
        /**
         * Reuses the core attachment tree rather than the forum path, so it is the same kind of
         * upload service the Circle upload fields use.
         */
        public static final String getUploadToken = basePre + "core/attachment/attachment/getUploadToken";//获取上传token

        public static final String editThreadDetail = basePre + "mag/circle/v1/forum/editThreadDetail";
        public final static String contentAddApplaud = basePre + "mag/circle/v1/Forum/contentAddApplaud";//点赞
        public final static String contentCancelApplaud = basePre + "mag/circle/v1/Forum/contentCancelApplaud";//取消点赞

        public static final String threadShared = basePre + "mag/circle/v1/forum/threadShared";

        public static String forumConfig = basePre + "mag/circle/v2/forum/getCircleCatConfig";

        public static String threadMultiple = basePre + "mag/circle/v2/forum/forumViewV2";
        //帖子置顶内容列表
        public static String threadTopList = basePre + "mag/circle/v2/forum/forumViewTopList";
    }

    /**
     * Group of common endpoints. geocoder and search read a string resource through Ioc, so the
     * first access to any non-constant member here, such as page, initializes the class and needs
     * Ioc's application context ready.
     */
    public static class Common {
        public static String page = basePre + "mag/index/v2/index/pages";
        public static final String ruiCken = basePre + "mag/index/v1/index/ruiCken";
        public static final String token = basePre + "mag/cloud/cloud/getUnionToken";
        public static final String ad = basePre + "mag/operative/v1/ad/listNotEndByPlace";
        public static final String rolling = basePre + "mag/info/v3/info/infoListByCatId";
        public static final String tools = basePre + "mag/config/v1/Tools/toolsAllGet";
        public static final String config = basePre + "mag/index/v2/index/config";
        public static final String collect = basePre + "mag/user/v1/User/userCollectAdd";//收藏
        public static final String checkcollect = basePre + "mag/user/v1/User/isCollect";//是否收藏
        public static final String cancleCollect = basePre + "mag/user/v1/User/cancelCollect";//取消收藏
        /**
         * Holds one %s slot inside the postStr braces, to be filled with the geocoder query fields
         * before use. The tk parameter is appended from a string resource once, at class
         * initialization.
         */
        public static final String geocoder = "http://api.tianditu.gov.cn/geocoder?postStr={%s,'ver':1}&type=geocode&tk=" + Ioc.getApplicationContext().getString(R.string.skymapkey);
        public static final String report = basePre + "mag/user/v1/User/userReport";
        /**
         * Holds two %s slots filled in order: the keyword first, then the point as a
         * longitude/latitude text. Radius, level, paging and count are fixed in the literal, so
         * results start at 0 and stop at 30.
         */
        public static final String search = "https://api.tianditu.gov.cn/v2/search?postStr={'keyWord':'%s','level':12,'queryRadius':5000,'pointLonlat':'%s','queryType':3,'start':0,'count':30}&type=query&tk=" + Ioc.getApplicationContext().getString(R.string.skymapkey);
        public static final String defaultWebUrl = basePre + "mag/index/v1/index/defaultWap";
        public static final String checkForUpdate = basePre + "mag/index/v1/index/checkForUpdate";
        public static final String getPhoneCode = basePre + "core/pay/pay/getPhoneCode";
        public static String getLccload = basePre + "mag/config/v1/layoutConfig/getLccload";
        public static String checkPaySuccess = basePre + "mag/operative/v2/RedPacket/checkPaySuccess";
        public static String showForumRedPacket = basePre + "mag/circle/v1/redPacketShare/sendRedPacket";
        public static final String validatePhone = basePre + "core/pay/pay/validatePhoneCode";
        public static final String checkOrderPaySuccess = basePre + "core/pay/pay/checkOrderPaySuccess";
        public static final String governmenttoken = basePre + "mag/open/government/getToken";
        public static final String puKouuserSync = basePre + "mag/open/v2/puKou/userSync"; //普通登录完成后同步数据
        public static final String orderCreate = basePre + "core/pay/pay/payOrder";
        public static final String orderPay = basePre + "core/pay/pay/walletPay";
        public static final String defaulttools = basePre + "mag/config/v1/Tools/toolsDefaultGetFour";
        public static final String readPackSend = basePre + "mag/operative/v2/redPacket/sendRedPacket";
        public static final String redPacketPage = basePre + "mag/operative/v1/redPacket/redpacket";
        public static final String successCallBack = basePre + "mag/user/v1/share/successCallBack";
        /**
         * The oss_* fields form one upload family, a token endpoint plus save endpoints for
         * pictures, audio, video and attachments. The qiniu_* group below mirrors it, so a caller
         * needs the token and save fields from the same family.
         */
        public static final String oss_token = basePre + "core/attachment/Attachment/getOssStsInfo";
        public static final String oss_save = basePre + "core/attachment/attachment/uploadOssPicNew";
        public static final String oss_audio_save = basePre + "core/attachment/attachment/uploadOssAudioNew";
        public static final String oss_video_save = basePre + "core/attachment/Attachment/uploadOssVideoNew";
        public static final String oss_attachment_save = basePre + "core/attachment/attachment/uploadOssAttach";

        public static final String qiniu_token = basePre + "core/attachment/attachment/getQiNiuToken";
        public static final String qiniu_save = basePre + "core/attachment/attachment/uploadQiNiuPicNew";
        public static final String qiniu_audio_save = basePre + "core/attachment/attachment/uploadQiNiuAudioNew";
        public static final String qiniu_video_save = basePre + "core/attachment/Attachment/uploadQiNiuVideoNew";
        public static final String qiniu_attachment_save = basePre + "core/attachment/attachment/uploadQiNiuAttach";


        public static final String giftAllAvailableList = basePre + "mag/operative/v1/Gift/giftAllAvailableList";
        public static final String userGivingGift = basePre + "mag/operative/v1/Gift/userGivingGift";

        public static final String grabRedPacket = basePre + "mag/circle/v1/redPacketShare/grabRedPacket";
        public static String openRedPacket = basePre + "mag/circle/v1/redPacketShare/receiveRedPacket";
        public static String shareCallBack = basePre + "mag/circle/v1/show/showShareCallback";

        public static final String getShareInfo = basePre + "/mag/index/v2/index/getShareInfo";

        public static final String replySendRedPacket = basePre + "mag/replyreward/v1/replyRedpacket/sendRedPacket";
        public static final String replyreceiveRedPacket = basePre + "/mag/replyreward/v1/replyRedpacket/receiveRedPacket";
        public static final String receiveRedPacket = basePre + "mag/operative/v1/redPacket/receiveRedPacket";
        public static final String getUserRedPacketCover = basePre + "mag/redpacketcover/v1/cover/getUserRedPacketCover";
        public static final String getCoverByCode = basePre + "mag/redpacketcover/v1/cover/getCoverByCode";

        public static final String getIndexWeather = basePre + "mag/index/v1/Index/getIndexWeather";//气象预报查询
        public static final String getTopWeather = basePre + "/mag/index/v2/index/getTopWeather";//获取顶部气象预报信息

        public static final String videoChuangjianCheck = basePre + "mag/index/v1/cloudAd/videoChuangjianCheck";//创见视频号信息

        /**
         * Both cloud ad URLs already end in "?type=2", so extra parameters must be appended with
         * "&".
         */
        public static final String getCJCloudAdIds = basePre + "mag/index/v1/cloudAd/getChuangJianAdIds?type=2";
        public static final String getCloudAdIds = basePre + "mag/open/cloudAd/getCloudAdIds?type=2";

        public static final String discernCodeWord = basePre + "mag/operative/v1/CodeWord/discernCodeWord";
        public static final String getCodeWord = basePre + "mag/operative/v1/CodeWord/getCodeWord";
        public static final String videoDownloadInfo = basePre + "mag/circle/v1/circle/loadVideoDownloadInfo";
        public static final String getUserActInfo = basePre + "mag/user/v2/User/getUserActInfo";
        public static final String getUserAsset = basePre + "mag/user/v1/userAsset/getUserAsset";

        /**
         * A different path from checkPaySuccess above: this one uses the redPacketShare action in
         * the circle tree, the other the RedPacket action in the operative tree.
         */
        public static String checkPay = basePre + "mag/circle/v1/redPacketShare/checkPaySuccess";
        //检查是否签到
        public static final String signpopupIndex = basePre + "mag/sign/v1/sign/popupIndex";


        // 引流营销统计专用
        public static final String wapManage = basePre + "/mag/circle/v1/adminCircle/wapManage";
    }

    /**
     * User account, login, profile and relation endpoints. A few fields end with an open query
     * parameter and expect the caller to append its value.
     */
    public static class User {
        //修改用户信息
        public static final String updateUser = basePre + "mag/user/v4/User/updateUser";
        // 更换主页背景图
        public static final String changeUserBackPic = basePre + "mag/user/v1/User/changeHeadpic";
        //个人详细信息
        public static final String getAllInfo = basePre + "mag/user/v1/User/getUserInfo";

        /**
         * These three URLs repeat the host literally instead of using basePre, so a host change
         * must be made here by hand as well.
         */
        public static final String picl = "https://app.learn.example/mag/user/v1/user/picl";   //随机图片
        /**
         * Ends with "device=", so the caller appends the device value directly. fastLoginState
         * follows the same pattern.
         */
        public static final String fastLogin = "https://app.learn.example/plugin/user/user/deviceLogin?device="; //快速登陆
        public static final String fastLoginState = "https://app.learn.example/plugin/user/user/checkDeviceStatus?device="; //查询快速登录是否开启
        //用户
        public static final String register = basePre + "mag/user/v3/user/register";
        public static final String registerV4 = basePre + "mag/user/v4/user/register";
        public static final String registerConfig = basePre + "mag/index/v1/index/registerConfig";
        public static final String changePassword = basePre + "mag/user/v5/user/changePassword";
        public static final String checkPassword = basePre + "mag/user/v2/User/checkPassword"; //检查密码
        public static final String login = basePre + "mag/user/v1/user/login";
        public static final String wxLogin = basePre + "mag/user/v1/user/wxLogin";
        public static final String qqLogin = basePre + "mag/user/v1/user/qqLogin";
        public static final String tpisl = basePre + "/mag/user/v1/user/tpisl";
        public static final String loginOut = basePre + "mag/user/v1/User/logout";
        public static final String about = basePre + "mag/user/v1/user/about";
        public static final String agreement = basePre + "mag/user/v1/user/userAgreement";
        public static final String setApplyChat = basePre + "mag/user/v1/user/privacyChatSetting";
        public static final String getVideoPage = basePre + "mag/user/v2/user/getVideoPage";//视频等内容的获取(新版)
        public static String makeFriendArea = basePre + "/mag/index/v1/index/makeFriendArea";//找人地区默认
        public static String yszctc = basePre + "mag/user/v1/user/yszctc"; //协议
        public static String privacy = basePre + "mag/user/v1/user/privacy";
        public static String privacyFindSet = basePre + "/mag/user/v1/user/privacyFindSet";
        public static String userPrivacySet = basePre + "mag/user/v3/user/userPrivacySet";
        public static String dayReadFinish = basePre + "mag/user/v2/user/dayReadFinish";

        public static String memberCard = basePre + "mag/user/v1/user/memberCard";
        public static String userCardInfo = basePre + "mag/user/v1/user/userCardInfo";

        public static final String changUserHead = basePre + "mag/user/v1/user/changUserHead";//修改头像 base64
        public static final String verifyPic = basePre + "mag/user/v1/User/verifyPicSecurityCode"; //验证码

        public static final String phone_login = basePre + "mag/user/v1/user/phoneLogin";
        public static final String phone_login_code = basePre + "mag/user/v1/user/phoneLoginCode";
        public static final String loginByQQConnectJump = basePre + "mag/user/v1/user/loginByQQConnectJump";
        public static final String loginByQQConnectCheck = basePre + "mag/user/v1/user/loginByQQConnectCheck";

        public static final String receiveCard = basePre + "mag/user/v1/Card/receiveCard"; //领会员卡
        public static final String cardView = basePre + "mag/user/v1/card/receiveCardView";
        public static final String sendCard = basePre + "mag/user/v1/Card/cardGiveSend";
        public static final String couponPage = basePre + "mag/user/v1/Card/couponPage"; //我的可用优惠券列表
        public static final String vipCardPage = basePre + "mag/user/v1/Card/vipCardPage"; //我的可用优会员列表
        public static final String merchantCardRecord = basePre + "mag/user/v1/Card/merchantCardList";
        //卡券（记录）
        public static final String couponUsedPage = basePre + "mag/user/v1/card/couponUsedPage";
        public static final String vipUsedCardPage = basePre + "mag/user/v1/card/vipUsedCardPage";

        /**
         * Ends with "time=", so a value is appended to the captcha address. getpiccode does the
         * same with the .html variant of the path.
         */
        public static final String piccode = basePre + "captcha?time=";
        public static final String getpiccode = basePre + "captcha.html?time=";

        //合并到关注中 我的收藏
        public static final String userCollect = basePre + "mag/user/v1/User/userCollectList";
        //商圈个人信息
        public static final String businessPage = basePre + "mag/user/v1/merchant/businessPage";
        //商圈信息
        public static final String businessClassify = basePre + "/mag/user/v1/merchant/businessClassify";
        //商圈详情
        public static final String businessHomeFenLeiDynamic = basePre + "mag/user/v1/merchant/businessHomeFenLeiDynamic";
        public static final String businessHomeShopGood = basePre + "mag/user/v1/merchant/businessHomeShopGood";
        public static final String businessHomeNew = basePre + "/mag/user/v1/merchant/businessHomeNew";
        public static final String businessDynamic = basePre + "/mag/user/v1/merchant/businessDynamic";
        public static final String getTagsByMyHome = basePre + "mag/user/v1/user/getTagsByMyHome";
        public static final String saveTagsByMyHome = basePre + "mag/user/v1/user/saveTagsByMyHome";
        public static final String userTagDetailsPage = basePre + "mag/user/v1/user/userTagDetailsPage";

        //会员(记录)
        public static final String userCardList = basePre + "mag/user/v1/Card/getUserCardList";

        public static final String interestInPeopleList = basePre + "mag/user/v1/user/interestInPeopleList";//可能感兴趣的人
        public static final String levelDetail = basePre + "mag/user/v1/user/level";
        /**
         * Already has the "?type=1" parameter, so further parameters join with "&".
         */
        public static final String replyList = basePre + "mag/user/v1/User/userReplyList?type=1";
        //成员动态
        public static final String userActivityPage = basePre + "mag/user/v2/User/userActivityPage";
        //关于我们(用户论坛)
        public static String aboutusergroup = basePre + "mag/user/v1/user/aboutusergroup?themecolor=";

        //成员动态    userDynamic
        public static final String userDynamic = basePre + "mag/user/v1/User/userActivityPage";
        //好友动态
        public static final String friendActivityPage = basePre + "mag/user/v1/user/friendActivityPage";
        // 合并 我的合作和申请
        public static final String cooperation = basePre + "mag/user/v1/user/business";
        public static final String newRegisterAndLastActive = basePre + "mag/user/v1/User/newRegisterAndLastActive";
        //发表文章绑定的平台帐号
        public static final String myCert = basePre + "mag/user/v1/User/myCert";
        //发表文章更多绑定的平台帐号
        public static final String allCertAndClass = basePre + "mag/user/v1/User/getAllCertAndClass";
        //修改当前平台正在使用的平台
        public static final String changeCurrentCert = basePre + "mag/user/v1/user/changeCurrentCert";

        /**
         * Ends with "user_id=", so the user id is appended directly to form the page address.
         */
        public static final String score = basePre + "mag/user/v1/user/scoreview?user_id=";

        public static final String myCenter = basePre + "mag/user/v1/user/myCenter";
        public static final String myHome = basePre + "mag/user/v5/user/userHome";
        public static final String joinCircle = basePre + "mag/user/v1/user/userCircle";
        public static final String joinTopic = basePre + "mag/user/v1/user/userShowTopic";
        public static final String userContentList = basePre + "mag/user/v1/user/userContentList";
        public static final String userTopRecord = basePre + "mag/user/v2/User/userTopRecord";
        public static final String cancelUserTopRecord = basePre + "mag/user/v2/User/cancelUserTopRecord";
        public static final String checkChat = basePre + "mag/user/v1/User/checkChat";
        public static final String notifySettingGet = basePre + "mag/user/v2/userNotify/notifySettingGet";
        public static final String notifySettingUpdate = basePre + "mag/user/v2/userNotify/notifySettingUpdate";

        // 检查用户名是否已经注册
        public static final String checkUserName = basePre + "mag/user/v2/User/checkUserName";
        //绑定手机号检验
        public static final String checkPhoneCode = basePre + "mag/user/v1/user/checkPhoneCode";

        public static final String bindPhoneCode = basePre + "mag/user/v1/User/bindPhoneCode";
        public static final String changePasswordPhoneCode = basePre + "mag/user/v1/User/changePswdPhoneCode";
        //邮箱验证
        public static final String changePswdMailCode = basePre + "mag/user/v1/User/changePswdMailCode";
        //绑定手机号
        public static final String bindPhone = basePre + "mag/user/v1/User/bindPhone";
        /**
         * Same action name as bindPhone but on the v2 user path. The two are separate endpoints,
         * and the choice decides whether a user_token comes back.
         */
        public static final String bindPhone2 = basePre + "mag/user/v2/user/bindPhone"; //返回user_token

        public static final String fansAdd = basePre + "mag/user/v1/UserRelation/fansAdd";//关注
        public static final String fansRemove = basePre + "mag/user/v1/UserRelation/removeRelation";

        public static final String userProfileList = basePre + "mag/user/v2/User/userProfileListV2"; //注册时的文案
        public static final String userProfileListv3 = basePre + "mag/user/v4/User/userProfileList"; //注册时的文案
        public static final String userProfileUpdate = basePre + "mag/user/v4/User/userProfileUpdate";

        public static final String userListByClass = basePre + "mag/user/v1/User/getUserListByClass";

        public static final String userDigestActivity = basePre + "mag/user/v2/User/userDigestActivity";
        public static final String userPhotoAlbumPage = basePre + "mag/user/v2/User/userPhotoAlbumPage";

        public static final String userDetailInfo = basePre + "mag/user/v4/user/myInfo";

        //忘记密码修改资料 返回user_token
        public static final String changePasswordMail = basePre + "mag/user/v1/User/changePasswordMail";

        public static final String bindMail = basePre + "mag/user/v1/User/bindMail";
        public static final String bindMailCode = basePre + "mag/user/v1/User/bindMailCode";

        public static String listAccount = basePre + "mag/user/v1/User/listAccount";
        //添加子账号
        public static String addChildrenAccount = basePre + "mag/user/v1/User/addChildAccount";
        //删除子账号
        public static String delAccount = basePre + "mag/user/v1/User/delAccount";
        //指定为主账号
        public static String toTopAccount = basePre + "mag/user/v1/User/toTopAccount";
        //子账号登录
        public static String childAccountLogin = basePre + "mag/user/v1/User/childAccountLogin";

        public static String unbindWx = basePre + "/mag/user/v1/user/unbindWx";
        public static final String bindWx = basePre + "mag/user/v1/user/bindWx";
        public static String unbindQQ = basePre + "/mag/user/v1/user/unbindQQ";
        public static final String bindQQ = basePre + "mag/user/v1/user/bindQQ";

        //验证邀请码
        public final static String checkInviteCode = basePre + "mag/index/v2/index/checkInviteCode";


        public static String fastUmengLogin = basePre + "mag/user/v1/user/quickLogin";


        public static final String applyFriend = basePre + "mag/user/v1/UserRelation/applyFriend";
        /**
         * Same URL as Chat.blackAdd, kept as a separate non-final field.
         */
        public static String addUserToBlack = basePre + "mag/user/v1/user/blackAdd";
        public static String applyWithdraw = basePre + "mag/user/v1/userWithdraw/applyWithdraw";//申请提现
        public static String recallWithdraw = basePre + "mag/user/v1/userWithdraw/recallWithdraw";//提现撤回

        public static String userRemarkList = basePre + "mag/user/v1/user/userRemarkList";
        public static String saveUserRemarkName = basePre + "mag/user/v1/user/saveUserRemarkName";
        public static String userReportView = basePre + "mag/user/v1/user/userReportView";

        public static String activityRoleSetting = basePre + "mag/user/v1/User/activityRoleSetting";

        public static String setHomeVisible = basePre + "mag/user/v1/user/homePageSetting";
        public static String getUserInfoV3 = basePre + "mag/user/v3/user/getUserInfo";
        public static String getUsePrivacy = basePre + "mag/user/v3/user/getUsePrivacy";

        public static String getCountryCode = basePre + "mag/user/v1/CountryCode/getCountryCode";

        public static final String mailCodeLogin = basePre + "mag/user/v1/User/mailCodeLogin";
        public static final String sendMailLoginCode = basePre + "mag/user/v1/User/sendMailLoginCode";
        public static String getUsernamePaySetting = basePre + "mag/user/v1/user/getUsernamePaySetting";
        public static String usernameChange = basePre + "mag/user/v1/usernameChange/usernameChange";
        public static String setOrder = basePre + "mag/user/v1/usernameChange/setOrder";

        public static String getVestUserList = basePre + "mag/user/v1/AdminUser/getVestUserList";

        public static final String registerPhoneCode = basePre + "mag/user/v1/user/registerPhoneCode";
        public static final String registerPhoneCodeValidate = basePre + "mag/user/v1/user/registerPhoneCodeValidate";
        public static final String registerMail = basePre + "mag/user/v1/User/registerMail";
        public static String getNavigationUserScore = basePre + "/mag/user/v1/user/getNavigationUserScore";

        public static String specialRelationAdd = basePre + "/mag/user/v1/userRelation/specialRelationAdd";
        public static String removeSpecialRelation = basePre + "/mag/user/v1/userRelation/removeSpecialRelation";

        public static final String repairChatAndResToken = basePre + "mag/user/v1/User/repairChatAndResToken";

        public static String userFuncManageList = basePre + "mag/user/v3/user/userFuncManageList";

        public static String userFeedsPage = basePre + "mag/user/v3/user/userFeedsPage";
        public static String userForumOrShowPage = basePre + "mag/user/v2/user/userForumOrShowPage";

        //头部配饰
        public static String userHeadPendant = basePre + "/mag/addon/v1/pendant/userHeadPendant";
    }

    /**
     * An inner class, not static, but its fields are compile-time constant strings. They can
     * therefore be read as API.Find.find_index without any instance of API or Find.
     */
    public class Find {
        public final static String find_index = basePre + "mag/find/v1/find/cityLifeList";
        public final static String find_act_list = basePre + "mag/activity/v1/activity/activityList";
        public final static String find_act_all_list = basePre + "mag/activity/v1/activity/activityListAll";
    }

    /**
     * Picture-set endpoints under the info pics path. They mirror the Show comment and applaud
     * actions, so callers pick the group matching the content kind.
     */
    public static class Gallery {
        public final static String picColumn = basePre + "mag/info/v1/pics/columnDetail";
        public final static String albumDetail = basePre + "mag/info/v1/pics/albumDetail";
        public final static String albumList = basePre + "mag/info/v1/pics/albumList";

        public final static String relatedPicList = basePre + "mag/info/v1/pics/relatedPicList";
        public final static String picsDetail = basePre + "mag/info/v1/pics/picsDetail";
        public final static String commentListv2 = basePre + "mag/info/v1/pics/showCommentv2";
        public final static String contentAddApplaud = basePre + "mag/info/v1/pics/contentAddApplaud";//点赞

        public static String applaudComment = basePre + "mag/info/v1/pics/applaudComment";
        public static String cancelApplaudComment = basePre + "mag/info/v1/pics/cancelApplaudComment";

        public static String contentAddComment = basePre + "mag/info/v1/pics/contentAddComment";

        public static String deleteComment = basePre + "mag/info/v1/pics/commentDelete";
        public static String replayList = basePre + "mag/info/v1/pics/replyList";
        public static String contentCancelApplaud = basePre + "mag/info/v1/pics/contentCancelApplaud";
        public static String limitCommentHot = basePre + "mag/info/v1/pics/limitCommentHot";//组图 热评列表


    }

    /**
     * Video endpoints, all non-final. getRoomInfo, sendToChannel and pageChannelMessage use the
     * lychat tree instead of the mag tree.
     */
    public static class Video {
        public static String videoHome = basePre + "mag/livevideo/v1/Video/videoHome";
        public static String liveContentList = basePre + "mag/livevideo/v2/video/liveContentList";
        public static String albumList = basePre + "mag/livevideo/v1/Video/albumList";
        public static String albumDetail = basePre + "mag/livevideo/v1/Video/albumDetail";
        public static String voiceList = basePre + "mag/voice/v1/VoiceConfig/voiceList"; //直播时的风格声音.或背景音乐
        public static String videoDownloadCount = basePre + "mag/voice/v1/VoiceConfig/updateDownLoadCount"; //统计风格声音下载了次数
        public static String playNumCount = basePre + "mag/livevideo/v1/Video/playNumCount";//统计播放了次数

        public static String videoSearch = basePre + "mag/livevideo/v1/Video/videoSearch";
        public static String videoDetail = basePre + "mag/livevideo/v1/Video/videoDetail";

        public static String changeAnother = basePre + "mag/livevideo/v1/Video/changeAnother";

        public static String contentAddComment = basePre + "mag/livevideo/v1/Video/contentAddComment";
        public static String showCommentv2 = basePre + "mag/livevideo/v1/Video/showCommentv2";

        public static String applaudComment = basePre + "mag/livevideo/v1/Video/applaudComment";
        public static String cancelApplaudComment = basePre + "mag/livevideo/v1/Video/cancelApplaudComment";
        public static String deleteComment = basePre + "mag/livevideo/v1/Video/commentDelete";
        public static String contentAddApplaud = basePre + "mag/livevideo/v1/Video/contentAddApplaud";
        public static String contentCancelApplaud = basePre + "mag/livevideo/v1/Video/contentCancelApplaud";
        public static String videoReplyList = basePre + "mag/livevideo/v1/Video/videoReplyList";

        public static String columnVideoList = basePre + "mag/livevideo/v1/Video/columnVideoList";
        public static String columnList = basePre + "mag/livevideo/v1/Video/columnList";
        public static String smallVideoList = basePre + "mag/livevideo/v1/Video/smallVideoList";

        public static String nearbySmallVideoList = basePre + "mag/circle/v2/Show/nearbySmallVideoList";

        public static String friendSmallVideoList = basePre + "mag/circle/v2/Show/friendSmallVideoList";

        public static String videoDetail2 = basePre + "mag/livevideo/v2/Video/videoDetail";

        /**
         * The chat room and channel endpoints below share the lychat api path. sendToChannel posts
         * to a live room channel and pageChannelMessage pages through its messages.
         */
        public static String getRoomInfo = basePre + "lychat/api/room/getInfo"; //直播或视频的聊天室连接
        public static String videoScreenRecordCheck = basePre + "mag/livevideo/v2/video/videoScreenRecordCheck"; //判断是否被录屏和截屏。

        //发送直播间信息到通道。
        public static String sendToChannel = basePre + "lychat/api/chat/sendToChannel";

        //获取直播间信息。
        public static String pageChannelMessage = basePre + "lychat/api/chat/pageChannelMessage";
    }

    /**
     * A single endpoint that removes a forum attachment.
     */
    public static class Download {
        public static String delAttachment = basePre + "mag/circle/v1/forum/delAttachment";
    }

    /**
     * xygNearByStore points at an external host rather than basePre, so it does not follow basePre
     * changes.
     */
    public static class XinYueGou {
        public static String xygCircleHome = basePre + "mag/xyg/v1/xyg/xygCircleHome";
        public static String xygNearByStore = "https://mall.shop-partner.example/application/mallApi/majia/nearByStore.php";
    }

    /**
     * People-finding and visitor endpoints, all non-final, so callers read their current values at
     * runtime.
     */
    public static class FindPeople {
        public static String findUserFilter = basePre + "mag/user/v1/findUser/findUserFilter";
        public static String findUserPage = basePre + "mag/user/v1/findUser/findUserPage";
        public static String loadPageConfig = basePre + "mag/user/v1/findUser/loadPageConfig";
        public static String exposeUser = basePre + "mag/user/v3/User/exposeUser";
        public static String setInvisitble = basePre + "mag/user/v3/User/setInvisitble";
        public static String myViewUser = basePre + "mag/user/v3/User/myViewUser";
        public static String myVisitor = basePre + "mag/user/v3/User/myVisitor";
        public static String setMyVisitorInvisible = basePre + "mag/user/v3/User/setMyVisitorInvisible";

        public static String checkMyInfo = basePre + "mag/user/v4/user/checkMyInfo";
    }

    /**
     * Built from basePre. MemberMakeFriends, further down, uses SiteConfig's make_friends_domain
     * instead, so the two groups can point at different hosts.
     */
    public static class MakeFriends {
        public static String makeFriendsHiUser = basePre + "mag/addon/v1/friend/getHiUser"; //包含打招呼。喜欢人的接口
        public static String makeFriendsSaveLike = basePre + "mag/addon/v1/friend/saveLike";
        public static String makeFriendsList = basePre + "mag/addon/v1/friend/getMatchingFriends"; //交友列表
        public static String makeFriendsPayHiPair = basePre + "mag/addon/v1/friend/payHiPair"; //付款后调用
        public static String makeFriendsIndex = basePre + "mag/addon/v1/friend/index";
    }

    /**
     * Each field except recharge calls Ioc.get(SiteConfig.class) during class initialization, so
     * SiteConfig must be available when this class is first used. Each domain value is copied
     * once, and a null domain would appear as "null" in every URL.
     */
    public static class SpecialColumn {
        public static String getColumnInfo = Ioc.get(SiteConfig.class).pay_column_domain + "api/v2/column/getColumnInfo";
        public static String pageContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageContent";//专栏下的文章列表
        public static String buyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/buyColumn";
        public static String buyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/buyContent";
        /**
         * The only absolute URL in this group; it stays on the fixed host while the other fields
         * follow pay_column_domain.
         */
        public static String recharge = "https://app.learn.example/mag/user/v1/virtualCurrency/budgetRecharge";
        public static String pageBuyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/pageBuyColumn";
        public static String pageBuyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageBuyContent";
        public static String contentView = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v2/contentView";
        public static String replyList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/replyList";
        public static String commentList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentList";
        public static String applaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/applaud";
        public static String cancelApplaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/cancelApplaud";
        public static String commentReply = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentReply";
        public static String commentDelete = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentDelete";
        public static String redeemUrl = Ioc.get(SiteConfig.class).pay_column_domain + "api/redeem/redeemUrl";

        public static String categoryColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/listPage";
        public static String videoContentView = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v2/videoContentView";

    }

    /**
     * Chat, group and notification endpoints. The message-server fields build a host from the
     * app_code resource at class initialization, so the first use of this class needs Ioc's
     * application context.
     */
    public static class Chat {
        public static final String userMsgList = basePre + "mag/user/v1/UserNotify/userMessageGroupList";//消息中心用户私信左侧列表
        public static final String groupMembers = basePre + "mag/easemob/ChatGroups/pageChatGroupUserv2";
        public static final String removeGroupsManager = basePre + "mag/easemob/ChatGroups/removeGroupsManager"; //移除管理员
        public static final String blackAlls = basePre + "mag/user/v1/User/blacks"; //黑名单列表
        public static String mineEmotionPackagePage = basePre + "/mag/user/v1/userEmotionPackage/mineEmotionPackagePage"; //我的表情包
        public static String addEmotionPackage = basePre + "/mag/user/v1/userEmotionPackage/addEmotionPackage"; //添加表情包
        public static String updateEmotionPackage = basePre + "/mag/user/v1/userEmotionPackage/updateEmotionPackage"; //编辑表情包用
        public static final String blackAdd = basePre + "mag/user/v1/User/blackAdd";
        public static final String groupAnnouncementSend = basePre + "mag/easemob/ChatGroups/publicAnnouncement";
        public static final String blackDelete = basePre + "mag/user/v1/User/blackDelete";
        public static final String agreedApplyJoinMember = basePre + "mag/easemob/ChatGroups/agreedApplyJoinMember";
        public static final String delFriendApply = basePre + "mag/user/v1/UserRelation/delFriendApply";
        public static final String deleteApplyJoinMember = basePre + "mag/easemob/ChatGroups/deleteApplyJoinMember";
        public static final String pageApplyJoinMember = basePre + "mag/easemob/ChatGroups/pageApplyJoinMember";
        public static final String addGroupsManager = basePre + "mag/easemob/ChatGroups/addGroupsManager";
        public static final String getGroupsManagerInfo = basePre + "mag/easemob/ChatGroups/getGroupsManagerInfo";
        public static final String sendMessage = basePre + "mag/user/v1/UserNotify/userMessageSendMsg";
        public static final String userSearch = basePre + "mag/user/v1/User/userSearch";

        public static final String notifyList = basePre + "mag/user/v3/UserNotify/notifyList";
        public static final String letterMessage = basePre + "mag/user/v1/UserNotify/userMessageList";
        public static final String letterDelete = basePre + "mag/user/v1/UserNotify/userMessageDelUser";
        public static final String messageIndex = basePre + "mag/user/v3/UserNotify/userNotifyIndex";
        public static final String fansList = basePre + "mag/user/v1/UserNotify/myFansList";
        public static final String followList = basePre + "mag/user/v1/UserNotify/MyFollowsList";
        public static final String visitor = basePre + "mag/user/v1/User/listUserVisitor";
        public static final String loadUsers = basePre + "mag/user/v1/User/LoadUsers";
        public static final String groupBlackList = basePre + "mag/easemob/ChatGroups/listChatGroupBlocksUserv2";
        public static final String groupBlackAdd = basePre + "mag/easemob/ChatGroups/addBlocksUser";
        public static final String groupBlackRemove = basePre + "mag/easemob/ChatGroups/deleteBlocksUser";
        public static final String updateGroupsAuditStatus = basePre + "mag/easemob/ChatGroups/updateGroupsAuditStatus";
        public static String getGroupAudit = basePre + "mag/easemob/ChatGroups/getChatGroupAudit";
        public static final String userFansList = basePre + "mag/user/v3/user/userFansList";
        public static final String userFollowList = basePre + "mag/user/v3/user/userFollowList";
        public static final String listFriend = basePre + "mag/user/v1/UserRelation/listFriendApply";

        public static final String searchIndex = basePre + "mag/user/v1/UserNotify/searchIndex";
        public static final String myFriend = basePre + "mag/user/v1/UserRelation/listMyFriend";
        public static final String applyAgree = basePre + "mag/user/v1/UserRelation/applyAgree";
        public static final String nearByList = basePre + "mag/user/v1/UserNotify/userNearbyList";
        public static final String nearByDynamic = basePre + "mag/user/v1/User/userNearActivityPage"; //附近动态
        /**
         * The app_code resource becomes the subdomain of the message host, so each app build talks
         * to its own chat host. unReadMsg, groupMsgCount, groupMsg and msgHistory repeat this
         * pattern.
         */
        public static final String sendMsg = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + "" +
                ".chat.vendor-cloud.example/msg/sendMsg";

        //获取会话未读取消息
        public static final String unReadMsg = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + "" +
                ".chat.vendor-cloud.example/msg/unReadMsg";
        //取得群组消息
        public static final String groupMsgCount = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + "" +
                ".chat.vendor-cloud.example/msg/groupMsgCount";
        /**
         * Shares the per-app host with groupMsgCount but asks for group messages rather than their
         * count.
         */
        public static final String groupMsg = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + "" +
                ".chat.vendor-cloud.example/msg/groupMsg";
        //取得历史离线消息
        public static final String msgHistory = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + "" +
                ".chat.vendor-cloud.example/msg/msgHistory";

        public static final String groupList = basePre + "mag/easemob/ChatGroups/listJoinedChatGroups"; //已经加入的；开起了群聊的群列表
        public static final String groupListV2 = basePre + "mag/easemob/ChatGroups/listJoinedChatGroupsv2"; //已经加入的；开起了群聊的群列表
        //修改群的图片
        public static final String groupAvatar = basePre + "mag/easemob/ChatGroups/getChatGroupPic";

        public static String removeChatGroup = basePre + "mag/easemob/ChatGroups/removeChatGroup";
        //获取群公告
        public static final String groupContent = basePre + "mag/easemob/ChatGroups/getChatGroupAnnouncement";
        public static final String groupDetail = basePre + "mag/easemob/ChatGroups/getChatGroupInfo";
        public static final String syncChatInfor = basePre + "mag/easemob/ChatGroups/updateUserInfo"; //修改头像，昵称同步
        public static String removeGroupsUser = basePre + "mag/easemob/ChatGroups/removeGroupsUser";
        public static final String exitLocation = basePre + "mag/user/v1/UserNotify/clearLocation";
        public static final String serviceChat = basePre + "mag/user/v1/UserNotify/cmsServiceChat";
        public static final String serviceChatPage = basePre + "mag/user/v1/UserNotify/cmsServiceChatPage";
        //创建群
        public static String createGroup = basePre + "mag/easemob/ChatGroups/createChatGroup";
        public static String applyChatGroup = basePre + "mag/easemob/ChatGroups/userApply"; //申请加入群
        public static String checkCreateGroup = basePre + "mag/easemob/ChatGroups/checkInfo";
        public static String getChatGroupInfo = basePre + "mag/easemob/v2/ChatGroups/chatGroupInfo"; // 获取群信息
        public static String checkUserApply = basePre + "mag/easemob/v2/ChatGroups/checkUserApply";
        public static String chatRoomList = basePre + "mag/easemob/ChatGroups/chatRoomSearch"; //群聊广场列表
        public static final String userOwnGroup = basePre + "mag/easemob/ChatGroups/userOwnGroup";
        public static String editOrCreateChatGroup = basePre + "mag/easemob/ChatGroups/editOrCreateChatGroup";
        public static String quitGroups = basePre + "mag/easemob/ChatGroups/quitGroups"; //退出群组
        public static String noDisturb = basePre + "mag/easemob/chatGroups/noDisturb"; //全部免打扰
        public static String noDisturbGroup = basePre + "mag/easemob/chatGroups/noDisturbGroup"; //群免打扰状态设置
        public static String dismissGroups = basePre + "mag/easemob/ChatGroups/dismissGroups"; //解散群
        public static final String oldassistant = basePre + "mag/operative/v1/assistant/pullOldAssistantMsg"; //旧版拉取
        public static final String assistant = basePre + "mag/operative/v1/assistant/pullAssistantMsg";
        public static String customMenu = basePre + "mag/operative/v1/assistant/assistantMenu";
        public static String assistantDetailInfo = basePre + "mag/operative/v1/assistant/assistantDetail";
        public static String communityHistory = basePre + "mag/operative/v1/assistant/listHistoryAssistantMsg";


        public static String historyNotifyList = basePre + "mag/user/v3/userNotify/oldNotifyList";
        public static final String remindList = basePre + "mag/user/v1/UserNotify/remindList";
        public static String deleteNotify = basePre + "mag/user/v1/userNotify/delUserNotify"; //删除消息
        public static String deleteAllNotify = basePre + "mag/user/v1/userNotify/delAllUserNotify"; //删除全部消息
        public static String getChatKeyWords = basePre + "mag/index/v2/index/getChatKeyWords";
        public static String chatRecod = basePre + "/mag/user/v3/userNotify/pullMagPersonalChatRecode";
        public static String reportChatTimes = basePre + "/mag/user/v1/User/reportChatTimes";
        public static String getUserAliImConversationList = basePre + "mag/user/v1/userNotify/getUserAliImConversationList";
        public static String userActiveStatus = basePre + "mag/user/v1/user/userActiveStatus";
    }

    /**
     * Every URL is make_friends_domain from SiteConfig plus a path, read once when this class
     * initializes, the same source METT reads.
     */
    public static class MemberMakeFriends {
        public static String cardList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cardList";
        public static String queryConditions = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/queryConditions";
        public static String makeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendInfo";
        public static String saveMakeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/saveMakeFriendInfo";
        public static String savePrivacySet = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/savePrivacySet";
        public static String listLikeMe = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLikeMe";
        public static String listMyLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMyLike";
        public static String listMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMatching";

        public static String toEncounterOperation = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/toEncounterOperation";
        public static String cancelLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelLike";
        public static String cancelMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelMatching";

        public static String meetPay = Ioc.get(SiteConfig.class).make_friends_domain + "api/pay/v1/payForSee";
        public static String remindUserPerfectInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/remindUserPerfectInfo";
        public static String latelyOnline = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLatelyOnline";
        public static String makeFriendsStyleList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsStyleList";

        public static String makeFriendList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsList";//交友推荐列表
        /**
         * Declared final, but because it calls Ioc it is not a compile-time constant; it is
         * computed at class initialization like the other fields here.
         */
        public final static String makeFriendsHomepage = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsHomepage";//主页
    }

    /**
     * Merchant endpoints under the user tree, except businessFans, which uses the circle fansPage
     * action.
     */
    public static class Business {
        public static String businessHomePage = basePre + "mag/user/v1/Merchant/businessHome";//商家个人主页
        public static String businessAllBusiness = basePre + "mag/user/v1/Merchant/businessList";//商圈全部商家
        public static String businessAllCoupon = basePre + "mag/user/v1/Merchant/couponList";//商圈全部优惠券
        public static String getAllClassification = basePre + "mag/user/v1/Merchant/getAllClassification";//商圈服务分类
        public static String businessFans = basePre + "mag/circle/v1/circle/fansPage";//商圈粉丝
        public static String delManager = basePre + "mag/user/v1/Merchant/delManager";//删除管理员
        public static String businessCircle = basePre + "mag/user/v1/Merchant/businessCircleList";//商圈的所有圈子
        public static String businessStore = basePre + "mag/user/v1/Merchant/businessShopsAddress";//商圈门店地址
        public static String addManager = basePre + "mag/user/v1/Merchant/addManager";//设置管理员
        public static String businessPhoto = basePre + "mag/user/v1/Merchant/businessPhotoAlbum";//商圈照片
        public static String merchantCircleHome = basePre + "mag/user/v1/Merchant/businessCircleHome";//商圈圈子列表
        public static String delBusinessFans = basePre + "mag/user/v1/Merchant/delCircleFans";//删除商圈下的圈子粉丝


    }

    /**
     * Absolute sign-on URLs on an external service, independent of basePre: login, logout and
     * token initialization.
     */
    public static class YouZan {
        public static String loginYouZan = "https://uic.youzan.com/sso/open/login";
        public static String loginOutYouZan = "https://uic.youzan.com/sso/open/logout";
        public static String initToken = "https://uic.youzan.com/sso/open/initToken";
    }

    /**
     * Subscription endpoints. Every path starts with "/", and getLastContent capitalizes
     * Department unlike its siblings, so the literal is used exactly as written.
     */
    public static class Subscription {
//        类型列表
        public static String typeList = basePre + "/mag/subscribe/v1/department/typeList";
//        订阅列表
        public static String departmentList = basePre + "/mag/subscribe/v1/department/departmentList";
//        组列表
        public static String groupAllList = basePre + "/mag/subscribe/v1/department/groupAllList";
//        订阅详情
        public static String departmentDetail = basePre + "/mag/subscribe/v1/department/departmentDetail";
//        订阅下的内容
        public static String departmentContentList = basePre + "/mag/subscribe/v1/department/departmentContentList";
        public static String getLastContent = basePre + "/mag/subscribe/v1/Department/getLastContent";
        //        设置关心通知等级
        public static String setCare = basePre + "/mag/subscribe/v1/department/setCare";
        public static String groupDepartmentList = basePre + "/mag/subscribe/v1/department/groupDepartmentList";
        public static String infoContent = basePre + "/mag/subscribe/v1/department/infoContent";
        public static String videoContent = basePre + "/mag/subscribe/v1/department/videoContent";
        public static String userAddContent = basePre + "/mag/subscribe/v1/chat/userAddContent";

    }

    /**
     * Punch-card endpoints, all under the PunchCard path. They mirror the content, comment and
     * applaud actions found in Show.
     */
    public static class Clock {

        public static final String punchCard = basePre + "mag/circle/v1/PunchCard/addPunchCardRecord";
        public static final String clockRing = basePre + "mag/circle/v1/PunchCard/circleInfo";
        public static final String clockInshowComment = basePre + "mag/circle/v1/PunchCard/showComment";
        public static final String clockInapplaudComment = basePre + "mag/circle/v1/PunchCard/applaudComment";
        public static final String clockIncontentHot = basePre + "mag/circle/v1/PunchCard/contentHot";
        public static final String clockIncontentNew = basePre + "mag/circle/v1/PunchCard/contentNew";
        public static final String clockInAddComment = basePre + "mag/circle/v1/PunchCard/contentAddComment";
        public static final String clockIncontentList = basePre + "mag/circle/v1/PunchCard/contentView";
        public static final String clockInAddApplaud = basePre + "mag/circle/v1/PunchCard/contentAddApplaud";
        public static final String clockInCancelApplaud = basePre + "mag/circle/v1/PunchCard/contentCancelApplaud";
        public static final String contentAdd = basePre + "mag/circle/v1/PunchCard/contentAdd";
        public static final String contentDel = basePre + "mag/circle/v1/PunchCard/contentDel";
        public static final String getTaskLists = basePre + "mag/circle/v1/PunchCard/getTaskList";
        public static final String clockIncancelapplaudComment = basePre + "mag/circle/v1/PunchCard/cancelApplaudComment";
        public static final String clockIncommentDel = basePre + "mag/circle/v1/PunchCard/commentDelete";
        public static final String habitRank = basePre + "mag/circle/v1/PunchCard/habitAllRank";
        public static final String taskRank = basePre + "mag/circle/v1/PunchCard/taskRank";

    }

    /**
     * String keys for in-app events rather than URLs. Senders and receivers match on the string
     * value, not the field name, so two fields with the same value are one event.
     */
    public static class Event {
        public final static String clickAll = "clickAll";
        public final static String changeUserHead = "changeUserHead";
        /**
         * The value is "circle_tree_change", not the field name, so a listener must match on this
         * string.
         */
        public final static String ciccleTree = "circle_tree_change";
        public final static String CLOSEAudioService = "audioservice";
        public final static String SELECT_TAG_COUNT = "select_tag_count";
        public static final String JOIN_PAYMENT_CIRCLE = "JOIN_PAYMENT_CIRCLE";
        public static final String OUT_PAYMENT_CIRCLE = "OUT_PAYMENT_CIRCLE";
        public static final String clockInSuccess = "clockInSuccess";//打卡成功
        public static final String clockInContentDetail = "clockInContentDetail";

        public final static String nearPost = "near_post";


        public final static String recordOk = "recordOk";
        public final static String redraw = "redraw";

        public final static String add_group_manager = "add_group_manager";
        public final static String updateGroup = "updateGroup";
        public final static String removeGroup = "removeGroup";
        public final static String applyAddGroup = "apply_add_group";//申请入群
        public static final String user_tools_change = "user_tools_change";
        public static final String paySuccess = "paySuccess";
        public static final String payVerify = "payVerify";
        public static final String switch_tab = "switch_tab";
        public static final String show_post = "show_post";
        public static final String threadPost = "threadPost";
        public static final String post_state_change = "post_state_change";
        public static final String update_vote = "update_vote";
        public static final String collect = "collect";
        public static final String change_pwd = "change_pwd";
        public static final String change_sign = "change_sign";
        public static final String signOut = "sign_out";
        public static final String common_web_destory = "common_web_destory";
        public static final String remark_name_change = "remark_name_change";
        public static final String refresh_dynamic_userhome = "refresh_dynamic_userhome";

        public static final String send_card_success = "send_card_success";
        public static final String send_card_success_close = "send_card_success_close";
        public static final String setting_font = "setting_font";
        public final static String index_page_change = "index_page_change";
        public static final String index_fragment_change = "index_fragment_change"; // 秀儿，发现，论坛变化
        /**
         * Has the same value as index_page_change, so anything matching on the string cannot tell
         * the two events apart.
         */
        public static final String find_page_change = "index_page_change";  // 秀儿，发现，论坛变化
        public static final String protect_eye_mode_change = "protect_eye_mode_change"; //护眼 专用颜色

        public final static String comment_delete = "comment_delete";
        public final static String refresh_msg_count = "refresh_msg_count";

        public final static String chat_msg_come = "chat_msg_come";
        public final static String chat_account_Conflict = "chat_account_Conflict";
        public final static String chat_login_sucess = "chat_login_sucess";

        public final static String switchAccountNumber = "switchAccountNumber";//切换到子账户
        public final static String addAccount = "addAccount"; //增加子账户


        public final static String switchAcccount = "switchAcccount";

        public static final String pic_captcha_success = "pic_captcha_success"; // 图片验证码成功

        public static final String FullScreen = "FullScreen";
        public static final String unFullScreen = "unFullScreen";
        public static final String isMediaPlayer = "isMediaPlayer";
        public static final String youzanLoginSuccess = "youzanLoginSuccess";
        public static final String FACH_Add_CHANGE = "FACH_Add_CHANGE";
        public static final String FACH_ORDER_CHANGE = "FACH_ORDER_CHANGE";

        /**
         * Not final, unlike the other keys, so other code may reassign it, and senders and
         * receivers must read it at the same moment to agree.
         */
        public static String deleteNotify = "deleteNotify";
        public final static String STARTFLOATVIEWSERVICE = "startfloatviewservice";
        public final static String CLOSEFloatViewService = "closefloatviewservice";

        public final static String STARTAUDIOSERVICE = "startaudioservice";
        public final static String CLOSE_VoicePlayback_Service = "voiceplaybackservice";
        public final static String agreeOrdelApply = "agreeOrdelApply";


        public final static String shareChat = "shareChat";
        public static final String commentReward = "commentReward";
        public static final String isInterceptBack = "isInterceptBack";
        //显示群组信息
        public final static String showInfo = "showInfo";
        //登录成功
        public final static String loginSuccess = "loginSuccess";
        //退出登录
        public final static String loginOut = "loginOut";
        public final static String finish = "finish";
        public final static String playMusic = "playMusic";
        public final static String pauseMusic = "pauseMusic";

        //新首页更新
        public final static String updateUI = "updateUI";
        //商圈
        public final static String businessManagerChange = "businessManagerChange"; //商圈管理者的变化

        public static final String clockInRemind = "clockInRemind";
        //获取首页用户信息
        public final static String getUserInfo = "getUserInfo";

        public final static String dissolveGroup = "dissolveGroup";     //解散群

        public static final String circle_join_change = "circle_join_change";//圈子加入离开的变化
        public static final String circle_look_pic = "circle_look_pic";//圈子看图
        public static final String FINDPEOPLE_FILTER = "FINDPEOPLE_FILTER";
        public static final String FINDPEOPLE_nearby_fragment_style_type_change = "FINDPEOPLE_nearby_fragment_style_type_change";
        public static final String MEET_FILTER = "meet_filter";
        public static final String XIGUAN_CHANG_CITY = "XIGUAN_CHANG_CITY";

        public static final String RED_PACK_COVER_REFRESh = "red_pack_cover_refresh";
        public static final String SEND_GIFT = "SEND_GIFT";

        /**
         * The three location keys differ only by suffix. A listener registered for one does not
         * receive the others unless it matches all of them.
         */
        public final static String loaction = "loaction";
        public final static String loactionsIndex = "loactionsIndex";
        public final static String loactionsRank = "loactionsRank";

        public final static String announcementSend = "announcementSend";//群公告修改


        public static final String notification_next = "notification_next";


        /**
         * Distinct key used to mark the main screen after login; it is separate from loginSuccess,
         * so listeners on one do not fire for the other.
         */
        public final static String login_main_index = "login_main_index"; //避免打开重复主界面
    }
}
