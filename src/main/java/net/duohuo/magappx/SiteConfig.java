/*
 * Holds the site-wide settings as a Preference subclass whose public fields fastjson fills from
 * the server's config JSON, with @JSONField mapping snake_case keys onto fields. refresh() calls
 * load(), fetches fresh config, copies it onto this same instance, calls commit(), and then hands
 * card style and image-host settings to other components. Most other methods read those fields:
 * getters with fallback text, first-match lookups in the icon-config arrays, card-style helpers
 * for list views, and builders for image-processing URL suffixes with text watermarks.
 * saveVideoWatermarkPic and getBitmap share a cache folder and a file-naming rule, so a downloaded
 * watermark image can be read back later.
 */
package net.duohuo.magappx;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.BeanUtil;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.core.util.Preference;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.core.util.StrUtil;
import net.duohuo.dataview.AdnetCustomDataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;

public class SiteConfig extends Preference {

    //分享二级菜单
    public static final String WECHAT_FRIEND_ICON_TYPE = "wechat_friend";
    /**
     * Passing one of these values to getShareIconUrlByType or getShareOrderUrlByType finds the
     * entry whose "type" key matches it exactly, using a case-sensitive String.equals.
     */
    public static final String FRIEND_CIRCLE_ICON_TYPE = "friend_circle";
    public static final String QQ_ICON_TYPE = "qq";
    public static final String QQ_ZONE_ICON_TYPE = "qq_zone";
    public static final String WEIBO_ICON_TYPE = "weibo";
    public static final String copy_link_share_ICON_TYPE = "copy_link";
    public static final String edit_content_share_ICON_TYPE = "edit_content";
    public static final String edit_remark_share_ICON_TYPE = "edit_remark";
    public static final String report_share_ICON_TYPE = "report";
    public static final String block_share_ICON_TYPE = "block";
    public static final String comment_manage_share_ICON_TYPE = "comment_manage";
    public static final String collection_share_ICON_TYPE = "collection";
    public static final String pay_promotion_share_ICON_TYPE = "pay_promotion";
    public static final String collected_share_ICON_TYPE = "collected";
    public static final String add_red_packet_share_ICON_TYPE = "add_red_packet";
    public static final String add_good_share_ICON_TYPE = "add_good";
    public static final String refresh_share_ICON_TYPE = "refresh";
    public static final String manage_share_ICON_TYPE = "manage";
    public static final String Poster_share_ICON_TYPE = "poster_share";
    public static final String password_share_share_ICON_TYPE = "password_share";
    public static final String Send_link_ICON_TYPE = "send_link";
    public static final String Forward_ICON_TYPE = "forward";
    public static final String Chat_groups_share_ICON_TYPE = "chat_groups";

    public int globalCardStyle = 2;

