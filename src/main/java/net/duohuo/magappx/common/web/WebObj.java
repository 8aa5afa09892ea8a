/*
 * Bridges JavaScript in the app's web pages to native features. The page invokes the
 * @JavascriptInterface methods on the WebView's JavaScript thread, and most of them post their
 * work to the UI thread. Results return through jsCallBack, which runs mag.jsCallBack(key, value),
 * or through its JSON overload, which runs mag.jsCallback. setData caches the content config in
 * configJo and commentBar caches the comment bar config; report, getShare, doShare and toComment
 * read them later, so setData has to come first. Activity results, permission results and
 * lifecycle events reach this class only when the host forwards them to onHandlerActivityResult,
 * onHandlerRequestPermissionsResult, onStop and onResume.
 */
package net.duohuo.magappx.common.web;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.ut.device.UTDevice;
import com.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.duohuo.alibctrade.AlibcTradeUtil;
import net.duohuo.cloudad.ExpressRewardVideoHelper;
import net.duohuo.cloudad.OaidHelper;
import net.duohuo.core.ITongdunOperation;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.AppAbilitySplit;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.chat.dataview.FaceRecordDataView;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.circle.OperationHelper;
import net.duohuo.magappx.circle.dialog.CommentRewardDialog;
import net.duohuo.magappx.circle.show.dataview.AudioCoverDataView;
import net.duohuo.magappx.common.activity.AlibcTradeHelperActivity;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.activity.FileDownLoadActivity;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.JsSharePopWindow;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.model.InputBean;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.net.NetParams;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.speech.AIPhoneActivity;
import net.duohuo.magappx.common.speech.SpeechHelper;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.util.GlobalToastUtil;
import net.duohuo.magappx.common.util.LocationComp;
import net.duohuo.magappx.common.util.NetWorkType;
import net.duohuo.magappx.common.util.NotificationsUtils;
import net.duohuo.magappx.common.util.PhoneUtils;
import net.duohuo.magappx.common.util.UrlUtils;
import net.duohuo.magappx.common.util.timerewad.SingleTimeRewardHelper;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.CommentRedPacketPopupWindow;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.tool.RedPackSendActivity;
import net.duohuo.magappx.main.user.tool.SelectRedPackTypeActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class WebObj {
    /**
     * Request code that scanQR passes to startActivityForResult. onHandlerActivityResult matches
     * it and reports the scan text under scanQR, or an empty string when the scan did not end with
     * RESULT_OK.
     */
    public static final int code_qrcode = 4100;
    /**
     * Content config last sent by setData, and null until then. report, getShare, toComment,
     * onResume and the share listener in doShare read keys such as type, contentId, circleId,
     * shareData and red_packet from it.
     */
    JSONObject configJo;
    /**
     * The whole object last passed to commentBar(), kept so the host can read it back through
     * getCommentBar.
     */
    JSONObject commentBar;
    /**
     * The parsed comment_config from the comment bar config; toComment forwards it as the
     * commentConfig extra when it is not null.
     */
    JSONObject commentConfigJo;
    DialogFragment dialog;
    /**
     * Collect settings parsed by collect(); nothing else in this class assigns it.
     */
    public Collect collectss;
    /**
     * The Share built by the latest getShare call made while configJo was set. getShare returns it
     * unchanged when configJo is null, and clearShareInfo resets it.
     */
    private Share share;
    /**
     * Receives the Share that onSharePage builds from the page HTML; share() installs a new one
     * each time it falls back to that path.
     */
    public JsShareDataCallback shareDataCallback;
    /**
     * Reading-time reward timer. setData creates it at most once per WebObj, for content types 101
     * and 201; onStop ends timing and onResume starts it again for the same contentId.
     */
    SingleTimeRewardHelper singleTimeRewardHelper;

    /**
     * Permission request code for location. onHandlerRequestPermissionsResult turns its grant
     * result into setLocation(true) or setLocation(false).
     */
    public final static int WEB_FOR_JSLOCATION_CODE = 4000;
    /**
     * onHandlerRequestPermissionsResult claims this code and takes no further action.
     */
    public final static int WEB_FOR_JSReadPhoneState_CODE = 4001; //<!--读取手机权限 -->
    /**
     * Request code used by getImei1 for READ_PHONE_STATE. The grant result is passed to
     * doGetImei1, so the page gets either the IMEI or an empty string.
     */
    public final static int WEB_FOR_JSReadPhoneState_CODE_GAME = 4002; //<!--读取手机权限 -->
    DizUserCallback dizUserCallback;
    /**
     * Set by the comment reward dialog's refresh listener; onResume reloads the page once and then
     * clears it.
     */
    private boolean refresh = false;
    /**
     * The latest title the page set through setTitle, exposed for the host.
     */
    public String mtitle = "";
    /**
     * Trust level of the current page, computed by toLogin and newExternalWin: 0 untrusted, 1
     * whitelisted, 2 cooperation site. Because it is a field, the login callback in toLogin reads
     * whatever value the most recent of those calls left.
     */
    int urlType = 0;
    /**
     * Bound to the looper of the thread that constructs WebObj. The ad methods use it to clear
     * isLoadingVideoAD one second after an ad loads.
     */
    Handler handler = new Handler();
    /**
     * Guards the two video-ad methods so a second request is ignored while one is loading. It is
     * cleared on error, on reward, or one second after the ad loads.
     */
    boolean isLoadingVideoAD = false;
    /**
     * Access to the host page. jsCallBack and the URL trust checks call getWebView() on it, so
     * those paths need it to be set.
     */
    WebObjCapable webObjCapable;
    /**
     * The host activity. Every UI call and activity start goes through it, and several methods
     * cast it to BaseWebActivity, CommonWebActivity, MallWebActivity or ChatMapActivity to reach
     * extra features.
     */
    MagBaseActivity activity;
    /**
     * Built from the activity at construction; toComment copies its longitude, latitude, MAC
     * address and network state into each comment result.
     */
    NetParams netParams;
    /**
     * Optional host hook for the navigation bar style and the more button; every use null-checks
     * it.
     */
    private NavigationBarCallBack navigationBarCallBack;

    /**
     * Receives a Share assembled from the page HTML during the share() fallback, which ends in
     * onSharePage.
     */
    interface JsShareDataCallback {
        void onComplete(Share share);
    }

    /**
     * Leaves webObjCapable, dizUserCallback and navigationBarCallBack null. jsCallBack and the
     * page trust checks call webObjCapable.getWebView() without a null check, so methods that
     * answer the page need one of the other constructors.
     */
    public WebObj(MagBaseActivity activity) {
        this.activity = activity;
        netParams = new NetParams(activity);
    }

    public WebObj(MagBaseActivity activity, WebObjCapable webObjCapable) {
        this(activity, webObjCapable, null);
    }

    public WebObj(MagBaseActivity activity, WebObjCapable webObjCapable, DizUserCallback dizUserCallback) {
        this(activity, webObjCapable, dizUserCallback, null);
    }

    /**
     * The two shorter constructors chain here, passing null for the callbacks they omit; each use
     * of dizUserCallback and navigationBarCallBack null-checks them.
     */
    public WebObj(MagBaseActivity activity, WebObjCapable webObjCapable, DizUserCallback dizUserCallback, NavigationBarCallBack navigationBarCallBack) {
        this.activity = activity;
        netParams = new NetParams(activity);
        this.webObjCapable = webObjCapable;
        this.dizUserCallback = dizUserCallback;
        this.navigationBarCallBack = navigationBarCallBack;
    }

    /***
     * 分享平台可用方法
     */
    public void sharePlatform() {
        // Reports which share targets the page may offer. For example, with the WeChat id and
        // secret resources set, AppUtil.uninstallSoftware returning true for com.tencent.mm, and
        // neither QQ nor Sina configured, the page receives
        // {"platforms":["WEIXIN","WEIXIN_CIRCLE"]} under availableSharePlatform.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // A platform pair is added only when both its app id and secret string resources are
        // non-empty and the package check passes. An empty resource skips the package check
        // altogether.
        if (!TextUtils.isEmpty(activity.getResources().getString(R.string.wx_appid)) && !TextUtils.isEmpty(activity.getResources().getString(R.string.wx_secret))) {
            if (AppUtil.uninstallSoftware(activity, "com.tencent.mm")) {
                jsonArray.add("WEIXIN");
                jsonArray.add("WEIXIN_CIRCLE");
            }
        }
        if (!TextUtils.isEmpty(activity.getResources().getString(R.string.qq_appid)) && !TextUtils.isEmpty(activity.getResources().getString(R.string.qq_secret))) {
            if (AppUtil.uninstallSoftware(activity, "com.tencent.mobileqq")) {
                jsonArray.add("QQ");
                jsonArray.add("QZONE");
            }
        }
        if (!TextUtils.isEmpty(activity.getResources().getString(R.string.sina_appid)) && !TextUtils.isEmpty(activity.getResources().getString(R.string.sina_secret))) {
            if (AppUtil.uninstallSoftware(activity, "com.sina.weibo")) {
                jsonArray.add("WEIBO");
                jsonArray.add("WEIXIN_CIRCLE");
            }
        }
        jsonObject.put("platforms", jsonArray);
        jsCallBack("availableSharePlatform", jsonObject.toJSONString());
    }

    /**
     * 用于js回调
     *
     * @param key
     * @param o
     */
    public void jsCallBack(String key, Object o) {
        // A null value becomes the empty string; anything else is sent as its toString(), so a
        // JSONObject arrives as JSON text and an enum as its name. Key and value are escaped and
        // placed in single-quoted literals of a javascript: URL loaded into the WebView. That load
        // has to happen on the UI thread, so the JavaScript-thread entry points post before
        // calling this.
        String str = "";
        if (o != null) {
            str = o.toString();
        }
        webObjCapable.getWebView().loadUrl(
                "javascript:mag.jsCallBack('" + escapeJsString(key) + "','" + escapeJsString(str) + "');");
    }

    private static String escapeJsString(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '\\' || ch == '\'' || ch == '"' || ch == '%' || ch == '<' || ch == '>' || ch == '&'
                    || ch < 0x20 || ch == 0x2028 || ch == 0x2029) {
                sb.append(String.format(Locale.US, "\\u%04x", (int) ch));
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * 用于h5新版回调
     */
    public void jsCallBack(JSONObject jsonObject) {
        // The whole object is serialized and escaped once, then evaluated as mag.jsCallback(...),
        // a different page function from the mag.jsCallBack used by the key/value overload. The
        // evaluation result is ignored and any exception is swallowed, so a failure never reaches
        // the page.
        try {
            String parStr = escapeJsString(jsonObject.toJSONString());
            webObjCapable.getWebView().evaluateJavascript("mag.jsCallback('" + parStr + "');", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 视频识别原视频上传触发
     **/
    @JavascriptInterface
    public void recordIdentifyVideo(String jsonStr) {
        // Upload runs only when the shareCloudStorage resource is not local and openVideo is not
        // 0; otherwise a toast says video upload is unsupported. The activity is cast to
        // BaseWebActivity without a check, so this entry point assumes that host.
        activity.runOnUiThread(() -> {
            if (!Ioc.getApplication().getString(R.string.shareCloudStorage).equals("local") && !"0".equals(Ioc.getApplication().getString(R.string.openVideo)))
                ((BaseWebActivity) activity).picUpload().startIdentifyVideo(jsonStr);
            else
                Ioc.get(IDialog.class).showToastLong(activity, "暂不支持上传视频");
        });

    }

    /**
     * 打开人脸识别
     */
    @JavascriptInterface
    public void recognizeUserFace() {
        // This also casts to BaseWebActivity without a check; face recognition itself is reached
        // through that activity's picUpload helper.
        activity.runOnUiThread(() -> ((BaseWebActivity) activity).picUpload().startRecognizeUserFace());
    }

    /**
     * 设置地图位置
     *
     * @param location
     */
    @JavascriptInterface
    public void setSkymapLocation(String location) {
        activity.runOnUiThread(() -> {
            // Valid only when the host is ChatMapActivity, because the cast is unchecked. The
            // page's JSON string is parsed and handed over unchanged.
            JSONObject locationJson = SafeJsonUtil.parseJSONObject(location);
            ((ChatMapActivity) activity).setSkymapLocation(locationJson);
        });
    }

    /**
     * 评论打赏的时候调用
     *
     * @param param
     */
    @JavascriptInterface
    public void showCommentRewardDetail(String param) {
        // Parses comment_id, type (default 1) and reward_link, then opens the reward detail
        // dialog. If the dialog asks for a refresh, only the flag is set; onResume performs the
        // reload, so the page refreshes when the user comes back to it.
        activity.runOnUiThread(() -> {
            JSONObject jsonObject = SafeJsonUtil.parseJSONObject(param);
            int commentId = SafeJsonUtil.getInteger(jsonObject, "comment_id");
            int commentType = SafeJsonUtil.getInteger(jsonObject, "type", 1);
            String reward_link = SafeJsonUtil.getString(jsonObject, "reward_link");
            CommentRewardDialog commentRewardDialog = new CommentRewardDialog(activity, commentId, commentType, reward_link);
            commentRewardDialog.setOnRefreshPageListener(() -> refresh = true);
            commentRewardDialog.show();
        });
    }


    /**
     * 打赏提示
     *
     * @param param
     */
    @JavascriptInterface
    public void rewardToast(String param) {

        activity.runOnUiThread(() -> {
            JSONObject jsonObject = SafeJsonUtil.parseJSONObject(param);
            // A missing, unparsable or empty object shows nothing.
            if (jsonObject == null || jsonObject.size() <= 0)
                return;

            // The toast view is inflated with the application context, filled from title and des,
            // and shown at the top of the screen through GlobalToastUtil.
            View mContentView = LayoutInflater.from(Ioc.getApplicationContext()).inflate(R.layout.layout_global_toast, null);
            TextView title = mContentView.findViewById(butterknife.R.id.title);
            TextView content = mContentView.findViewById(net.duohuo.core.R.id.content);
            title.setText(jsonObject.getString("title"));
            content.setText(jsonObject.getString("des"));
            GlobalToastUtil.showTopToast(Ioc.getApplicationContext(), mContentView);
        });
    }

    @JavascriptInterface
    public void availableSharePlatform() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Has to run on the UI thread because sharePlatform ends in jsCallBack, which
                // loads a URL into the WebView.
                sharePlatform();
            }
        });
    }

    /**
     * 启用返回手势
     */
    @JavascriptInterface
    public void setSwipeBackEnable() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.setSwipeBackEnable(true);
            }
        });
    }

    /**
     * 禁用返回手势
     */
    @JavascriptInterface
    public void setSwipeBackDisable() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.setSwipeBackEnable(false);
            }
        });
    }

    /**
     * 获取导航信息，高度等
     */
    @JavascriptInterface
    public void getNavigationHeight() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                // The navigation bar height is a fixed 48dp converted to pixels, so at a density
                // of 3 the page gets 144; status_height comes from IUtil. Both go back as JSON
                // under getNavigationHeight.
                jsonObject.put("navi_height", IUtil.dip2px(activity, 48));
                jsonObject.put("status_height", IUtil.getStatusHeight());
                jsCallBack("getNavigationHeight", jsonObject.toJSONString());
            }
        });
    }

    /**
     * 开启自定义下拉刷新
     */
    @JavascriptInterface
    public void addRefreshComponent() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike jsCallBack, this path tolerates a missing webObjCapable and simply does
                // nothing.
                if (webObjCapable != null) {
                    webObjCapable.setRefreshAble(true);
                }
            }
        });
    }

    @JavascriptInterface
    public void showNaviAuthor() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Forwarded only when the host supplied a DizUserCallback; otherwise the call is
                // dropped without any reply.
                if (dizUserCallback != null) {
                    dizUserCallback.showNaviAuthor();
                }
            }
        });
    }

    @JavascriptInterface
    public void hideNaviAuthor() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dizUserCallback != null) {
                    dizUserCallback.hideNaviAuthor();
                }
            }
        });
    }

    /**
     * Host hooks for the author bar and the follow state; the page drives them through
     * showNaviAuthor, hideNaviAuthor and followAuthorFromWeb.
     */
    public interface DizUserCallback {
        void showNaviAuthor();

        void hideNaviAuthor();

        void followAuthorFromWeb(int status);
    }

    /**
     * What WebObj needs from the page host: the WebView it calls back into and checks URLs
     * against, a switch for pull-to-refresh, and a location request.
     */
    public interface WebObjCapable {
        String getBaseUrl();

        void setRefreshAble(boolean able);

        MagBizWebView getWebView();

        void getLocation();

    }

    @JavascriptInterface
    public void followAuthorFromWeb(int status) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dizUserCallback != null) {
                    dizUserCallback.followAuthorFromWeb(status);
                }
            }
        });
    }

    @JavascriptInterface
    public void followAuthorFromNative(int status) {
        if (!(activity instanceof BaseWebActivity)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    //定位
    @JavascriptInterface
    public void getLocation() {
        // Only asks the host. The answer reaches the page through setLocation, which
        // onHandlerRequestPermissionsResult calls for WEB_FOR_JSLOCATION_CODE.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webObjCapable != null) {
                    webObjCapable.getLocation();
                }
            }
        });

    }

    public void setLocation(boolean state) {
        // The location lookup runs only when UrlUtils.limitUrlVisit accepts the current page's
        // base URL; otherwise a "page not trusted" toast appears and the page gets no answer. A
        // false state, as passed when permission was not granted, answers getLocation with an
        // empty string.
        if (UrlUtils.limitUrlVisit(UrlUtils.getBaseUrl(webObjCapable.getWebView().getUrl()))) {
            if (!state) {
                jsCallBack("getLocation", "");
            } else {
                try {
                    LocationComp locationComp = Ioc.get(LocationComp.class);
                    // registLocation answers through this callback, so the page's reply can arrive
                    // after setLocation has returned. If getting the component or registering
                    // throws, nothing is sent.
                    locationComp.registLocation(new LocationComp.LocationCallback() {
                        @Override
                        public void onLocation(Location location) {
                            try {
                                // A fix is rejected when it is null or when either coordinate
                                // equals Double.MIN_VALUE or 0; rejected fixes answer with an
                                // empty string.
                                if (location == null || location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE || location.getLatitude() == 0 || location.getLongitude() == 0) {
                                    jsCallBack("getLocation", "");
                                    return;
                                }
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("lat", location.getLatitude());
                                jsonObject.put("lng", location.getLongitude());
                                jsonObject.put("location", "");
                                // A good fix is sent as JSON. For example, latitude 31.2 and
                                // longitude 121.5 produce {"lat":31.2,"lng":121.5,"location":""};
                                // location is always empty here.
                                jsCallBack("getLocation", jsonObject.toJSONString());
                            } catch (Exception e) {
                                // Any failure while building the answer still sends an empty
                                // reply, so the page is not left without a getLocation response.
                                jsCallBack("getLocation", "");
                            }
                        }
                    });
                } catch (Exception e) {

                }
            }
        } else {
            Ioc.get(IDialog.class).showToastLong(activity, "该网页未受信任，请联系站长处理！");
        }

    }

    @JavascriptInterface
    public void mapPick() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The webpick extra puts ChatMapActivity into pick mode. Its mapinfor result comes
                // back through onHandlerActivityResult under map_Pick_code and is sent to the page
                // as mapPick.
                Intent intent = new Intent(activity, ChatMapActivity.class);
                intent.putExtra("webpick", true);
                activity.startActivityForResult(intent, CommonWebActivity.map_Pick_code);
            }
        });

    }

    @JavascriptInterface
    public void showLocation(String baseinfor) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Maps the page's lat, lng, name and address onto the extras ChatMapActivity
                // reads, together with the flag for a view-only map of that point.
                JSONObject jsonObject = SafeJsonUtil.parseJSONObject(baseinfor);
                Intent intent = new Intent(activity, ChatMapActivity.class);
                intent.putExtra("latitude", SafeJsonUtil.getDouble(jsonObject, "lat"));
                intent.putExtra("longitude", SafeJsonUtil.getDouble(jsonObject, "lng"));
                intent.putExtra("title", SafeJsonUtil.getString(jsonObject, "name"));
                intent.putExtra("des", SafeJsonUtil.getString(jsonObject, "address"));
                intent.putExtra("isWatching", true);//查看地图标识
                activity.startActivity(intent);
            }
        });
    }

    @JavascriptInterface
    public void setData(final String json) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Replaces configJo with the new config. If parsing throws, the catch below
                    // leaves the previous config in place and skips the rest of the method.
                    configJo = JSON.parseObject(json);
                    // Voice controls are set up again on every setData call when the host is a
                    // CommonWebActivity.
                    if (activity != null && activity instanceof CommonWebActivity) {//设置语音控件
                        ((CommonWebActivity) activity).initVoice();
                    }

                    // doShare reads the same dotted red_packet.has_red_packet key to decide on the
                    // share red packet. Here it only toggles the red dot on the share icon, if the
                    // layout has one.
                    boolean isHasRedPacket = SafeJsonUtil.getBoolean(configJo, "red_packet.has_red_packet");
                    ImageView shareIconRedIV = activity.findViewById(R.id.share_icon_red);
                    if (shareIconRedIV != null)
                        shareIconRedIV.setVisibility(isHasRedPacket ? View.VISIBLE : View.GONE);

                    if (getConfigJo() != null) {
                        int type = SafeJsonUtil.getInteger(getConfigJo(), "type");
                        // Content types 201 and 101 start the reading reward timer with contentId.
                        // The helper is created only on the first such setData; later calls leave
                        // it and its timer as they are.
                        if (type == 201 || type == 101) {//开启阅读奖励计时
                            if (singleTimeRewardHelper == null) {
                                singleTimeRewardHelper = new SingleTimeRewardHelper("readCircleContent");
                                singleTimeRewardHelper.timeStart(getConfigJo().getString("contentId"));
                            }
                        }
                    }


                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * 分享卡片数据源
     *
     * @param json
     */
    @JavascriptInterface
    public void shareCard(final String json) {
        // An empty JSON string or a missing activity returns before anything is posted.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JsSharePopWindow jsSharePopWindow = new JsSharePopWindow(activity, json);

                jsSharePopWindow.setCallBack(new JsSharePopWindow.CallBack() {
                    @Override
                    public void onShareSuccess(String platform) {
                        super.onShareSuccess(platform);

                        // A successful share reports the platform name under shareSuccess and
                        // closes the window. A cancel reports shareFailed and leaves the window
                        // open.
                        jsCallBack("shareSuccess", platform);
                        jsSharePopWindow.dismiss();
                    }

                    @Override
                    public void onShareCancle(String platform) {
                        super.onShareCancle(platform);

                        jsCallBack("shareFailed", platform);
                    }
                });

                jsSharePopWindow.show(activity);
            }
        });
    }


    /**
     * Returns the cached config, which is null before the first setData.
     */
    public JSONObject getConfigJo() {
        return configJo;
    }

    @JavascriptInterface
    public void report(String json) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // setData must already have run, because configJo is read here without a null
                // check.
                JSONObject reportData = JSON.parseObject(json);
                String toUserId = configJo.getString("toUserId");
                String circleId = configJo.getString("circleId");
                String contentId = configJo.getString("contentId");
                String url = configJo.getString("url");
                String commentId = configJo.getString("commentId");
                String type = "";
                // The report type comes from the page data first and from configJo second; with
                // neither, nothing is reported.
                if (TextUtils.isEmpty(reportData.getString("type"))) {
                    if (TextUtils.isEmpty(configJo.getString("type"))) {
                        return;
                    }
                    type = configJo.getString("type");
                } else {
                    type = reportData.getString("type");
                }

                // Each id key present in the page data overrides the one from configJo, whatever
                // its value.
                if (reportData.containsKey("toUserId")) {
                    toUserId = reportData.getString("toUserId");
                }
                if (reportData.containsKey("circleId")) {
                    circleId = reportData.getString("circleId");
                }
                if (reportData.containsKey("contentId")) {
                    contentId = reportData.getString("contentId");
                }
                if (reportData.containsKey("url")) {
                    url = reportData.getString("url");
                }
                if (reportData.containsKey("commentId")) {
                    commentId = reportData.getString("commentId");
                }

                // contentId and circleId are written back into reportData only when non-empty, so
                // reportWeb receives the merged ids.
                if (!TextUtils.isEmpty(contentId)) {
                    reportData.put("contentId", contentId);
                }
                if (!TextUtils.isEmpty(circleId)) {
                    reportData.put("circleId", circleId);
                }
                ReportComp reportComp = new ReportComp(activity, toUserId);
                // Types 1, 5 and 14 have dedicated report calls; any other type goes to reportWeb
                // with the URL, the type and the merged data. For example, page data
                // {"type":"5","commentId":"9"} with configJo circleId "3" and contentId "7" calls
                // reportThreadComment("3", "7", "9").
                if ("1".equals(type)) {//微社区帖子
                    reportComp.reportThreadDetail(circleId, contentId);
                } else if ("5".equals(type)) {//微社区评论

                    reportComp.reportThreadComment(circleId, contentId, commentId);
                } else if ("14".equals(type)) {//门户资讯
                    reportComp.reportPortalInfo(contentId, commentId);
                } else {
                    reportComp.reportWeb(url, type, reportData);
                }
            }
        });
    }

    @JavascriptInterface
    public void getDeviceId() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reports the id that UTDevice.getUtdid returns for the application context.
                jsCallBack("getDeviceId", UTDevice.getUtdid(Ioc.getApplicationContext()));
            }
        });
    }

    @JavascriptInterface
    public void getOaid() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // OaidHelper answers through OnIdsAvalid, and that answer is posted to the UI
                // thread before jsCallBack touches the WebView.
                OaidHelper helper = new OaidHelper(new OaidHelper.AppIdsUpdater() {
                    @Override
                    public void OnIdsAvalid(String oaid) {
                        activity.runOnUiThread(() -> jsCallBack("getOaid", oaid));
                    }
                });
                helper.getDeviceIds(activity);
            }
        });
    }

    @JavascriptInterface
    public void getAndroidVersion() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sends Build.VERSION.SDK_INT as a decimal string.
                jsCallBack("getAndroidVersion", Build.VERSION.SDK_INT + "");
            }
        });
    }

    @JavascriptInterface
    public void getImei1() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // From API 29 the IMEI is not read and the page gets an empty string. On API 23 to
                // 28 the READ_PHONE_STATE permission is checked first; below API 23 the IMEI is
                // read directly.
                if (Build.VERSION.SDK_INT >= 29) {
                    doGetImei1(false);
                } else if (Build.VERSION.SDK_INT >= 23) {
                    //2. 权限检测
                    List<String> permissions = new ArrayList<>();

                    //检查电话权限
                    int permissionTel = ActivityCompat.checkSelfPermission(activity,
                            Manifest.permission.READ_PHONE_STATE);
                    if (permissionTel != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.READ_PHONE_STATE);
                    }
                    //3. 权限请求
                    if (permissions.size() != 0) {
                        // When the permission is missing, an explanatory dialog is shown and its
                        // confirm button requests the permission with
                        // WEB_FOR_JSReadPhoneState_CODE_GAME. The page's answer then comes from
                        // onHandlerRequestPermissionsResult, not from here.
                        Ioc.get(IDialog.class).showDialog(activity, "提示", "为了确保游戏功能正常使用，需要申请手机电话权限", "", "确定", new DialogCallBack() {
                            @Override
                            public void onClick(int which) {
                                ActivityCompat.requestPermissions(activity,
                                        permissions.toArray(new String[0]), WEB_FOR_JSReadPhoneState_CODE_GAME);
                            }
                        });
                    } else {
                        doGetImei1(true);
                    }
                } else {
                    doGetImei1(true);
                }
            }
        });
    }

    /**
     * Sends the IMEI from PhoneUtils when result is true and an empty string otherwise; either way
     * the page gets one getImei1 reply per call.
     */
    private void doGetImei1(boolean result) {
        String imei = "";
        if (result) {
            imei = PhoneUtils.getPhoneImei(activity);
        }
        jsCallBack("getImei1", imei);
    }

    @JavascriptInterface
    public void getAppAuthKey() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject data = new JSONObject();
                String auth = "";
                // The auth value is requested from ITongdunOperation only when the
                // android_partner_key resource is set; otherwise the page receives {"auth":""}.
                if (!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))) {
                    auth = Ioc.get(ITongdunOperation.class).onEvent(Ioc.getApplicationContext());
                }
                data.put("auth", auth);
                jsCallBack("getAppAuthKey", data.toJSONString());
            }
        });
    }


    @JavascriptInterface
    public void closeWin() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A CommonWebActivity closes through its own closeWin. An IndexTabActivity host is
                // never finished, so a tab page ignores this call; any other host finishes.
                if (activity instanceof CommonWebActivity) {
                    ((CommonWebActivity) activity).closeWin();
                } else if (!(activity instanceof IndexTabActivity)) {//tab页中不关闭
                    activity.finish();
                }
            }
        });
    }

    @JavascriptInterface
    public void previewImage(final String configStr) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Expects {"pics":[...],"current":n,"user_name":...}, and the pics array is copied
                // into a String[] for PhotoPagerActivity. A missing current becomes 0 through
                // getIntValue. The zoom-in transition is set right after startActivity, which is
                // when overridePendingTransition applies.
                JSONObject data = JSONObject.parseObject(configStr);
                Intent intent = new Intent(activity, PhotoPagerActivity.class);
                JSONArray ja = data.getJSONArray("pics");
                String[] pics = new String[ja.size()];
                for (int i = 0; i < ja.size(); i++) {
                    pics[i] = ja.getString(i);
                }
                intent.putExtra("pics", pics);
                intent.putExtra("index", data.getIntValue("current"));
                intent.putExtra("userName", SafeJsonUtil.getString(data, "user_name"));
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
            }
        });
    }

    @JavascriptInterface
    public void picPick(final String configStr) {
        // Hosts that are not BaseWebActivity return before posting, because picking goes through
        // that activity's picUpload helper; filePick, previewFile and camera use the same guard.
        if (!(activity instanceof BaseWebActivity)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // After the trusted-URL check, limit_count is passed as the item count, and
                // allow_video equal to 1 lets videos in.
                if (UrlUtils.limitUrlVisit(UrlUtils.getBaseUrl(webObjCapable.getWebView().getUrl()))) {
                    JSONObject data = JSONObject.parseObject(configStr);
                    int count = SafeJsonUtil.getInteger(data, "limit_count");
                    boolean isAllowVideo = SafeJsonUtil.getInteger(data, "allow_video") == 1;
                    ((BaseWebActivity) activity).picUpload().getPicFromPhoto(count, isAllowVideo);
                } else {
                    Ioc.get(IDialog.class).showToastLong(activity, "该网页未受信任，请联系站长处理！");
                }
            }
        });
    }

    @JavascriptInterface
    public void filePick(final String configStr) {
        if (!(activity instanceof BaseWebActivity)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The parsed config is handed to picUpload().filePick unchanged, and no URL trust
                // check is made here.
                JSONObject data = JSONObject.parseObject(configStr);
                ((BaseWebActivity) activity).picUpload().filePick(data);
            }
        });
    }

    @JavascriptInterface
    public void previewFile(final String configStr) {
        if (!(activity instanceof BaseWebActivity)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Builds the file viewer request through UrlSchemeProxy from url, id, name,
                // file_type and watermark_text.
                JSONObject data = JSONObject.parseObject(configStr);
                UrlSchemeProxy.fileLook(activity)
                        .url(SafeJsonUtil.getString(data, "url"))
                        .id(SafeJsonUtil.getString(data, "id"))
                        .fileName(SafeJsonUtil.getString(data, "name"))
                        .fileType(SafeJsonUtil.getString(data, "file_type"))
                        .watermark_text(SafeJsonUtil.getString(data, "watermark_text"))
                        .go();
            }
        });
    }

    @JavascriptInterface
    public void camera(final String configStr) {
        if (!(activity instanceof BaseWebActivity)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Video capture is used only when the page sets allow_video to "1" and
                // FileUploaderUtil.isVideable("1") agrees; otherwise a photo is taken.
                if (UrlUtils.limitUrlVisit(UrlUtils.getBaseUrl(webObjCapable.getWebView().getUrl()))) {
                    LogUtil.i("dev1", "configStr: " + configStr);
                    JSONObject data = JSONObject.parseObject(configStr);
                    String allowVideo = SafeJsonUtil.getString(data, "allow_video");
                    if ("1".equals(allowVideo) && FileUploaderUtil.isVideable("1")) {
                        ((BaseWebActivity) activity).picUpload().getVideoPicFromCamera();
                    } else {
                        ((BaseWebActivity) activity).picUpload().getPicFromCamera();
                    }

                } else {
                    Ioc.get(IDialog.class).showToastLong(activity, "该网页未受信任，请联系站长处理！");
                }
            }
        });
    }

    /**
     * 收藏配置
     *
     * @param share
     */
    public void collect(String share) {
        // Not a page entry point: the host calls it with share JSON, which is parsed into the
        // Collect settings.
        collectss = JSON.parseObject(share, Collect.class);
    }

    // 扫描二维码，回调scanQR
    @JavascriptInterface
    public void scanQR() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // CaptureActivity reads the deal extra, set here to "false"; the result comes back
                // under code_qrcode.
                Intent intent = new Intent(activity, CaptureActivity.class);
                intent.putExtra("deal", "false");
                activity.startActivityForResult(intent, code_qrcode);
            }
        });
    }

    @JavascriptInterface
    public void actionSheet(final String config) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ActionSheet actionSheet = new ActionSheet(activity);
                // The config must be a JSON array of strings, one per sheet item. The chosen item
                // is sent back under actionSheet as its string form.
                List<String> ja = JSON.parseArray(config, String.class);
                actionSheet.setItems(ja);
                actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener() {
                    @Override
                    public void onAction(Object item) {
                        jsCallBack("actionSheet", item);
                    }
                });
                actionSheet.show(activity);
            }
        });
    }

    @JavascriptInterface
    public void toast(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showToast(msg);
            }
        });
    }

    @JavascriptInterface
    public void dialog(final String confingStr) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A missing title, content or buttons key keeps its default: a prompt title, empty
                // content, and cancel/confirm labels. buttons[0] replaces the left label and
                // buttons[1] the right one, so ["No"] changes only the left button.
                final JSONObject data = JSONObject.parseObject(confingStr);
                String title = "提示";
                if (data.containsKey("title")) {
                    title = data.getString("title");
                }
                String content = "";
                if (data.containsKey("content")) {
                    content = data.getString("content");
                }
                String leftButton = "取消";
                String rightButton = "确定";
                if (data.containsKey("buttons")) {
                    JSONArray ja = data.getJSONArray("buttons");
                    if (ja.size() > 0) {
                        leftButton = ja.getString(0);
                    }
                    if (ja.size() > 1) {
                        rightButton = ja.getString(1);
                    }
                }
                Ioc.get(IDialog.class).showDialog(activity, title, content, leftButton, rightButton, new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        String key = "dialogSuccess";
                        // A which value of -1, which is DialogInterface.BUTTON_POSITIVE, reports
                        // dialogSuccess. Every other value reports dialogCancel. Both are sent
                        // with an empty value.
                        if (which != -1) {
                            key = "dialogCancel";
                        }
                        jsCallBack(key, null);
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void progress() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the activity's progress indicator with no message; the page has to call
                // hideProgress to dismiss it.
                activity.showProgress("");
            }
        });
    }

    @JavascriptInterface
    public void hideProgress() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideProgress();
            }
        });
    }

    @JavascriptInterface
    public void setTitle(final String title) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The title is stored in mtitle before it is shown, so the host can read back the
                // page's latest title.
                mtitle = title;
                activity.setTitle(title);
            }
        });
    }

    @JavascriptInterface
    public void showNavigation() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skipped when the activity has no navigator; hideNavigation has the same guard.
                if (activity.getNavigator() != null) {
                    activity.getNavigator().show();
                }
            }
        });
    }

    @JavascriptInterface
    public void hideNavigation() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.getNavigator() != null) {
                    activity.getNavigator().hide();
                }
            }
        });
    }

    @JavascriptInterface
    public void setNavigationColor(final String color) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Color.parseColor throws IllegalArgumentException for strings it cannot parse,
                // such as "red1", and the catch then drops the whole call. A parsable color goes
                // to the bg view when the layout has one, or else to the navigator itself, and
                // then to the navigator line and the status bar spacer.
                try {
                    if (activity.getNavigator() != null) {
                        View bg = activity.findViewById(R.id.bg);
                        if (bg != null) {
                            bg.setBackgroundColor(Color.parseColor(color));
                        } else {
                            activity.getNavigator().setBackgroundColor(Color.parseColor(color));
                        }
                        activity.getNavigator().setNaviLineBackgroundColor(Color.parseColor(color));


                        View view = activity.findViewById(R.id.blank_for_statue);
                        if (view != null) {
                            view.setBackgroundColor(Color.parseColor(color));
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @JavascriptInterface
    public void hideMore() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (activity.getNavigator() != null) {
                        // MallWebActivity hosts hide the navigator's primary action and other
                        // hosts hide its second action; the host callback, when present, is told
                        // as well.
                        if (activity instanceof MallWebActivity) {
                            activity.getNavigator().hideAction();
                        } else {
                            activity.getNavigator().hideSecondAction();
                        }
                    }
                    if (navigationBarCallBack != null) {
                        navigationBarCallBack.hideMore();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @JavascriptInterface
    public void showMore() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (activity.getNavigator() != null) {
                        // Mirrors hideMore, using the matching show calls.
                        if (activity instanceof MallWebActivity) {
                            activity.getNavigator().showAction();
                        } else {
                            activity.getNavigator().showSecondAction();
                        }
                    }
                    if (navigationBarCallBack != null) {
                        navigationBarCallBack.showMore();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @JavascriptInterface
    public void tel(final String phone) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call is
                    // placed. A SecurityException from startActivity is ignored.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    activity.startActivity(intent);
                } catch (SecurityException e) {
                }
            }
        });
    }

    @JavascriptInterface
    public void sms(final String confingStr) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Opens the SMS composer for phone, with content prefilled through the
                    // sms_body extra; any failure, including a missing config, is ignored.
                    JSONObject data = JSONObject.parseObject(confingStr);
                    Uri smsToUri = Uri.parse("smsto:" + data.getString("phone"));
                    Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                    intent.putExtra("sms_body", data.getString("content"));
                    activity.startActivity(intent);

                } catch (Exception e) {
                }
            }
        });
    }

    @JavascriptInterface
    public void toLogin() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Nothing happens when the page URL yields no base URL.
                String url = UrlUtils.getBaseUrl(webObjCapable.getWebView().getUrl());
                if (!TextUtils.isEmpty(url)) {
                    SiteConfig siteConfig = Ioc.get(SiteConfig.class);
                    urlType = 0;
                    // Trust level 1 applies when the host is an IP address, the host is in
                    // SiteConfig.domainWhite, MallHelper.isMallSafeUrl accepts the URL, or the
                    // host is the one fixed host named in the code. Level 2 applies when the host
                    // is in domainCooperation; otherwise the level stays 0.
                    if (UrlUtils.isHostIP(url) || UrlUtils.isWhiteDomain(siteConfig.domainWhite, UrlUtils.getHost(url)) || MallHelper.isMallSafeUrl(url)
                    || "paycontent.sapp.vendorcloud.example".equals(UrlUtils.getHost(url))) {//是白名单视为信任
                        urlType = 1;
                    } else if (UrlUtils.isWhiteDomain(siteConfig.domainCooperation, UrlUtils.getHost(url))) {//合作网站，
                        urlType = 2;
                    }
                    // Levels 1 and 2 go through UserApi.afterLogin, whose two handled outcomes are
                    // onLogin and onLoginCanceled. Level 0 shows the "page not trusted" toast.
                    if (urlType > 0) {
                        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {

                            @Override
                            public void onLogin() {
                                // Whitelisted pages receive the stored user token. Cooperation
                                // sites instead receive a union token fetched from the server,
                                // along with the same name, sex, user_id and head fields.
                                if (urlType == 1) {
                                    JSONObject jo = new JSONObject();
                                    UserPreference userPreference = Ioc.get(UserPreference.class);
                                    jo.put("token", userPreference.getToken());
                                    jo.put("name", userPreference.getName());
                                    jo.put("sex", userPreference.getSex());
                                    jo.put("user_id", userPreference.getUserId());
                                    jo.put("head", userPreference.getHead());
                                    jsCallBack("loginSuccess", jo.toJSONString());
                                } else {//为合作网站客户端添加用户标识
                                    // The response's data field becomes the token, and the
                                    // progress indicator is suppressed for this request.
                                    Net net = Net.url("https://app.vendor.example/mag/cloud/cloud/getUnionToken");
                                    net.showProgress(false);
                                    net.get(new Task<Result>() {
                                        @Override
                                        public void onResult(Result result) {
                                            String unionToken = result.json().getString("data");
                                            JSONObject jo = new JSONObject();
                                            UserPreference userPreference = Ioc.get(UserPreference.class);
                                            jo.put("token", unionToken);
                                            jo.put("name", userPreference.getName());
                                            jo.put("sex", userPreference.getSex());
                                            jo.put("user_id", userPreference.getUserId());
                                            jo.put("head", userPreference.getHead());
                                            jsCallBack("loginSuccess", jo.toJSONString());
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onLoginCanceled() {
                                super.onLoginCanceled();
                                // A cancelled login is reported as loginCancelled with an empty
                                // value.
                                jsCallBack("loginCancelled", "");
                            }
                        });
                    } else {
                        Ioc.get(IDialog.class).showToastLong(activity, "该网页未受信任，请联系站长处理！");
                    }

                }
            }
        });
    }

    @JavascriptInterface
    public void toUserHome(final String user_id) {
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // user_id is forwarded as a string extra; toUserHomeByName uses the username extra
                // instead.
                Intent intent = new Intent(activity, UserHomeActivity.class);
                intent.putExtra("user_id", user_id);
                activity.startActivity(intent);
            }
        });
    }

    @JavascriptInterface
    public void toUserHomeByName(String username) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(activity, UserHomeActivity.class);
                intent.putExtra("username", username);
                activity.startActivity(intent);

            }
        });
    }

    @JavascriptInterface
    public void toChat(final String user_id) {
        // The chat ability is checked on the JavaScript thread before posting, so with chat
        // disabled the call does nothing; the page URL trust check follows on the UI thread.
        if (!AppAbilitySplit.judgeChat()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (UrlUtils.limitUrlVisit(UrlUtils.getBaseUrl(webObjCapable.getWebView().getUrl()))) {
                    Intent intent = new Intent(activity, ChatView.class);
                    intent.putExtra("id", user_id);
                    activity.startActivity(intent);
                } else {
                    Ioc.get(IDialog.class).showToastLong(activity, "该网页未受信任，请联系站长处理！");
                }

            }
        });
    }

    @JavascriptInterface
    public void chat(final String text) {
        if (!AppAbilitySplit.judgeChat()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (UrlUtils.limitUrlVisit(UrlUtils.getBaseUrl(webObjCapable.getWebView().getUrl()))) {
                    UserApi.afterLogin(activity, new UserApi.LoginCallBack() {

                        @Override
                        public void onLogin() {
                            // After login, the page's user_id is prefixed with
                            // MagappChatCore.user_prefix to form the chat id. The whole original
                            // JSON text is passed along as the goods extra.
                            JSONObject jsonObject = JSON.parseObject(text);

                            Intent intent = new Intent(activity, ChatView.class);
                            intent.putExtra("id", MagappChatCore.user_prefix + jsonObject.getString("user_id"));
                            intent.putExtra("name", jsonObject.getString("user_name"));
                            intent.putExtra("goods", text);
                            activity.startActivity(intent);
                        }

                    });
                } else {
                    Ioc.get(IDialog.class).showToastLong(activity, "该网页未受信任，请联系站长处理！");
                }
            }

        });
    }

    @JavascriptInterface
    public void sappHome(final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MallHelper.removeToLast(text);
            }
        });
    }

    @JavascriptInterface
    public void commentBar(final String config) {
        if (!(activity instanceof BaseWebActivity)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each key is applied only when present, in this order. A failure on any key, such
                // as a non-numeric currentPage, skips the remaining keys because one catch covers
                // them all.
                try {
                    CommentBar commentBar = ((BaseWebActivity) activity).commentBar();
                    JSONObject data = JSONObject.parseObject(config);
                    // The raw config is stored before anything is applied, so getCommentBar
                    // reflects the latest call even if applying fails.
                    WebObj.this.commentBar = data;
                    if (data.containsKey("show_page")) {
                        commentBar.showPage(data.getBoolean("show_page"));
                    }
                    if (data.containsKey("show_applaud")) {
                        commentBar.showApplaud(data.getBoolean("show_applaud"));
                    }
                    if (data.containsKey("show_share")) {
                        commentBar.showShare(data.getBoolean("show_share"));
                    }
                    if (data.containsKey("hint")) {
                        commentBar.hint(data.getString("hint"));
                    }
                    if (data.containsKey("bottomHint")) {
                        // An empty bottomHint is ignored rather than clearing the current hint.
                        if (!TextUtils.isEmpty(data.getString("bottomHint")))
                            commentBar.bottomHint(data.getString("bottomHint"));
                    }
                    // has_reply_red_packet equal to 1 adds the reply red packet icon; other values
                    // do not remove it.
                    if (1 == SafeJsonUtil.getInteger(data, "has_reply_red_packet")) {
                        commentBar.replyRedPackIcon();
                    }
                    if (data.containsKey("currentPage")) {
                        int currentPage = data.getInteger("currentPage");
                        commentBar.currentPage(currentPage);
                    }
                    if (data.containsKey("totalPage")) {
                        int totalPage = data.getInteger("totalPage");
                        commentBar.totalPage(totalPage);
                    }
                    if (data.containsKey("applaud")) {
                        boolean applaud = data.getBoolean("applaud");
                        commentBar.applaud(applaud);
                    }
                    if (data.containsKey("reply_count")) {
                        int reply_count = data.getInteger("reply_count");
                        commentBar.replyCount(reply_count);
                    }
                    if (data.containsKey("applaud_count")) {
                        int applaud_count = data.getInteger("applaud_count");
                        commentBar.zanNumber(applaud_count);
                    }
                    if (data.containsKey("default_text")) {
                        String default_text = data.getString("default_text");
                        commentBar.defaultText(default_text);
                    }
                    if (data.containsKey("allow_type")) {
                        String allowType = data.getString("allow_type");

                        commentBar.allowType(allowType);
                    }
                    if (data.containsKey("to_user_name")) {
                        commentBar.setToUserName(data.getString("to_user_name"));
                    }
                    if (data.containsKey("bottom_style")) {
                        // Only the presence of the key matters; its value is not read.
                        commentBar.setBottomStyle();
                    }
                    if (data.containsKey("comment_config")) {
                        // comment_config is kept parsed for toComment and also passed to the bar
                        // as text.
                        commentConfigJo = SafeJsonUtil.parseJSONObject(data.getString("comment_config"));
                        commentBar.setCommentConfig(data.getString("comment_config"));
                    }

                } catch (Exception e) {
                }
            }
        });
    }

    public JSONObject getCommentBar() {
        return commentBar;
    }

    public JSONObject getCommentConfigJo() {
        return commentConfigJo;
    }

    /**
     * 打开评论输入页
     *
     * @param config
     */
    @JavascriptInterface
    public void toComment(final String config) {
        // Hosts other than BaseWebActivity return before posting.
        if (!(activity instanceof BaseWebActivity)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {

                    @Override
                    public void onLogin() {
                        JSONObject data = JSONObject.parseObject(config);
                        // The success callback is stored in a static field of
                        // CommonCommentActivity before that activity starts, so the comment screen
                        // can report back through it; a later toComment replaces it.
                        CommonCommentActivity.commonCommentCallBack = new CommonCommentActivity.CommonCommentCallBack() {
                            @Override
                            public void onCommentSuccess(InputBean inputBean) {
                                JSONObject jsonObject = new JSONObject();
                                // webAddALabel wraps bare http and https addresses, and
                                // string2Json then escapes the content, turning a quote into \"
                                // and a slash into \/. Audio comments (media type 3) send no
                                // content.
                                String result = webAddALabel(inputBean.getContent());
                                String resultJson = string2Json(result);
                                if (inputBean.getMediaType() != 3) {
                                    jsonObject.put("content", resultJson);
                                }
                                // source, like the uploadType extra below, depends on configJo
                                // type: type 1 maps to "2" and anything else, including a missing
                                // config, maps to "1".
                                jsonObject.put("source", FileUploaderUtil.getUploaderString(SafeJsonUtil.getInteger(configJo, "type") == 1 ? "2" : "1"));
                                if (!TextUtils.isEmpty(inputBean.getVestUserId())) {
                                    jsonObject.put("vest_id", inputBean.getVestUserId());
                                }

                                if (!TextUtils.isEmpty(inputBean.getAtUserIds())) {
                                    jsonObject.put("users", inputBean.getAtUserIds());
                                }
                                // Media type 2 adds a video field holding escaped JSON of pic_aid
                                // and video_aid. Type 3 adds audio_url, adds voice with the audio
                                // id, and adds the duration as both audio_duration and
                                // voice_duration. Type 1 adds pics only when picture ids exist.
                                if (inputBean.getMediaType() == 2) {
                                    JSONObject object = new JSONObject();
                                    object.put("pic_aid", inputBean.getThumbAid());
                                    object.put("video_aid", inputBean.getVideoAid());
                                    jsonObject.put("video", string2Json(object.toJSONString()));
                                } else if (inputBean.getMediaType() == 3) {
                                    jsonObject.put("audio_url", inputBean.getAudioUrl());
                                    jsonObject.put("audio_duration", inputBean.getDuration());
                                    jsonObject.put("voice", inputBean.getAudioAid());
                                    jsonObject.put("voice_duration", inputBean.getDuration());
                                } else if (inputBean.getMediaType() == 1 && !TextUtils.isEmpty(inputBean.getPicAids())) {
                                    jsonObject.put("pics", inputBean.getPicAids());
                                }
                                if (netParams != null) {
                                    jsonObject.put("lng", netParams.getLongitude());
                                    jsonObject.put("lat", netParams.getLatitude());
                                    jsonObject.put("mac_address", netParams.getMacAddress());
                                    jsonObject.put("network_state", netParams.getNetworkState());
                                }

                                // The object goes through the Object overload, so the page
                                // receives its JSON text under comment. The cached draft text and
                                // mentioned users are then cleared.
                                jsCallBack("comment", jsonObject);
                                //清除缓存
                                CacheUtils.putString(activity, CacheUtils.commentKey, "");
                                CacheUtils.putString(activity, CacheUtils.commentAtUsers, "");
                            }
                        };
                        Intent webIntent = new Intent(activity, CommonCommentActivity.class);
                        // The comment screen is prefilled from the page's default_text,
                        // allow_type, to_user_name and hint, and magCommentType is fixed at 1.
                        webIntent.putExtra("commentContent", SafeJsonUtil.getString(data, "default_text"));
                        webIntent.putExtra("picupload", "open");
                        webIntent.putExtra("uploadType", SafeJsonUtil.getInteger(configJo, "type") == 1 ? "2" : "1");
                        webIntent.putExtra("allowType", SafeJsonUtil.getString(data, "allow_type"));
                        webIntent.putExtra("toUserName", SafeJsonUtil.getString(data, "to_user_name"));
                        webIntent.putExtra("magCommentHint", SafeJsonUtil.getString(data, "hint"));
                        webIntent.putExtra("magCommentType", 1);
                        // commentConfig is sent only after the comment bar has supplied a
                        // comment_config.
                        if (getCommentConfigJo()!=null){
                            webIntent.putExtra("commentConfig",getCommentConfigJo().toJSONString());
                        }
                        activity.startActivity(webIntent);
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void newWin(final String link) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // UrlScheme decides how the link opens; modelWin does the same and adds a
                // bottom-slide transition.
                UrlScheme.toUrl(activity, link);
            }
        });
    }

    @JavascriptInterface
    public void modelWin(final String link) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UrlScheme.toUrl(activity, link);
                activity.overridePendingTransition(R.anim.push_bottom_in, R.anim.alpha_out);
            }
        });

    }

    /**
     * Returns true for the four request codes this class starts, whatever the result code, so the
     * host can skip its own handling. data is read only when the result is RESULT_OK.
     */
    public boolean onHandlerActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CommonWebActivity.phone_bind_code) {//手机号关联
                jsCallBack("phoneBindSuccess", data.getStringExtra("phone"));
            } else if (requestCode == CommonWebActivity.map_Pick_code) {//地图选点
                jsCallBack("mapPick", data.getStringExtra("mapinfor"));
            } else if (requestCode == code_qrcode) {//二维码
                jsCallBack("scanQR", data.getStringExtra("result"));
            } else if (requestCode == 4152) {//邮箱绑定
                jsCallBack("emailBindSuccess", data.getStringExtra("mail"));
            }
        } else {
            // Only the QR scan reports a cancellation, as an empty scanQR value; cancelled phone,
            // map or email screens send nothing.
            if (requestCode == code_qrcode) {//二维码取消
                jsCallBack("scanQR", "");
            }
        }

        if (requestCode == CommonWebActivity.phone_bind_code || requestCode == CommonWebActivity.map_Pick_code || requestCode == code_qrcode || requestCode == 4152) {
            return true;
        }

        return false;
    }

    /**
     * 邮箱管理
     */
    @JavascriptInterface
    public void emailBind() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Opens the email screen for the current user's name. 4152 is the request code
                // that onHandlerActivityResult matches to report emailBindSuccess with the mail
                // extra.
                UrlSchemeProxy.email(activity)
                        .type("type_email_bind")
                        .name(Ioc.get(UserPreference.class).getName())
                        .goForResult(4152);
            }
        });
    }

    /**
     * 手机号管理
     */
    @JavascriptInterface
    public void phoneBind() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity,
                        ChangePhoneActivity.class);
                // The code extra 1004 is passed through to ChangePhoneActivity, and the bound
                // number comes back under phone_bind_code as phoneBindSuccess.
                intent.putExtra("code", "1004");
                activity.startActivityForResult(intent, CommonWebActivity.phone_bind_code);
            }
        });
    }

    /**
     * 给外部去获取分享信息
     *
     * @param doc
     */
    @JavascriptInterface
    public void onSharePage(final String doc) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Second half of the share() fallback. The page sends its body HTML, the first img
                // src becomes the picture, the title and URL come from the WebView, and the
                // description is the fixed click-for-details text.
                Share share = new Share();
                Document document = Jsoup.parse(doc);
                share.pic = document.select("img").size() > 0 ? document.select("img").get(0).attr("src") : "";

                if (activity instanceof BaseWebActivity)
                    share.title = ((BaseWebActivity) activity).webView.getTitle();
                if (activity instanceof BaseWebActivity)
                    share.url = ((BaseWebActivity) activity).webView.getUrl();
                share.description = "点击查看详情";

                // Without a URL no share is produced and the pending callback is not called.
                if (TextUtils.isEmpty(share.url)) {
                    return;
                }
                if (shareDataCallback != null) {
                    shareDataCallback.onComplete(share);
                }
            }
        });
    }

    public void setShareDataCallback(JsShareDataCallback shareDataCallback) {
        this.shareDataCallback = shareDataCallback;
    }

    /**
     * Stops reading-time counting when the host stops.
     */
    public void onStop() {
        //阅读内容结束
        if (singleTimeRewardHelper != null) {
            singleTimeRewardHelper.timeEnd();
        }
    }

    /**
     * Restarts reading-time counting with the contentId from configJo, then performs any reload
     * the reward dialog requested.
     */
    public void onResume() {
        //阅读内容开始
        if (singleTimeRewardHelper != null && getConfigJo() != null) {
            singleTimeRewardHelper.timeStart(SafeJsonUtil.getString(getConfigJo(), "contentId"));
        }
        //控制刷新
        if (refresh) {
            if (webObjCapable != null && webObjCapable.getWebView() != null) {
                webObjCapable.getWebView().reload();
                // The flag is cleared only after a reload actually happens, so a missing WebView
                // defers the reload to a later resume.
                refresh = false;
            }
        }
    }

    /**
     * Returns null for hosts that are not BaseWebActivity. With configJo set, it builds a new
     * Share from shareData, fills in defaults, and returns null when no URL can be found. With
     * configJo null, it returns whatever an earlier call stored, which may itself be null.
     */
    public Share getShare() {
        if (!(activity instanceof BaseWebActivity)) {
            return null;
        }
        if (configJo != null) {
            JSONObject sharejo = configJo.getJSONObject("shareData");
            if (sharejo == null) {
                return null;
            }
            // Each call replaces the stored share with a fresh copy of shareData, so later changes
            // to the config are picked up.
            share = JSON.parseObject(sharejo.toJSONString(), Share.class);
            share.id = SafeJsonUtil.getString(getConfigJo(), "contentId");
            if (configJo.containsKey("post_share")) {
                share.post_share = SafeJsonUtil.getJSONObject(configJo, "post_share");
            }
            share.originalUrl = ((BaseWebActivity) activity).webView.getUrl();
            // A missing share URL falls back to the WebView URL, which originalUrl also records. A
            // missing pic or title becomes an empty string, and a missing description becomes the
            // fixed click-for-details text.
            if (TextUtils.isEmpty(share.url)) {
                if (activity instanceof BaseWebActivity)
                    share.url = ((BaseWebActivity) activity).webView.getUrl();
            }
            if (TextUtils.isEmpty(share.pic)) {
                share.pic = "";
            }
            if (TextUtils.isEmpty(share.description)) {
                share.description = "点击查看详情";
            }
            if (TextUtils.isEmpty(share.title)) {
                share.title = "";
            }
            if (TextUtils.isEmpty(share.url)) {
                return null;
            }
            return share;
        }
        return share;
    }

    /**
     * Forgets the share from the last getShare, so a later getShare made while configJo is null
     * returns null.
     */
    public void clearShareInfo() {
        share = null;
    }

    /**
     * 特定的plat进行分享
     *
     * @param plat
     */
    @JavascriptInterface
    public void share(final String plat) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shares at once when getShare yields data. Otherwise it installs a callback and
                // asks the page for its HTML, and the share continues in onSharePage.
                Share share = getShare();
                if (share != null) {
                    doShare(share, plat);
                } else {
                    shareDataCallback = new JsShareDataCallback() {

                        @Override
                        public void onComplete(Share share) {
                            doShare(share, plat);
                        }
                    };
                    // The injected script calls window.MagAndroidClient.onSharePage with the page
                    // body, so this fallback completes only if that page object leads to
                    // onSharePage in this class.
                    if (activity instanceof BaseWebActivity)
                        ((BaseWebActivity) activity).webView.loadUrl("javascript:window.MagAndroidClient.onSharePage(document.body.innerHTML);");

                }
            }
        });

    }

    /**
     * 添加本地表情收藏分组
     */
    @JavascriptInterface
    public void addEmotionGroup(String emotionGroup) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Asks the server to add the emotion group id. On success the returned data is
                // cached locally under the user id, so getEmotionGroupState can answer without the
                // network.
                JSONObject emotionGroupJson = JSON.parseObject(emotionGroup);
                String id = SafeJsonUtil.getString(emotionGroupJson, "id");
                FaceRecordDataView.addFace(id, new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // 加入缓存
                            SharedPreferencesUtil sp = new SharedPreferencesUtil();
                            sp.addFace(Ioc.get(UserPreference.class).getUserId() + "", result.getData());
                            jsCallBack("addEmotionGroupSuccess", "");
                        } else {
                            jsCallBack("addEmotionGroupFail", "");
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        // The error path posts to the UI thread before calling jsCallBack, while
                        // onResult calls it directly.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                jsCallBack("addEmotionGroupFail", "");
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 查询本地表情收藏分组
     */
    @JavascriptInterface
    public void getEmotionGroupState(String emotionGroup) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Answers from the local cache only: "1" if the current user's cache holds the id,
                // otherwise "0".
                JSONObject emotionGroupJson = JSON.parseObject(emotionGroup);
                String id = SafeJsonUtil.getString(emotionGroupJson, "id");
                SharedPreferencesUtil sp = new SharedPreferencesUtil();
                boolean isAdded = sp.isContainFace(Ioc.get(UserPreference.class).getUserId() + "", id);
                jsCallBack("getEmotionGroupState", isAdded ? "1" : "0");
            }
        });
    }

    /**
     * 分享执行
     *
     * @param plat
     */
    public void doShare(Share shares, final String plat) {
        // An empty platform does nothing. The name is upper-cased with Locale.US, so weixin works;
        // WEIBO becomes SINA, and ALL opens the host's share window instead of sharing directly.
        if (TextUtils.isEmpty(plat)) {
            return;
        }
        String uppercaseStr = plat.toUpperCase(Locale.US);
        //js传来的微博用的是WEIBO，而umeng对应的是SINA
        if ("WEIBO".equals(uppercaseStr)) {
            // A Weibo share returns without any reply unless AppUtil.uninstallSoftware returns
            // true for com.sina.weibo.
            if (!AppUtil.uninstallSoftware(activity, "com.sina.weibo")) {
                return;
            }
            uppercaseStr = "SINA";
        }
        if ("ALL".equals(uppercaseStr)) {
            shares.platforms = "ALL";
            try {
                // Only CommonWebActivity and MallWebActivity hosts have a share window; other
                // hosts do nothing for ALL.
                if (activity instanceof CommonWebActivity) {
                    ((CommonWebActivity) activity).showWindow(shares, false);
                } else if (activity instanceof MallWebActivity) {
                    ((MallWebActivity) activity).showWindow(shares);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        final Share share = shares;
        // Enum.valueOf throws IllegalArgumentException for a name that is not a SHARE_MEDIA
        // constant, and nothing in this method catches it.
        SHARE_MEDIA media = Enum.valueOf(SHARE_MEDIA.class, uppercaseStr);
        boolean isBase64ToBitmap = false;
        // A data:image/png picture is decoded from base64 after its prefix is stripped, and an
        // empty pic falls back to the app icon. Otherwise share type 1 uses imageurl and other
        // types use pic.
        if (!TextUtils.isEmpty(share.pic) && share.pic.startsWith("data:image/png")) {
            isBase64ToBitmap = true;
        }
        UMImage image = null;
        if (TextUtils.isEmpty(share.pic)) {
            image = new UMImage(activity, R.drawable.icon_256x256);
        } else {
            if (isBase64ToBitmap) {
                Bitmap bitmap = ImageUtil.base64ToBitmap(share.pic.replaceFirst("data:image/png;base64,", ""));
                image = new UMImage(activity, bitmap);
            } else {
                image = new UMImage(activity, share.type == 1 ? share.imageurl : share.pic);
            }
        }

        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                try {
                    activity.showProgress("分享中");
                } catch (Exception e) {
                }
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // media, not share_media, is reported, so the page receives the platform it asked
                // for, with WEIBO already renamed to SINA.
                jsCallBack("shareSuccess", media.toString());
                try {
                    activity.hideProgress();

                    // For the red packet test, type 101 is treated as 3. The popup appears after a
                    // WEIXIN_CIRCLE share only when red_packet.has_red_packet is set, the user is
                    // logged in, and either both contentId and circleId are present or the type is
                    // 3. For example, type 101 with a red packet and a logged-in user qualifies
                    // even without ids.
                    boolean isCanComment = !TextUtils.isEmpty(SafeJsonUtil.getString(getConfigJo(), "contentId")) && !TextUtils.isEmpty(SafeJsonUtil.getString(getConfigJo(), "circleId"));
                    int type = SafeJsonUtil.getInteger(getConfigJo(), "type");
                    if (type == 101) {
                        type = 3;
                    }
                    boolean isHasRedPacket = SafeJsonUtil.getBoolean(getConfigJo(), "red_packet.has_red_packet");
                    if ((isCanComment || type == 3)
                            && share_media == SHARE_MEDIA.WEIXIN_CIRCLE
                            && isHasRedPacket && UserApi.checkLogin()) {
                        //分享到朋友圈，分享成功后触发抽红包
                        RedPacketItem redPacketItem = SafeJsonUtil.parseBean(SafeJsonUtil.getJSONObject(getConfigJo(), "red_packet"), RedPacketItem.class);
                        new CommentRedPacketPopupWindow(activity, redPacketItem).show(activity);
                    }


                    // Types 2 and 201 also report the share to OperationHelper; type 101, now 3,
                    // does not.
                    if (type == 2
                            || type == 201) {
                        OperationHelper.shareSuccessCallback(share.title, share.url, 1, SafeJsonUtil.getString(getConfigJo(), "contentId"));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                try {
                    activity.hideProgress();
                    // Error and cancel both send shareFailed with the platform name, after hiding
                    // the progress shown in onStart.
                    jsCallBack("shareFailed", media);
                } catch (Exception e) {
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                try {
                    activity.hideProgress();
                    jsCallBack("shareFailed", media);
                } catch (Exception e) {
                }
            }
        };

        // Share type 1 shares the image alone. Other types share a web card, or a WeChat mini
        // program when WEIXIN is chosen and wxapplet has both path and ghId.
        if (share.type == 1) {
            new ShareAction(activity).withMedia(image).setPlatform(media).setCallback(umShareListener).share();
        } else {
            if (media == SHARE_MEDIA.WEIXIN && share.wxapplet != null && !TextUtils.isEmpty(share.wxapplet.path) && !TextUtils.isEmpty(share.wxapplet.ghId)) {
                // 微信分享开启小程序
                UMMin umMin = new UMMin(share.url);
                umMin.setThumb(image);
                umMin.setTitle(share.title);
                if (TextUtils.isEmpty(share.description)) {
                    share.description = "点击查看详情";
                }
                umMin.setDescription(share.description);
                umMin.setPath(share.wxapplet.path);
                umMin.setUserName(share.wxapplet.ghId);
                new ShareAction(activity).withMedia(umMin).setPlatform(media).setCallback(umShareListener).share();
                return;
            }

            UMWeb web = new UMWeb(share.url);
            web.setThumb(image);
            if (TextUtils.isEmpty(share.description)) {
                share.description = "点击查看详情";
            }
            web.setDescription(share.description);
            web.setTitle(share.title);
            new ShareAction(activity).withMedia(web).setPlatform(media).setCallback(umShareListener).share();
        }
    }

    /**
     * 支付
     */
    @JavascriptInterface
    public void pay(final String params) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The payment window opens only on a page that UrlUtils.limitUrlVisit accepts.
                    // Any exception, such as unparsable params, is logged, and the page gets no
                    // reply.
                    if (UrlUtils.limitUrlVisit(UrlUtils.getBaseUrl(webObjCapable.getWebView().getUrl()))) {
                        JSONObject jsonObject = JSON.parseObject(params);
                        JSONObject payWay = SafeJsonUtil.getJSONObject(jsonObject, "payWay");

                        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
                        // The weixin flag comes from SiteConfig.by_app_secret and the alipay flag
                        // from SiteConfig.cms_oc_tip. Each defaults to "1" when empty, and both
                        // overwrite what the page sent.
                        String weixin = siteConfig.by_app_secret;
                        String alipay = siteConfig.cms_oc_tip;
                        payWay.put("weixin", TextUtils.isEmpty(weixin) ? "1" : weixin);
                        payWay.put("alipay", TextUtils.isEmpty(alipay) ? "1" : alipay);
                        // wallet defaults to 1 when the page omitted it. When payWay itself was
                        // missing, the built object is attached to the request.
                        if (jsonObject.containsKey("payWay")) {
                            if (!payWay.containsKey("wallet")) {
                                payWay.put("wallet", 1);
                            }
                        } else {
                            payWay.put("wallet", 1);
                            jsonObject.put("payWay", payWay);
                        }

                        // The completed request is round-tripped through JSON into PayInfo for
                        // PayPopWindow. The outcome reaches the page as payOnSuccess or payOnFail,
                        // with an empty value.
                        PayInfo payInfo = JSONObject.parseObject(jsonObject.toJSONString(), PayInfo.class);
                        PayPopWindow payPopWindow = new PayPopWindow(activity, payInfo);
                        payPopWindow.setPayCallBack(new MagPayer.PayCallBack() {
                            @Override
                            public void onSuccess() {
                                jsCallBack("payOnSuccess", "");
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                jsCallBack("payOnFail", "");
                            }
                        });
                        payPopWindow.show(activity);
                    } else {
                        Ioc.get(IDialog.class).showToastLong(activity, "该网页未受信任，请联系站长处理！");
                    }
                } catch (Exception e) {
                    LogUtil.i("dev1", "e: " + e.getMessage());
                }
            }
        });
    }

    /**
     * app支付
     **/
    @JavascriptInterface
    public void alipay(final String params) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (UrlUtils.limitUrlVisit(UrlUtils.getBaseUrl(webObjCapable.getWebView().getUrl()))) {
                    // The page's params string goes to MagPayer.alipay unchanged, and the outcome
                    // comes back as alipayOnSuccess or alipayOnFail.
                    MagPayer.alipay(activity, params, new MagPayer.PayCallBack() {
                        @Override
                        public void onSuccess() {
                            jsCallBack("alipayOnSuccess", "");
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            jsCallBack("alipayOnFail", "");
                        }
                    });
                } else {
                    Ioc.get(IDialog.class).showToastLong(activity, "该网页未受信任，请联系站长处理！");
                }

            }
        });
    }

    /**
     * 微信登录绑定
     */
    @JavascriptInterface
    public void socialBind(final String bindData) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // bindData is not read; the bind always goes through a WeChat OAuth verify.
                UMShareAPI.get(activity).doOauthVerify(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        String openId = "";
                        String accessToken = "";

                        // Without an openid the page gets bindOnFail. Otherwise openid and
                        // access_token go to bindWx, whose result decides between bindOnSuccess
                        // and bindOnFail. Errors and cancels of the OAuth step send nothing.
                        if (map != null && !TextUtils.isEmpty(map.get("openid"))) {
                            accessToken = map.get("access_token");
                            openId = map.get("openid");
                        } else {
                            jsCallBack("bindOnFail", null);
                            return;
                        }

                        new UserApi(activity).bindWx(openId, accessToken, new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    jsCallBack("bindOnSuccess", null);
                                } else {
                                    jsCallBack("bindOnFail", null);
                                }
                            }
                        });

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {

                    }
                });
            }
        });
    }

    /**
     * QQ登录绑定
     */
    @JavascriptInterface
    public void qqConnectLogin(final String token) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // accountType is read from a CommonWebActivity host and stays empty for other
                // hosts.
                String accountType = "";
                if (activity instanceof CommonWebActivity) {
                    accountType = ((CommonWebActivity) activity).accountType;
                }
                new UserApi(activity).qqConnectLogin(token, accountType, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        // On login the host returns RESULT_OK to its caller and closes; no failure
                        // outcome is handled here.
                        activity.setResult(Activity.RESULT_OK);
                        if (activity instanceof CommonWebActivity) {
                            ((CommonWebActivity) activity).closeWin();
                        } else {
                            activity.finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * 打开第三方应用
     */
    @JavascriptInterface
    public void newExternalWin(final String configStr) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // package names the app to launch and link is the fallback.
                // getLaunchIntentForPackage returns null when that package is missing or has no
                // launch entry.
                JSONObject config = SafeJsonUtil.parseJSONObject(configStr);
                String type = SafeJsonUtil.getString(config, "jump_type");
                PackageManager packageManager = activity.getPackageManager();
                Intent intent = packageManager.getLaunchIntentForPackage(SafeJsonUtil.getString(config, "package"));

                String url = UrlUtils.getBaseUrl(webObjCapable.getWebView().getUrl());
                SiteConfig siteConfig = Ioc.get(SiteConfig.class);
                urlType = 0;
                // Here trust means membership of the whole base URL in domainWhite or
                // domainCooperation, not the host match toLogin uses; an IP host also counts as
                // trusted.
                if (UrlUtils.isHostIP(url) || (siteConfig.domainWhite != null && siteConfig.domainWhite.contains(url))) {//是白名单视为信任
                    urlType = 1;
                } else if (siteConfig.domainCooperation != null && siteConfig.domainCooperation.contains(url)) {//合作网站，
                    urlType = 2;
                }

                // With a jump_type set, untrusted pages get a toast. Type 1 and unknown types
                // launch the app when an intent was found and otherwise open link through
                // UrlScheme; type 2 always opens link through UrlScheme; type 3 hands link to the
                // system as ACTION_VIEW. For example, jump_type 1 with no launchable package opens
                // link through UrlScheme.
                if (!TextUtils.isEmpty(type)) {///有指定
                    if (urlType == 0) {
                        Ioc.get(IDialog.class).showToastLong(activity, "该网页未受信任，请联系站长处理！");
                        return;
                    }
                    if ("1".equals(type)) {//app优先
                        if (intent != null) {
                            activity.startActivity(intent);
                        } else {
                            UrlScheme.toUrl(activity, SafeJsonUtil.getString(config, "link"));
                        }
                    } else if ("2".equals(type)) {//只打开url
                        UrlScheme.toUrl(activity, SafeJsonUtil.getString(config, "link"));
                    } else if ("3".equals(type)) {//只打开链接

                        Intent intent1 = new Intent();

                        intent1.setAction(Intent.ACTION_VIEW);

                        intent1.setData(Uri.parse(SafeJsonUtil.getString(config, "link")));

                        activity.startActivity(intent1);
                    } else {//默认优先
                        if (intent != null) {
                            activity.startActivity(intent);
                        } else {
                            UrlScheme.toUrl(activity, SafeJsonUtil.getString(config, "link"));
                        }
                    }
                    return;
                }

                // Without a jump_type, trusted pages get the same app-first behavior and untrusted
                // pages get the toast.
                if (urlType > 0) {
                    if (intent != null) {
                        activity.startActivity(intent);
                    } else {
                        UrlScheme.toUrl(activity, SafeJsonUtil.getString(config, "link"));
                    }
                } else {
                    Ioc.get(IDialog.class).showToastLong(activity, "该网页未受信任，请联系站长处理！");
                }
            }
        });
    }


    /**
     * 发送礼物
     *
     * @param giftInfo
     */
    @JavascriptInterface
    public void sendGift(final String giftInfo) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only BaseWebActivity hosts open the gift window, and only after login.
                if (activity instanceof BaseWebActivity) {
                    UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            JSONObject jsonObject = JSON.parseObject(giftInfo);


                            String userId = jsonObject.getString("userId");
                            String sourceId = jsonObject.getString("sourceId");
                            String source = jsonObject.getString("source");


                            // source must be numeric text; new Integer throws
                            // NumberFormatException for anything else, including null.
                            GiftPopWindow giftPopWindow = new GiftPopWindow(activity, userId, sourceId, new Integer(source));
                            giftPopWindow.show(activity);
                            //礼物
                            giftPopWindow.setOnUserGivingGiftListener(new GiftPopWindow.OnUserGivingGiftListener() {
                                @Override
                                public void onGivingGiftListener(JSONObject jo) {
                                    // Only onGivingGiftListener reports to the page, as
                                    // giftSendSuccess with the listener's JSON text.
                                    jsCallBack("giftSendSuccess", jo);
                                }

                                @Override
                                public void onUserGivingGiftListener(JSONObject jo) {

                                }
                            });
                        }
                    });

                }
            }
        });
    }

    /**
     * 添加红包
     *
     * @param configStr contentType、contentId、contentTitle
     */
    @JavascriptInterface
    public void addRedPacket(final String configStr) {
        // Login is checked on the JavaScript thread before posting; a logged-out caller gets no
        // reply.
        if (!UserApi.checkLogin()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject config = SafeJsonUtil.parseJSONObject(configStr);

                Intent intent = new Intent(activity, SelectRedPackTypeActivity.class);
                // contentType, contentId and contentTitle are packed with a leading "false" into
                // RedPackSendTO and handed to the red packet type picker.
                RedPackSendActivity.RedPackSendTO redPackSendTO = new RedPackSendActivity.RedPackSendTO("false", SafeJsonUtil.getString(config, "contentType")
                        , SafeJsonUtil.getString(config, "contentId"), SafeJsonUtil.getString(config, "contentTitle"));
                intent.putExtra(RedPackSendActivity.RedPackSendTO.TO_NAME, redPackSendTO);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 下载附件
     */
    @JavascriptInterface
    public void downloadAttachment(final String downLoadstr) {
        if (!UserApi.checkLogin()) {
            return;
        }
        // A rapid second tap, as judged by OnClickUtil, is dropped before any screen starts.
        if (OnClickUtil.isFastDoubleClick()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject data = SafeJsonUtil.parseJSONObject(downLoadstr);
                Intent intent = new Intent(activity, FileDownLoadActivity.class);
                intent.putExtra("url", SafeJsonUtil.getString(data, "url"));
                intent.putExtra("filename", SafeJsonUtil.getString(data, "filename"));
                intent.putExtra("encryptAid", SafeJsonUtil.getString(data, "encryptAid"));
                activity.startActivity(intent);
            }
        });

    }

    @JavascriptInterface
    public void getNetworkState() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // -1, and any value other than 1 or 2, is reported as 0, while 1 and 2 pass
                // through. The lookup can run up to three times because each branch calls
                // getNetWorkType again.
                int type = NetWorkType.getNetWorkType(activity);
                if (type == -1) {
                    type = 0;
                } else if (NetWorkType.getNetWorkType(activity) == 1) {
                    type = 1;
                } else if (NetWorkType.getNetWorkType(activity) == 2) {
                    type = 2;
                } else {
                    type = 0;
                }
                jsCallBack("getNetworkState", type);
            }
        });
    }

    /**
     * 获取当前手机通知开启状态
     */
    @JavascriptInterface
    public void getNotificationStatus() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The notification state is checked for the activity that
                // ReflectionUtils.getActivity returns.
                boolean isNotificationEnable = NotificationsUtils.isNotificationEnabled(ReflectionUtils.getActivity());
                jsCallBack("getNotificationStatus", isNotificationEnable ? 2 : 1);//1为不允许，2允许
            }
        });
    }

    /**
     * 打开手机设置权限页
     */
    @JavascriptInterface
    public void showPhoneSettings() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NotificationsUtils.goToSet(ReflectionUtils.getActivity());
            }
        });
    }

    /**
     * js里面调用底部tab切换
     */
    @JavascriptInterface
    public void switchTab(String params) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // index defaults to 0 and is broadcast through EventBus as a switch_tab event.
                JSONObject paramObj = SafeJsonUtil.parseJSONObject(params);
                int tabIndex = SafeJsonUtil.getInteger(paramObj, "index", 0);
                Ioc.get(EventBus.class).fireEvent("switch_tab", tabIndex);
            }
        });
    }

    /**
     * 通过html 判断权限
     */
    @JavascriptInterface
    public void checkRightByinnerHTML(String innerHTML) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When AppAbilitySplit.judgeWeb rejects the URL and HTML, a one-button
                // no-permission dialog is shown. The page gets no callback either way.
                if (!AppAbilitySplit.judgeWeb(webObjCapable.getWebView().getUrl(), innerHTML)) {
                    Ioc.get(IDialog.class).showDialog(activity, "提示", "抱歉，该功能暂无权限使用，请联系客服开通", "确定", "", new DialogCallBack() {
                        @Override
                        public void onClick(int choice) {
                        }
                    });
                }
            }
        });
    }

    /**
     * 提示后跳转绑定手机号
     */
    @JavascriptInterface
    public void verifyPhoneBind(String json) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                JSONObject jsonObject = SafeJsonUtil.parseJSONObject(json);
                // The dialog text is the page's msg. Only the positive button acts: it starts
                // ChangePhoneActivity with code 1017 from the current activity given by
                // ActivityManager, without asking for a result, so the page is not told whether
                // binding happened.
                Ioc.get(IDialog.class).showDialog(activity, "提示", SafeJsonUtil.getString(jsonObject, "msg"), new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Activity curActivity = Ioc.get(ActivityManager.class).getCurrentActivity();
                            Intent intentt = new Intent(curActivity, ChangePhoneActivity.class);
                            intentt.putExtra("code", "1017");
                            curActivity.startActivity(intentt);
                            curActivity.overridePendingTransition(R.anim.push_bottom_in, R.anim.alpha_out);
                        }
                    }
                });
            }
        });
    }


    /**
     * 设置导航栏样式
     */
    @JavascriptInterface
    public void setNavigationBarStyle(String json) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (navigationBarCallBack != null) {
                    // Skipped entirely when the host gave no NavigationBarCallBack; otherwise the
                    // parsed style object is passed through.
                    LogUtil.d("dev2", json);
                    JSONObject jsonObject = SafeJsonUtil.parseJSONObject(json);
                    navigationBarCallBack.updateNavigationStyle(jsonObject);
                }
            }
        });
    }

    /**
     * 播放聚合广告
     */
    @JavascriptInterface
    public void showTaskVideoAd(String json) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A second call while an ad is loading is ignored and gets no reply.
                if (isLoadingVideoAD) {
                    return;
                }
                isLoadingVideoAD = true;
                JSONObject jsonObject = SafeJsonUtil.parseJSONObject(json);
                // client_type 2 is added to the page's parameters. They go to the helper as JSON
                // text, together with the video_ad id from ConfigService, the user id and a fixed
                // server URL.
                jsonObject.put("client_type", 2);
                ExpressRewardVideoHelper expressRewardVideoHelper = new ExpressRewardVideoHelper();
                expressRewardVideoHelper.loadExpressRewardVideo(activity, Ioc.get(ConfigService.class).loadCloudAdIdByType("video_ad")
                        , jsonObject.toJSONString(), Ioc.get(UserPreference.class).getUserId() + "", "https://app.vendor.example/mag/index/v1/cloudAd/videoChuangjianCheck", new ExpressRewardVideoHelper.RewardCallback() {
                    @Override
                    public void onError(int code, String message) {
                        isLoadingVideoAD = false;
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("code", code);
                        jsonObject.put("msg", message);
                        jsCallBack("rewardOnFailure", jsonObject);
                    }

                    @Override
                    public void onReward(Map<String, Object> info) {
                        isLoadingVideoAD = false;
                        jsCallBack("rewardOnEffective", null);
                    }

                    @Override
                    public void onAdLoaded() {
                        // After loading, the guard clears only after one second, so repeated taps
                        // right after the ad appears are still ignored.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isLoadingVideoAD = false;
                            }
                        }, 1000);
                    }
                });
            }
        });
    }

    /**
     * 播放原生聚合广告
     */
    @JavascriptInterface
    public void showNativeVideoAd(String json) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isLoadingVideoAD) {
                    return;
                }
                isLoadingVideoAD = true;
                JSONObject jsonObject = SafeJsonUtil.parseJSONObject(json);
                jsonObject.put("client_type", 2);
                // Unlike showTaskVideoAd, each request gets a unique ad_key: the prefix plus a
                // dash-free random UUID of 32 hex digits. onReward sends it back, so the page can
                // match the reward to its request.
                jsonObject.put("ad_key", "cloud_ad_v_key_" + UUID.randomUUID().toString().replaceAll("-", ""));
                ExpressRewardVideoHelper expressRewardVideoHelper = new ExpressRewardVideoHelper();
                expressRewardVideoHelper.loadExpressRewardVideo(activity, Ioc.get(ConfigService.class).loadCloudAdIdByType("video_ad")
                        , jsonObject.toJSONString(), Ioc.get(UserPreference.class).getUserId() + "", "https://app.vendor.example/mag/index/v1/cloudAd/videoChuangjianCheck", new ExpressRewardVideoHelper.RewardCallback() {
                    @Override
                    public void onError(int code, String message) {
                        isLoadingVideoAD = false;
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("code", code);
                        jsonObject.put("msg", message);
                        jsCallBack("rewardOnFailure", jsonObject);
                        // On failure this variant also shows a short toast with the error code in
                        // brackets.
                        Ioc.get(IDialog.class).showToastShort(activity, "平台视频广告请求过于频繁，请稍后再试[" + code + "]");
                    }

                    @Override
                    public void onReward(Map<String, Object> info) {
                        jsCallBack("rewardOnEffective", SafeJsonUtil.getString(jsonObject,"ad_key"));
                        isLoadingVideoAD = false;
                    }

                    @Override
                    public void onAdLoaded() {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isLoadingVideoAD = false;

                            }
                        }, 1000);
                    }
                });
            }
        });
    }

    /**
     * 阿里百川交易给用户一键授权登录
     */
    @JavascriptInterface
    public void alibcTradeLogin() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The login outcome is sent as alibcTradeLoginSuccess with userId and userNick, or
                // as alibcTradeLoginFail with code and msg.
                AlibcTradeUtil.alibcTradeLogin(new AlibcTradeUtil.AlibcTradeLoginCallback() {
                    @Override
                    public void onSuccess(String userId, String username) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("userId", userId);
                        jsonObject.put("userNick", username);
                        jsCallBack("alibcTradeLoginSuccess", jsonObject);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("code", code);
                        jsonObject.put("msg", msg);
                        jsCallBack("alibcTradeLoginFail", jsonObject);
                    }
                });
            }
        });
    }

    /**
     * 阿里百川用户授权
     */
    @JavascriptInterface
    public void alibcTradeAuthorize() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The helper activity reaches this WebObj through a static field that is set just
                // before it starts.
                AlibcTradeHelperActivity.webObj = WebObj.this;
                Intent intent = new Intent(activity, AlibcTradeHelperActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 阿里百川交易退出
     */
    @JavascriptInterface
    public void alibcTradeLogout() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlibcTradeUtil.alibcTradeLogout();
            }
        });
    }

    /**
     * 震动一下
     */
    @JavascriptInterface
    public void impactFeedback(String params) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both vibration entry points ignore params and vibrate for 50 milliseconds.
                Vibrator vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(50);
            }
        });
    }

    /**
     * 震动一下
     */
    @JavascriptInterface
    public void vibrate(String params) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Vibrator vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(50);
            }
        });
    }

    /**
     * 开始语音播放
     * <p>
     * 参数：content 播报内容，icon 封面图，showNext 是否显示下一首或停止按钮，status 状态
     */
    @JavascriptInterface
    public void startSpeeking(String params) {
        // Everything up to the final post runs on the JavaScript thread: other audio players are
        // paused and the float TTS callback is registered, then speaking starts on the UI thread.
        // Each callback answers the page under its own key, and status changes carry
        // {"status":...}.
        JSONObject jo = getBody(params);
        //关闭可能会冲突的操作
        if (VoiceCourseDetailActivity.mBinder != null && VoiceCourseDetailActivity.mBinder.isplaying()) {
            VoiceCourseDetailActivity.mBinder.pauseMusic(); //暂停操作
        }
        if (AudioCoverDataView.myBinder != null && AudioCoverDataView.myBinder.isplaying()) {
            AudioCoverDataView.myBinder.pauseMusic(); //暂停操作
        }
        String content = SafeJsonUtil.getString(jo, "content");
        String icon = SafeJsonUtil.getString(jo, "icon");
        boolean showNext = SafeJsonUtil.getBoolean(jo, "showNext");
        String status = SafeJsonUtil.getString(jo, "status");
        SpeechHelper.getInstance().setFloatTtsWebCallback(new SpeechHelper.OnFloatTtsWebCallback() {
            @Override
            public void onTtsNext() {
                jsCallBack("startSpeekingOnNext", new JSONObject());
            }

            @Override
            public void onPlayFinish() {
                jsCallBack("startSpeekingOnPlayFinish", new JSONObject());
            }

            @Override
            public void onStatusChanged(String status) {
                JSONObject jo=new JSONObject();
                jo.put("status", status);
                jsCallBack("startSpeekingOnStatus", jo);

            }
        });

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SpeechHelper.getInstance().startFloatSpeaking(activity, content, true, icon, status, showNext);
            }
        });
    }

    /**
     * 关闭语音播放
     */
    @JavascriptInterface
    public void stopSpeeking(String params) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The inner runOnUiThread runs at once, because the outer runnable is already on
                // the UI thread. The float TTS is stopped for the session keyed by this activity's
                // hashCode, and then stopSpeakingOnSuccess is sent.
                activity.runOnUiThread(() -> {
                    SpeechHelper.getInstance().stopFloatSpeaking(activity.hashCode());
                    jsCallBack("stopSpeakingOnSuccess", new JSONObject());
                    LogUtil.d("[ai]", "stopSpeeking");
                });
            }
        });
    }

    /**
     * 打开AI对话
     * <p>
     * 参数：name 对话框标题，head 头像，voice 回答时的音色，welcome 欢迎语
     */
    @JavascriptInterface
    public void openChat(String params) {
        LogUtil.d("[ai]", "openChat:" + params);
        // Any running speech recognition is closed first. Then a callback is registered whose
        // events are posted to the UI thread and sent as openChatOnQuery, openChatOnStop,
        // openChatOnClose or openChatOnError.
        SpeechHelper.getInstance().closeAsr(-1);
        SpeechHelper.getInstance().setCallback(new SpeechHelper.OnSpeechWebCallback() {
            @Override
            public void onQuery(String reqId, String query) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jo = new JSONObject();
                        jo.put("reqId", reqId);
                        jo.put("text", query);
                        jsCallBack("openChatOnQuery", jo);
                    }
                });
            }

            @Override
            public void onStop(String reqId) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jo = new JSONObject();
                        jo.put("reqId", reqId);
                        jsCallBack("openChatOnStop", jo);
                    }
                });
            }

            @Override
            public void onClose() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        jsCallBack("openChatOnClose", new JSONObject());
                    }
                });
                // Closing the chat unregisters the callback right after posting the close event.
                SpeechHelper.getInstance().setCallback(null);
            }

            @Override
            public void onError(String type, String msg) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jo = new JSONObject();
                        jo.put("type", type);
                        jo.put("message", msg);
                        jsCallBack("openChatOnError", jo);
                    }
                });
            }
        });
        JSONObject jo = getBody(params);
        String name = SafeJsonUtil.getString(jo, "name");
        String head = SafeJsonUtil.getString(jo, "head");
        String voice = SafeJsonUtil.getString(jo, "voice");
        String welcom = SafeJsonUtil.getString(jo, "welcome");
        // name, head, voice and welcome from the page configure the AI conversation screen.
        AIPhoneActivity.jumpToAIPhoneActivity(activity, name, head, voice, welcom);


    }

    /**
     * AI回答结果
     * <p>
     * 参数：reqId 问题id，text 回应文字，type 类型
     *
     * @param params
     */
    @JavascriptInterface
    public void answerAI(String params) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jo = getBody(params);
                String reqId = SafeJsonUtil.getString(jo, "reqId");
                String text = SafeJsonUtil.getString(jo, "text");
                String type = SafeJsonUtil.getString(jo, "type");
                // Forwards the page's answer for reqId; the argument order is reqId, type, then
                // text.
                SpeechHelper.getInstance().answer(reqId, type, text);
            }
        });

    }


    /**
     * 开始录音
     *
     * @param params
     */
    @JavascriptInterface
    public void startAsrRecord(String params) {
        // Registers through the same setCallback that openChat uses, but reacts only to errors,
        // which are sent as startAsrRecordOnError.
        LogUtil.d("[ai]", "startRecord:" + params);
        //注册回调
        SpeechHelper.getInstance().setCallback(new SpeechHelper.OnSpeechWebCallback() {
            @Override
            public void onQuery(String reqId, String query) {

            }

            @Override
            public void onStop(String reqId) {

            }

            @Override
            public void onClose() {

            }

            @Override
            public void onError(String type, String msg) {
                JSONObject jo = new JSONObject();
                jo.put("type", type);
                jo.put("message", msg);
                jsCallBack("startAsrRecordOnError", jo);
            }
        });
        // A recognition result is sent as startAsrRecordOnSuccess with {"text":...}, and
        // recognition is then closed with closeAsr(-1).
        SpeechHelper.OnAsrCallback onAsrCallback = new SpeechHelper.OnAsrCallback() {
            @Override
            public void onAsrResult(String reqId, String result) {
                LogUtil.d("[ai]", "onAsrResult:" + result);
                JSONObject jo = new JSONObject();
                jo.put("text", result);
                jsCallBack("startAsrRecordOnSuccess", jo);
                //结束录音
                SpeechHelper.getInstance().closeAsr(-1);
            }

            @Override
            public void onAsrVoiceLevel(float level) {

            }
        };
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Recognition starts on the UI thread with both boolean options off and this
                // result callback.
                SpeechHelper.getInstance().initializeAsr(activity, false, false, onAsrCallback);
            }
        });

    }


    /**
     * 结束录音
     *
     * @param params
     */
    @JavascriptInterface
    public void stopAsrRecord(String params) {
        LogUtil.d("[ai]", "stopRecord:" + params);
        // Runs directly on the JavaScript thread and only calls SpeechHelper.finishTalking.
        SpeechHelper.getInstance().finishTalking();

    }

    /**
     * 初始化聊天语音方法，在聊天界面进来调用
     *
     * @param params
     */
    @JavascriptInterface
    public void initChatSpeaking(String params) {
        LogUtil.d("[ai]", "initChatSpeaking:" + params);
        JSONObject jo = getBody(params);
        // The voice is registered under this activity's hashCode, the same key that stopSpeeking
        // and stopChatSpeaking pass to SpeechHelper.
        String voice = SafeJsonUtil.getString(jo, "voice");

        //注册当前会话voice
        SpeechHelper.getInstance().setConfig(activity.hashCode(), voice);


    }

    /**
     * 开始某条聊天语音播放方法
     *
     * @param params
     */
    @JavascriptInterface
    public void startChatSpeaking(String params) {
        LogUtil.d("[ai]", "startChatSpeaking:" + params);
        JSONObject jo = getBody(params);
        String content = SafeJsonUtil.getString(jo, "content");
        // Runs on the JavaScript thread and passes content straight to SpeechHelper.startSpeaking
        // for this activity.
        SpeechHelper.getInstance().startSpeaking(activity, content);

    }

    /**
     * 结束聊天语音播放方法
     *
     * @param params
     */
    @JavascriptInterface
    public void stopChatSpeaking(String params) {
        LogUtil.d("[ai]", "stopChatSpeaking:" + params);
        SpeechHelper.getInstance().closeTts(activity.hashCode());
    }


    /**
     * 构建回调json
     *
     * @param callbackId
     * @param name
     * @param body
     * @return
     */
    public JSONObject buidCallbackJo(String callbackId, String name, JSONObject body) {
        // Wraps a callback body for the page. For example, id "7" and body B give
        // {"callbackId":"7","body":B} when name is empty, and
        // {"callbackId":"7","body":{"name":"x","body":B}} when name is "x".
        JSONObject callbacJo = new JSONObject();
        callbacJo.put("callbackId", callbackId);
        if (TextUtils.isEmpty(name)) {
            callbacJo.put("body", body);
        } else {
            JSONObject nameJo = new JSONObject();
            nameJo.put("name", name);
            nameJo.put("body", body);
            callbacJo.put("body", nameJo);
        }
        return callbacJo;
    }

    /**
     * 获取回调id
     *
     * @param params
     * @return
     */
    private String getCallbackId(String params) {
        // Reads callbackId from the page's JSON parameters through SafeJsonUtil.
        JSONObject jsonObject = SafeJsonUtil.parseJSONObject(params);
        return SafeJsonUtil.getString(jsonObject, "callbackId");
    }

    /**
     * 获取参数
     *
     * @param params
     * @return
     */
    private JSONObject getBody(String params) {
        // Parses the page's parameters with SafeJsonUtil, so every speech method reads its fields
        // through the same helper.
        JSONObject jsonObject = SafeJsonUtil.parseJSONObject(params);
        return jsonObject;
    }

    public String string2Json(String s) {
        // Escapes a string for use inside a JSON string literal. Quote, backslash, slash and the
        // \b, \f, \n, \r and \t controls get backslash escapes; other characters, including other
        // control characters, pass unchanged. For example, say "hi"/ok becomes say \"hi\"\/ok.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '/':
                    sb.append("\\/");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;

                default:
                    sb.append(ch);
            }
        }

        return sb.toString();
    }


    public static String webAddALabel(String content) {
        if (content == null) {
            return "";
        }
        // Case-insensitive match of an http or https address: a host of letters, digits, dots and
        // dashes, an optional port, and an optional path from a limited character set. The
        // lookbehind skips addresses that directly follow a single quote. Each match is replaced
        // by [url=ADDRESS]ADDRESS[/url], where ADDRESS is the matched text.
        String regex = "(?is)(?<!')(http[s]{0,1}://[a-zA-Z0-9\\.\\-]+(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)"; //指定正则匹配规则
        /**
         * $1表示第一个括起来的()部分，也就是(http[s]{0,1}://[a-zA-Z0-9\\.\\-]+(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)
         */
        content = content.replaceAll(regex, "[url=$1]$1[/url]");
        // Null input and an empty result both yield the empty string.
        if (TextUtils.isEmpty(content)) {
            return "";
        } else {
            return content;
        }
    }

    public boolean onHandlerRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Returns true for the three request codes WebObj uses and false otherwise. Location
        // grants go to setLocation, the READ_PHONE_STATE grant from getImei1 goes to doGetImei1,
        // and WEB_FOR_JSReadPhoneState_CODE is consumed without action.
        if (requestCode == WEB_FOR_JSLOCATION_CODE) {
            boolean locationPermissionState = BaseWebActivity.hasAllPermissionsGranted(grantResults);
            if (locationPermissionState) {
                setLocation(true);
            } else {
                setLocation(false);

            }
            return true;
        } else if (requestCode == WEB_FOR_JSReadPhoneState_CODE) {
            return true;
        } else if (requestCode == WEB_FOR_JSReadPhoneState_CODE_GAME) {
            boolean locationPermissionState = BaseWebActivity.hasAllPermissionsGranted(grantResults);
            doGetImei1(locationPermissionState);
            return true;
        }
        return false;
    }

    /**
     * Host hook for the navigation bar: setNavigationBarStyle passes it the parsed style, and
     * hideMore and showMore notify it after toggling the navigator's actions.
     */
    public interface NavigationBarCallBack {
        void updateNavigationStyle(JSONObject jsonObject);

        void hideMore();

        void showMore();
    }


}