    /**
     * Gives the view the round card background plus 12dp left, top and right margins and a zero
     * bottom margin. The three instanceof checks cover ConstraintLayout, LinearLayout and
     * RelativeLayout params. Margins on any other params type stay as they were. The margins are
     * changed on the existing params object, so the view must already have layout params.
     */
    public void buildGlobalCardStyle(View view) {
        if(globalCardStyle == 2) {
            int dip12 = IUtil.dip2px(Ioc.getApplicationContext(), 12);
            view.setBackgroundResource(R.drawable.bg_global_card_round);
            if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) view.getLayoutParams()).setMargins(dip12, dip12, dip12, 0);
            }
            if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) view.getLayoutParams()).setMargins(dip12, dip12, dip12, 0);
            }
            if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) view.getLayoutParams()).setMargins(dip12, dip12, dip12, 0);
            }
        }
    }

    /**
     * Styles one item in a run of same-type list items, using the code from getType. Code 0 is a
     * lone item and 1 starts a run; both get a top margin and a round or round_top background.
     * Code 2 is inside a run and 3 ends it; both get the mid or bottom background and no top
     * margin, so neighbouring items touch. Any other code changes nothing.
     */
    public void buildGlobalCardStyleForInfo(View view, int type) {
        if(globalCardStyle == 2) {
            int dip12 = IUtil.dip2px(Ioc.getApplicationContext(), 12);
            if (type == 0 || type == 1) {
                view.setBackgroundResource(type == 0 ? R.drawable.bg_global_card_round : R.drawable.bg_global_card_round_top);
                if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) view.getLayoutParams()).setMargins(dip12, dip12, dip12, 0);
                }
                if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) view.getLayoutParams()).setMargins(dip12, dip12, dip12, 0);
                }
                if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) view.getLayoutParams()).setMargins(dip12, dip12, dip12, 0);
                }
            } else if (type == 2 || type == 3) {
                view.setBackgroundResource(type == 2 ? R.drawable.bg_global_card_round_mid : R.drawable.bg_global_card_round_bottom);
                if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) view.getLayoutParams()).setMargins(dip12, 0, dip12, 0);
                }
                if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) view.getLayoutParams()).setMargins(dip12, 0, dip12, 0);
                }
                if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) view.getLayoutParams()).setMargins(dip12, 0, dip12, 0);
                }
            }
        }
    }

    /**
     * Applies the same background and margins as buildGlobalCardStyle, but ignores globalCardStyle
     * and styles the view every time.
     */
    public void buildGlobalCompCardStyleForInfo(View view) {
        int dip12 = IUtil.dip2px(Ioc.getApplicationContext(), 12);
        view.setBackgroundResource(R.drawable.bg_global_card_round);
        if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) view.getLayoutParams()).setMargins(dip12, dip12, dip12, 0);
        }
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) view.getLayoutParams()).setMargins(dip12, dip12, dip12, 0);
        }
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).setMargins(dip12, dip12, dip12, 0);
        }
    }

    /**
     * Compares the item's type string with its neighbours' and returns the code
     * buildGlobalCardStyleForInfo expects: 0 alone, 1 first of a run, 2 middle, 3 last. A null
     * type counts as an empty string, so two null-typed neighbours match. Example with types [a,
     * a, a, b]: position 0 gives 1, position 1 gives 2, position 2 gives 3 (its next item
     * differs), and position 3 gives 0. A null adapter gives 0.
     */
    public int getType(BeanAdapter adapter, int position) {
        if (adapter != null) {
            TypeBean last = null;
            TypeBean next = null;
            // Every item must be a TypeBean, or the cast throws ClassCastException. position must
            // lie within 0..getCount()-1.
            TypeBean tItem = (TypeBean) adapter.getTItem(position);
            String currentType = tItem.getType() == null ? "" : tItem.getType();
            if (position == 0) {
                if ((position + 1) < adapter.getCount()) {
                    next = (TypeBean) adapter.getTItem(position + 1);
                    return currentType.equals(next.getType() == null ? "" : next.getType()) ? 1 : 0;
                }
                // In a one-item list the single item is handled here and gets 0, so the last-item
                // branch below never sees position 0.
                return 0;
            } else if (position == adapter.getCount() - 1) {
                last = (TypeBean) adapter.getTItem(position - 1);
                return currentType.equals(last.getType() == null ? "" : last.getType()) ? 3 : 0;
            } else {
                last = (TypeBean) adapter.getTItem(position - 1);
                next = (TypeBean) adapter.getTItem(position + 1);
                if (currentType.equals(last.getType() == null ? "" : last.getType())) {
                    return currentType.equals(next.getType() == null ? "" : next.getType()) ? 2 : 3;
                } else {
                    return currentType.equals(next.getType() == null ? "" : next.getType()) ? 1 : 0;
                }
            }
        }
        return 0;
    }

    /**
     * Returns 24dp in pixels when card style 2 is on, and 0 otherwise. 24dp equals the 12dp left
     * margin plus the 12dp right margin that the card helpers add.
     */
    public int getGlobalCardStylePadding() {
        int result = 0;
        if(globalCardStyle == 2) {
            result =  IUtil.dip2px(Ioc.getApplicationContext(), 24);
        }
        return result;
    }

    /**
     * Returns true only when short_video_status is exactly "1". The default "" and every other
     * value give false.
     */
    public boolean isVideoClose() {
        return "1".equals(short_video_status);
    }

    public String getChat_safe_remain_word() {
        return chat_safe_remain_word;
    }

    public void setChat_safe_remain_word(String chat_safe_remain_word) {
        this.chat_safe_remain_word = chat_safe_remain_word;
    }

    public String getChat_safe_keyword_remain_word() {
        return chat_safe_keyword_remain_word;
    }

    public void setChat_safe_keyword_remain_word(String chat_safe_keyword_remain_word) {
        this.chat_safe_keyword_remain_word = chat_safe_keyword_remain_word;
    }

    public String getMallHomeLink() {
        return mallHomeLink;
    }

    public void setMallHomeLink(String mallHomeLink) {
        this.mallHomeLink = mallHomeLink;
    }

    /**
     * Both grey checks require AppAbilitySplit.judgeGreyable(). app_rendering "2" selects the
     * framework check and "3" the global one, so at most one of the two is true. The default "1"
     * gives neither.
     */
    public boolean isFrameworkGrey() {
        return AppAbilitySplit.judgeGreyable() && "2".equals(app_rendering);
    }

    public boolean isGlobeGrey() {
        return AppAbilitySplit.judgeGreyable() && "3".equals(app_rendering);
    }

    /**
     * equals is called on the field itself, so the field must not be null. Its default "1" makes
     * this true.
     */
    public boolean getFeedsRepeatOpen() {
        return feedsRepeatOpen.equals("1");
    }

    /**
     * Returns true only when the user is not logged in, touristCanUse does not read as true, and
     * global_aka is not "1". With the default global_aka of "1" the result is always false.
     * global_aka must not be null because equals is called on it.
     */
    public boolean getLimitTouristVisit() {
        return !UserApi.checkLogin() && !SafeJsonUtil.getBoolean(touristCanUse) && !global_aka.equals("1");
    }

    /**
     * Unlike the other title getters, this one writes the default "打赏" back into rewardTitle, so
     * the field itself holds the fallback afterwards.
     */
    public String getRewardTitle() {
        if (TextUtils.isEmpty(rewardTitle)) {
            rewardTitle = "打赏";
        }
        return rewardTitle;
    }

    public boolean getGlobalRgstNeedPawd() {
        return SafeJsonUtil.getBoolean(globalRgstNeedPawd);
    }

    /**
     * Returns "关注" when the title is null or empty, and leaves the field unchanged.
     */
    public String getFeedsFocusTitle() {
        return TextUtils.isEmpty(feedsFocusTitle) ? "关注" : feedsFocusTitle;
    }

    public void setFeedsFocusTitle(String feedsFocusTitle) {
        this.feedsFocusTitle = feedsFocusTitle;
    }

    public String getFeedsRecommendTitle() {
        return TextUtils.isEmpty(feedsRecommendTitle) ? "推荐" : feedsRecommendTitle;
    }

    public String getRecommendPagename() {
        return TextUtils.isEmpty(recommendPagename) ? "找人" : recommendPagename;
    }

    /**
     * Uses the same "找人" fallback as getRecommendPagename.
     */
    public String getNearbyPagename() {
        return TextUtils.isEmpty(nearbyPagename) ? "找人" : nearbyPagename;
    }

    public void setFeedsRecommendTitle(String feedsRecommendTitle) {
        this.feedsRecommendTitle = feedsRecommendTitle;
    }

    public String getFeedsNearTitle() {
        return TextUtils.isEmpty(feedsNearTitle) ? "附近" : feedsNearTitle;
    }

    public void setFeedsNearTitle(String feedsNearTitle) {
        this.feedsNearTitle = feedsNearTitle;
    }

    public String getFeedsName() {
        return TextUtils.isEmpty(feedsName) ? "动态" : feedsName;
    }

    public void setFeedsName(String feedsName) {
        this.feedsName = feedsName;
    }

    /**
     * The four second counts come from their JSON keys. A missing key leaves the int field at 0.
     */
    public int getReadCircleContentSecond() {
        return readCircleContentSecond;
    }

    public int getWatchSmallVideoSecond() {
        return watchSmallVideoSecond;
    }

    public int getReadContentSecond() {
        return readContentSecond;
    }

    public void setReadContentSecond(int readContentSecond) {
        this.readContentSecond = readContentSecond;
    }

    public int getWatchVideoSecond() {
        return watchVideoSecond;
    }

    public void setWatchVideoSecond(int watchVideoSecond) {
        this.watchVideoSecond = watchVideoSecond;
    }

    public String getGlobalVoiceBroadcastOpen() {
        return globalVoiceBroadcastOpen;
    }

    public void setGlobalVoiceBroadcastOpen(String globalVoiceBroadcastOpen) {
        this.globalVoiceBroadcastOpen = globalVoiceBroadcastOpen;
    }

    /**
     * Scans global_share_icons_config and returns pic_url from the first entry whose "type" equals
     * the argument. It returns "" when the array is null or nothing matches. type must not be null
     * because equals is called on it.
     */
    public String getShareIconUrlByType(String type) {
        if (shareIconsArray != null) {
            for (int i = 0; i < shareIconsArray.size(); i++) {
                JSONObject item = SafeJsonUtil.getJSONObjectFromArray(shareIconsArray, i);
                if (type.equals(SafeJsonUtil.getString(item, "type"))) {
                    return SafeJsonUtil.getString(item, "pic_url");
                }
            }
        }
        return "";
    }

    /**
     * Runs the same first-match scan as getShareIconUrlByType, over global_operation_icons_config.
     */
    public String getOperationIconUrlByType(String type) {
        if (operationIconsArray != null) {
            for (int i = 0; i < operationIconsArray.size(); i++) {
                JSONObject item = SafeJsonUtil.getJSONObjectFromArray(operationIconsArray, i);
                if (type.equals(SafeJsonUtil.getString(item, "type"))) {
                    return SafeJsonUtil.getString(item, "pic_url");
                }
            }
        }
        return "";
    }

    /**
     * 分享图标在配置中的顺序，未配置时返回100
     */
    public int getShareOrderUrlByType(String type) {
        if (shareIconsArray != null) {
            for (int i = 0; i < shareIconsArray.size(); i++) {
                if (type.equals(SafeJsonUtil.getString(SafeJsonUtil.getJSONObjectFromArray(shareIconsArray, i), "type"))) {
                    return i;
                }
            }
        }
        return 100;
    }

    /**
     * Runs the same first-match scan, over global_notify_icons_config.
     */
    public String getNotifyIconsUrlByType(String type) {
        if (notifyIconsArray != null) {
            for (int i = 0; i < notifyIconsArray.size(); i++) {
                JSONObject item = SafeJsonUtil.getJSONObjectFromArray(notifyIconsArray, i);
                if (type.equals(SafeJsonUtil.getString(item, "type"))) {
                    return SafeJsonUtil.getString(item, "pic_url");
                }
            }
        }
        return "";
    }

    public String getKdhAppKey() {
        return kdhAppKey;
    }

    public void setKdhAppKey(String kdhAppKey) {
        this.kdhAppKey = kdhAppKey;
    }

    public String getKdhAppSecret() {
        return kdhAppSecret;
    }

    public void setKdhAppSecret(String kdhAppSecret) {
        this.kdhAppSecret = kdhAppSecret;
    }

    /**
     * Turns the string flag into a boolean through SafeJsonUtil.getBoolean, the same way
     * getPicsIsOpenRecommend and getGlobalRgstNeedPawd do.
     */
    public boolean getIsOpenTopThreadBgHighlight() {
        return SafeJsonUtil.getBoolean(isOpenTopThreadBgHighlight);
    }

    public boolean getPicsIsOpenRecommend() {
        return SafeJsonUtil.getBoolean(picsIsOpenRecommend);
    }


    /**
     * A nested object that fastjson fills from the flashimage key. Its fields are matched by their
     * own names.
     */
    public static class FlashPicConfig {
        public int flashimage_show_seconds;
        public int  flashimage_screen_shot_io;
        public String flashimage_screen_shot_tips;
        public String flashimage_screen_shot_ban_tips;
        public int flashimage_screen_shot_max;
        public int flashimage_screen_shot_ban_day;
    }

    @JSONField(name = "flashimage")
    public FlashPicConfig flashPicConfig;

    @JSONField(name = "domain_black_list")
    public List<JSONObject> domainBlackList;

    @JSONField(name = "domain_cooperation")
    public List<String> domainCooperation;

    @JSONField(name = "domain_white")
    public List<String> domainWhite;

    @JSONField(name = "rwrd_txt")
    public String rewardTitle;

    public String cms_oc_tip;

    @JSONField(name = "is_open_my_tag")
    public boolean isOpenMyTag;

    @JSONField(name = "appreciate_enter_replace_text")
    public String appreciate_enter_replace_text;
    @JSONField(name = "appreciate_button_text")
    public String appreciate_button_text;
    @JSONField(name = "country_code")
    public String countryCode;
    @JSONField(name = "mall_home_link")
    public String mallHomeLink;
    /**
     * From each entry only the "type" and "pic_url" keys are read, by the lookup methods above.
     */
    @JSONField(name="global_share_icons_config")
    public JSONArray shareIconsArray;

    @JSONField(name="global_operation_icons_config")
    public JSONArray operationIconsArray;

    @JSONField(name="global_notify_icons_config")
    public JSONArray notifyIconsArray;

    /**
     * The placeholder in watermarkTxtWord that getSuffixUrl replaces with the uploader's name.
     */
    private final String replaceName = "{username}";

    /**
     * The placeholder in qiNiuTxtWatermark and ossTxtWatermark that getSuffixUrl replaces with the
     * Base64 text.
     */
    private final String replaceTxt = "{water_txt}";
    /**
     * Caches the parse of showAttachIcons made by getAttachJson. While the parse result is null,
     * each call parses again.
     */
    private JSONObject attachJson;

    /**
     * getRemoveWatermarkSuffixUrl returns this value unchanged whenever it is non-empty.
     */
    private String removeWatermarkSuffixUrl;



    /**
     * While this field still holds the default "ooo", refresh() skips the key comparison and
     * clears no caches. Once a real key is stored, any later change triggers cache clearing.
     */
    @JSONField(name = "res_key")
    public String resKey = "ooo";
    public String appInfo;
    public String global_app_age_register_tip;
    public String global_app_age_register_min;
    public String global_app_age_register_max;
    public String global_thread_regular_expression;
    public String global_circle_regular_expression;
    @JSONField(name = "global_user_home_regular_expression")
    public String homeEep;
    public String global_rgst_name_prefix;
    public int  global_rgst_name_type;
    @JSONField(name = "global_is_qq_login")
    public String qqLoginAble;
    @JSONField(name = "global_is_weixin_login")
    public String wxLoginAble;
    @JSONField(name = "global_is_code_login")
    public String smsLoginAble;
    @JSONField(name = "global_is_user_login")
    public String userNameLoginAble;
    public String mag_shop_coupon_url;
    public String global_cloud_ad_close_txt;
    public String global_cloud_ad_close_open;
    public String global_invite_register_tip;
    public int home_column_text_color;
    @JSONField(name = "kdh_app_key")
    public String  kdhAppKey;
    @JSONField(name = "kdh_app_secret")
    public String  kdhAppSecret;
    public String  dz_domain = "";
    public String  mall;
    public String  by_app_secret;
    public String  make_friends_domain;
    public String ksw_app_key;
    public int index_sign_open;
    public int show_user_distance;
    public int title_is_must;
    public int show_user_active_time;
    public String invite_code_txt;
    public int info_list_pic_show_style;

    /**
     * getLimitTouristVisit calls equals on this field, so it must stay non-null. The default "1"
     * keeps tourist limits off.
     */
    public String global_aka = "1";
    public String is_open_share_task;

    public String magapp_collect_domain;

    public String local_circle_wap_url;

    public String jump_to_circle;
    public String jump_to_forum;

    public String find_wap_url;
    public String community_wap_url;

    public String xyg_app_key;

    public String share_task_rule_link;

    public String invite;
    public String choose_topic_max;
    public int is_open_index_multi_column;
    public String job_domain;
    public String job_message_list;
    public String user_chat_allow_send_redpacket;
    public String user_chat_allow_send_card;
    /**
     * Defaults to "" so that isVideoClose returns false until the server sends "1".
     */
    public String short_video_status = "";
    public String reply_red_packet_open;
    public String open_invite_register;
    public String register_invite_code_required;
    public String signin;
    public String is_open_message;
    public String global_is_open_senior_shoot;
    public String global_is_open_share_red_packet;
    public String global_is_open_topic;
    public String global_pswd_tip;

    @JSONField(name = "global_pswd_link")
    public String globalPswdLink;

    @JSONField(name = "global_circle_senior_shoot_voice")
    public String globalCirlceSeniorShootVoice;

    @JSONField(name = "global_default_publish_type")
    public String globalDefaultPublishType;

    @JSONField(name = "global_quick_publish_config")
    public String globalQuickPublishConfig;

    @JSONField(name = "quick_post_style")
    public int quickPostStyle = 1;

    @JSONField(name = "video_size")
    public int videoSize = 5;

    @JSONField(name="global_user_registered")
    public String registAble = "1";

    public  String global_video_force_compress;
    /**
     * A decimal fraction parsed by getPicCompressRatio. "0.95" becomes 95.
     */
    public String global_pic_compression_ratio = "0.95";
    public String global_video_compression_ratio = "0.6";
    public String global_video_shoot_ratio = "2";
    public String global_shoot_video_time = "15";
    public String global_editor_video_time = "15";
    public int global_video_detail_show_type;
    public String post_vote_icon;
    public int global_clw = 2;

    public String global_video_column_name;

    @JSONField(name = "tab_content")
    public JSONObject tabcontent;
    public String sec_pca;
    public String user_is_open_big_pic;

    public String pay_column_domain = "https://app.config-host.example/";
    public String im_bg_pic_url;
    public String im_msg_read_status_io;
    public String usertask;


    public String post_config;
    public String post_user_post_txt;

    @JSONField(name = "video_watermark")
    public String videoWatermark;

    @JSONField(name = "pic_watermark")
    public String picWatermark;

    @JSONField(name = "oss_url")
    public String ossUrl;

    @JSONField(name = "oss_watermark")
    public String ossWatermark;

    @JSONField(name = "oss_txt_watermark")
    public String ossTxtWatermark;

    @JSONField(name = "qiniu_url")
    public String qiniuUrl;

    @JSONField(name = "seek_url")
    public String seekUrl;



    @JSONField(name = "vir_name")
    public String virName;

    @JSONField(name = "seek_exp")
    public String seekExp;

    @JSONField(name = "pics_is_open_recommend")
    public String picsIsOpenRecommend;

    @JSONField(name ="global_user_security_regist")
    public String isShowRegistCode;

    @JSONField(name ="global_user_security_login")
    public String isShowLoginCode;

    @JSONField(name ="feeds_forward_type")
    public String feedsForwardType;

    @JSONField(name ="global_is_qqwap_login")
    public String qqWapLoginAble;

    @JSONField(name ="groups_is_open_user_create")
    public String groupOpenUserCreate;

    @JSONField(name ="feeds_recommend_link")
    public String feeds_recommend_link;

    @JSONField(name ="feeds_near_link")
    public String feeds_near_link;

    @JSONField(name ="feeds_focus_link")
    public String feeds_focus_link;

    @JSONField(name = "find_person_link")
    public String findPersonLink;
    @JSONField(name = "user_is_open_more_data")
    public int isOpenMoreData;

    @JSONField(name = "recommend_page_name")
    public String recommendPagename;

    @JSONField(name = "nearby_page_name" )
    public String nearbyPagename;

    @JSONField(name = "global_username_change_thread_url")
    public String globalUsernameChangeThreadUrl;
    @JSONField(name = "global_username_change_open")
    public String globalUsernameChangeOpen = "-1";
    @JSONField(name = "global_username_change_rule_txt")
    public List<String> globalUsernameChangeRuleTxt = new ArrayList<>();
    @JSONField(name = "global_voice_broadcast_open")
    public String globalVoiceBroadcastOpen;


    @JSONField(name ="feeds_focus_title")
    public String feedsFocusTitle;

    @JSONField(name ="feeds_recommend_title")
    public String feedsRecommendTitle;

    @JSONField(name ="feeds_near_title")
    public String feedsNearTitle;


    @JSONField(name = "feeds_name")
    public String feedsName;

    @JSONField(name = "feeds_repeat_open")
    public String feedsRepeatOpen = "1";

    @JSONField(name = "group_manage_list_load_way")
    public String groupManageListLoadWay = "1";

    @JSONField(name = "global_user_write_off_txt")
    public List<String> globalUserWriteOffTxt = new ArrayList<>();

    @JSONField(name = "global_user_write_off_url")
    public String globalUserWriteOffurl;

    @JSONField(name = "global_user_write_off_open")
    public String globalUserwrite0ffOpen = "-1";

    @JSONField(name = "qkis_ccl")
    public int qkisCcl;

    @JSONField(name = "video_watermark_pic")
    public VideoWatermarkPic mVideoWatermarkPic;

    @JSONField(name="qi_niu_upload_url")
    public String qiNiuUploadUrl;

    @JSONField(name="qi_niu_txt_watermark")
    public String qiNiuTxtWatermark;

    @JSONField(name="qi_niu_watermark")
    public String qiNiuWatermark;

    /**
     * The text template, which may contain {username}. getWatermarkTxtWord falls back to app_name
     * when it is blank.
     */
    @JSONField(name="watermark_txt_word")
    public String watermarkTxtWord;
    /**
     * JSON object text that maps file extensions to icon URLs. getFileIcon lower-cases the
     * extension before the lookup, so only lower-case keys ever match.
     */
    @JSONField(name="show_attach_icons")
    public String showAttachIcons;
    @JSONField(name="show_attach_default_icon")
    public String showAttachDefaultIcon;
    @JSONField(name="show_attach_ff_icon")
    public String showAttachFFIcon;
    @JSONField(name="is_open_top_thread_bg_highlight")
    public String isOpenTopThreadBgHighlight;
    @JSONField(name="navigation_user_score_link")
    public String navigation_user_score_link;
    @JSONField(name="is_open_cert")
    public boolean isOpenCert;
    @JSONField(name = "register_type_config")
    public String registerTypeConfig = "phone";

    /**
     * On each successful refresh, this is passed together with ossUrl and qiniuUrl to
     * FrescoImageView.setOssUrlAndQiniuUrl.
     */
    @JSONField(name = "pic_quality")
    public int picQuality = 75;

    public int  feeds_focus_user_more = 1;

    @JSONField(name="find_user_page_change_style")
    public int find_user_page_change_style = 1;

    @JSONField(name="find_user_page_tips")
    public String find_user_page_tips = "";

    @JSONField(name = "global_rgst_need_pawd")
    public String globalRgstNeedPawd = "1";

    @JSONField(name = "tourist_can_use")
    public String touristCanUse = "1";

    public int global_coding_open_status;

    public String change_post_is_go_tree;

    @JSONField(name="watch_small_video_second")
    public int watchSmallVideoSecond;

    @JSONField(name="read_circle_content_second")
    public int readCircleContentSecond;

    @JSONField(name="read_content_second")
    public int readContentSecond;

    @JSONField(name="watch_video_second")
    public int watchVideoSecond;

    @JSONField(name="tag_auction_pic")
    public String  tagauctionpic;

    @JSONField(name="tprvp")
    public int tprvp;

    @JSONField(name="default_forum")
    public JSONObject defaultForum;
    @JSONField(name="default_show")
    public JSONObject defaultShow;

    @JSONField(name = "live_admin_id")
    public String live_admin_id;

    @JSONField(name = "message_notification_default_status")
    public int message_notification_default_status;

    /**
     * 2 框架置灰，3 全局置灰
     */
    public String app_rendering = "1";

    @JSONField(name = "global_single_pic_style")
    public String globalSinglePicStyle = "1";

    @JSONField(name = "global_pic_open_force_compress")
    public String globalPicOpenForceCompress = "1";

    @JSONField(name = "global_user_registered_close_msg")
    public String unregistAbleTips;

    public String index_top_multiple_columns_open = "-1";
    public String index_top_multiple_columns_left_title = "";
    public String index_top_multiple_columns_left_link = "";
    public String index_top_multiple_columns_center_title = "";
    public String index_top_multiple_columns_right_title = "";
    public String index_top_multiple_columns_right_link = "";

    /**
     * Starts as an empty array rather than null, so a loop over it runs zero times until config
     * fills it.
     */
    public IndexTopMultipleColumn[] index_top_multiple_columns = new IndexTopMultipleColumn[0];


    public static class IndexTopMultipleColumn {
        public boolean is_default;
        public String type;
        public String title;
        public String link;
    }

    public String index_background_cover = "";

    @JSONField(name="help_url")
    public String helpUrl;

    public String chat_safe_remain_word;
    public String chat_safe_keyword_remain_word;
    public String assist_replace = "助力";
    public boolean is_open_post_entrance = true;

    public int feature_pack_time;

    /**
     * A nested object that fastjson fills from the video_watermark_pic key.
     */
    public static class VideoWatermarkPic {
        public String url;
        public int width;
        public int height;
    }



    /**
     * Calls load() first, then sends a GET to the config endpoint without a progress dialog. A
     * failed result changes nothing. Any exception inside the success path is swallowed, which
     * silently skips the remaining steps.
     */
    public void refresh() {
        load();
        final Net request = Net.url("https://app.config-host.example/mag/index/v2/index/config");
        request.showProgress(false);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    try {
                        // The response is parsed into a fresh instance rather than into this one.
                        // This keeps the old resKey on this object for the comparison below.
                        SiteConfig siteConfig = JSON.parseObject(result.getData().toJSONString(), SiteConfig.class);
                        // Image-host settings are passed on before the key check and the copy, so
                        // they apply even if a later step throws.
                        FrescoImageView.setOssUrlAndQiniuUrl(siteConfig.ossUrl,siteConfig.qiniuUrl,siteConfig.picQuality);
                        // Once a real key is stored, any change of res_key (for example "v1" to
                        // "v2") deletes the web_response directory and clears Fresco's caches.
                        if(!"ooo".equals(SiteConfig.this.resKey)) {
                            if (!siteConfig.resKey.equals(SiteConfig.this.resKey)) {//资源版本变化时清理网页缓存和图片缓存
                                FileUtil.deleteDir(FileUtil.getDir("web_response"));

                                Fresco.getImagePipeline().clearCaches();

                            }
                        }
                        // The copy must come after the key comparison because it overwrites resKey
                        // with the new value. commit() follows so the store holds the copied
                        // values.
                        BeanUtil.copyBean(SiteConfig.this, siteConfig);
                        commit();
                        // These statics are set here after every successful copy, so they follow
                        // the most recently fetched globalCardStyle.
                        AdnetCustomDataView.globalCardStyle = SiteConfig.this.globalCardStyle == 2;
                        AdnetCustomDataView.bg_global_card_round = R.drawable.bg_global_card_round;

                        // Runs last, once the new values are already on this instance.
                        AppAbilitySplit.loadConfig();

                    }catch (Exception e){
                    }
                }
            }
        });
    }
    /**
     * 压缩率
     */
    public int getPicCompressRatio(){
        // Parses the ratio as a fraction and converts it to a truncated percent: "0.6" gives 60
        // and "0.957" gives 95. Null or non-numeric text keeps 95. Results outside 1..100, such as
        // "1.5" giving 150 or "0.004" giving 0, also fall back to 95.
        int radio = 95;
        try {
            double a = Double.parseDouble(global_pic_compression_ratio);
            radio = (int) (a * 100);
        }catch (Exception ignore){
        }
        if(radio <= 100 && radio > 0 ){
            return radio;
        }
        return 95;
    }




    /**
     * Downloads a watermark image into the .pic folder so getBitmap can later read it under the
     * same name. It returns without calling task when url is empty, when waterCn is "-1", or when
     * url already names an existing local file. If the cached copy exists, task receives that File
     * at once. Otherwise Net.download writes the file and reports to task.
     */
    public void saveVideoWatermarkPic(String url, final String waterCn, final Task task) {
        if(TextUtils.isEmpty(url) || "-1".equals(waterCn)){
            return;
        }
        File imageFile = new File(url);
        if(imageFile.exists()){
            return;
        }
        File cacheFile = FileUtil.getExternalFilesDir();
        // The cache name is PIC_ plus the last 10 characters of url plus .png. For example, a url
        // ending in abcdef1234 gives PIC_abcdef1234.png. A url shorter than 10 characters makes
        // substring throw StringIndexOutOfBoundsException.
        String urlTail = url.substring(url.length() - 10, url.length());
        File dir = new File(cacheFile + "/duohuo/magapp/.pic/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final String fileUrl = dir + "/" + "PIC_" + urlTail +".png";
        File localImageFile = new File(fileUrl);
        if (localImageFile.exists()) {
            if (task != null) {
                task.onResult(localImageFile);
            }
        } else {
            Net g = Net.url(url);
            g.showProgress(false);
            g.download(fileUrl, task);
        }
    }

    /**
     * 读取本地缓存的水印图片
     */
    public Bitmap getBitmap(String picUrl, int width, int height) {
        // Callers must pass the same url that was given to saveVideoWatermarkPic, because the file
        // name is derived from its last 10 characters in the same way.
        if(TextUtils.isEmpty(picUrl)){
            return null;
        }
        // Sets the decode size. If both sides are positive and either is over 500, both are
        // halved: 800x300 becomes 400x150. If either side is zero or negative, the size becomes
        // 400x200.
        if(width > 0 && height > 0){
            if(width > 500 || height > 500){
                width = width/2;
                height = height/2;
            }
        }else{
            width = 400;
            height = 200;
        }
        File cacheFile = FileUtil.getExternalFilesDir();
        String urlTail = picUrl.substring(picUrl.length() - 10, picUrl.length());
        File dir = new File(cacheFile + "/duohuo/magapp/.pic/");
        // Only the folder's existence is checked here. Whether the file itself exists is left to
        // PhotoUtil.getLocalImage.
        if (dir.exists()) {
            String fileUrl = dir + "/" + "PIC_" + urlTail + ".png";
            Bitmap waterBitmap = PhotoUtil.getLocalImage(new File(fileUrl), width, height);
            return waterBitmap;
        }
        return null;
    }



    public JSONObject getAttachJson(){
        if(attachJson == null){
            attachJson = SafeJsonUtil.parseJSONObject(showAttachIcons);
        }
        return attachJson;
    }

    /**
     * Looks the extension up in lower case, so "PDF" and "pdf" hit the same entry. An empty
     * extension, a null map or an unknown extension all return showAttachDefaultIcon.
     */
    public String getFileIcon(String extension) {
        if(TextUtils.isEmpty(extension)){
            return showAttachDefaultIcon;
        }
        if(getAttachJson() != null && getAttachJson().containsKey(extension.toLowerCase())){
            return getAttachJson().getString(extension.toLowerCase());
        }
        return showAttachDefaultIcon;
    }

    /**
     * Turns null into "", so getSuffixUrl can append the value and test it with isEmpty.
     */
    public String getQiNiuWatermark(){
        if(!TextUtils.isEmpty(qiNiuWatermark)){
            return  qiNiuWatermark;
        }
        return "";
    }

    public String getOssWatermark(){
        if(!TextUtils.isEmpty(ossWatermark)){
            return  ossWatermark;
        }
        return "";
    }

    /**
     * Calls the full overload with noWaterToBig set to false.
     */
    public String getSuffixUrl(int type, boolean sendCompressor, String username) {
        return getSuffixUrl(type, sendCompressor, username, false);
    }
    /**
     * Type 1 builds the form imageView2/3|<watermark>|imageslim; every other type builds
     * x-oss-process=image/<watermark>. When sendCompressor or noWaterToBig is true,
     * getRemoveWatermarkSuffixUrl is returned instead. The text watermark replaces the image one
     * only when picWatermark is "2" and the matching text template is non-empty.
     */
    public String getSuffixUrl(int type, boolean sendCompressor, String username, boolean noWaterToBig) {
        // These locals hide the fields of the same name, so substituting the text watermark below
        // never changes the stored config.
        String qiNiuWatermark =  getQiNiuWatermark();
        String ossWatermark =  getOssWatermark();
        username = username == null ? "" : username;
        StringBuilder sb = new StringBuilder();
        if (type == 1) {
            if (sendCompressor || noWaterToBig) {
                return getRemoveWatermarkSuffixUrl(type);
            }
            if("2".equals(picWatermark) &&  !TextUtils.isEmpty(qiNiuTxtWatermark)){
                String userNameReplace = null;
                // With a username, each {username} in the template is replaced by it: "by
                // {username}" with "user1" gives "by user1". Without a username, the template goes
                // through StrUtil.substringAfterLast on the placeholder instead.
                if(TextUtils.isEmpty(username)){
                    userNameReplace = StrUtil.substringAfterLast(getWatermarkTxtWord(), replaceName);
                }else{
                    userNameReplace = getWatermarkTxtWord().replace(replaceName,username);
                }
                try {
                    if(TextUtils.isEmpty(userNameReplace)){
                        userNameReplace = Ioc.getApplication().getResources().getString(R.string.app_name);
                    }
                    // The text is Base64-encoded in URL-safe form with no line breaks, so it can
                    // sit inside a URL, and then replaces {water_txt}. For example, "ab" encodes
                    // to "YWI=".
                    String encodeString = Base64.encodeToString(userNameReplace.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
                    qiNiuWatermark = qiNiuTxtWatermark.replace(replaceTxt , encodeString);
                }catch (AssertionError e){ }
            }

            sb.append("imageView2/3");
            sb.append("|");
            sb.append(qiNiuWatermark);
            // The second bar is added only when a watermark is present, so an empty watermark
            // gives imageView2/3|imageslim.
            sb.append(TextUtils.isEmpty(qiNiuWatermark) ? "" : "|");
            sb.append("imageslim");
        } else {
            if (sendCompressor || noWaterToBig) {
                return getRemoveWatermarkSuffixUrl(type);
            }
            if("2".equals(picWatermark) &&  !TextUtils.isEmpty(ossTxtWatermark)){
                String userNameReplace = null;
                if(TextUtils.isEmpty(username)){
                    userNameReplace = StrUtil.substringAfterLast(getWatermarkTxtWord(), replaceName);
                }else{
                    userNameReplace = getWatermarkTxtWord().replace(replaceName,username);
                }
                try {
                    if(TextUtils.isEmpty(userNameReplace)){
                        userNameReplace = Ioc.getApplication().getResources().getString(R.string.app_name);
                    }
                    String encodeString = Base64.encodeToString(userNameReplace.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
                    ossWatermark = ossTxtWatermark.replace(replaceTxt , encodeString);
                }catch (AssertionError e){
                }
            }
            // When the watermark is empty, the result ends in a bare slash: x-oss-process=image/.
            sb.append("x-oss-process=image");
            sb.append("/");
            sb.append(ossWatermark);
        }

        return sb.toString();
    }


    /**
     * Type 1 gives imageView2/3|imageslim and every other type gives "", unless
     * removeWatermarkSuffixUrl is non-empty, in which case it wins.
     */
    public String getRemoveWatermarkSuffixUrl(int type) {
        if(!TextUtils.isEmpty(removeWatermarkSuffixUrl)){
            return removeWatermarkSuffixUrl;
        }
        if (type == 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("imageView2/3");
            sb.append("|");
            sb.append("imageslim");
            return sb.toString();
        }
        return "";
    }

    /**
     * Text that StrUtil.isBlank treats as blank falls back to the app_name string resource, which
     * gives getSuffixUrl a template to work from.
     */
    public String getWatermarkTxtWord() {
        if(StrUtil.isBlank(watermarkTxtWord)){
            return Ioc.getApplication().getResources().getString(R.string.app_name);
        }
        return watermarkTxtWord;
    }
}
