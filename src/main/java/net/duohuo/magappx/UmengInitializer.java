/*
 * Starts the app's third-party SDKs at launch. preInit registers the Umeng app key early and turns
 * off IMSI, ICCID, IMEI and Wi-Fi MAC collection. init, which the Umeng SDK expects after preInit,
 * sets up the rest in order: it registers push and the vendor channels, share platforms,
 * statistics, the web view, the Tongdun binding, cloud ads, voice synthesis and the product SDK.
 * It also installs static hooks on AdnetCustomDataView that ad views call later, and those hooks
 * read ConfigService, SiteConfig and UserPreference through Ioc at call time.
 */
package net.duohuo.magappx;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.AliPlayerGlobalSettings;
import com.haodanku.sdk.Hdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.ut.device.UTDevice;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.alibctrade.AlibcTradeUtil;
import net.duohuo.cloudad.CloudAdUtil;
import net.duohuo.core.ITongdunOperation;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Instance;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.dataview.AdnetCustomDataView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.onlinevoice.CreateVoiceUtil;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.util.NetWorkInfo;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.util.StatisticsReport;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.BlackListActivity;
import net.duohuo.statistics.Statistics;
import net.duohuo.webview.AbstractBizWebView;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class UmengInitializer {
    public static void preInit(Application sApplication){
        // The app key and channel string passed here are passed again to UMConfigure.init, so a
        // change to either must be made in both places.
        UMConfigure.preInit(sApplication,sApplication.getResources().getString(R.string.um_appkey),"Channel ID");

        //关闭统计IMSI
        UMConfigure.enableImsiCollection(false);
        // These switches are set in preInit so they already apply when init starts collecting
        // device data.
        UMConfigure.enableIccidCollection(false);
        UMConfigure.enableImeiCollection(false);
        UMConfigure.enableWiFiMacCollection(false);
    }

    /**
     * Reads many string resources and Ioc-held objects (ConfigService, SiteConfig,
     * UserPreference), so those Ioc bindings must be resolvable before this runs.
     */
    public  static  void init(Application sApplication){
        //初始化组件化基础库, 统计SDK/推送SDK/分享SDK都必须调用此初始化接口
        UMConfigure.init(sApplication,sApplication.getResources().getString(R.string.um_appkey),"Channel ID", UMConfigure.DEVICE_TYPE_PHONE,sApplication.getResources().getString(R.string.um_smg_secret));

        PushAgent mPushAgent = PushAgent.getInstance(sApplication);
        mPushAgent.setPackageListenerEnable(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);

        // Any exception from push registration is swallowed so the remaining SDKs still get set
        // up. The token arrives through a callback, so StatisticsReport.deviceToken stays unset
        // until onSuccess fires, and it stays unset for good if registration fails.
        try {
            PushAgent mPushAgenta = PushAgent.getInstance(sApplication);
            mPushAgenta.register(new IUmengRegisterCallback() {

                @Override
                public void onSuccess(String deviceToken) {
                    StatisticsReport.deviceToken = deviceToken;
                    //deviceToken是设备的唯一标识
                }

                @Override
                public void onFailure(String s, String s1) {

                }
            });
            // Incoming push messages are handled by MyPushIntentService.
            mPushAgenta.setPushIntentServiceClass(MyPushIntentService.class);
        }catch (Exception e){

        }


        //华为
        if(!TextUtils.isEmpty(sApplication.getString(R.string.huaweiid))){
            HuaWeiRegister.register(sApplication);
        }

        //小米
        if(!TextUtils.isEmpty(sApplication.getString(R.string.xiaomiid))){
            MiPushRegistar.register(sApplication, sApplication.getString(R.string.xiaomiid), sApplication.getString(R.string.xiaomikey));
        }

        //魅族
        if(!TextUtils.isEmpty(sApplication.getString(R.string.meizuid))){
            MeizuRegister.register(sApplication, sApplication.getString(R.string.meizuid), sApplication.getString(R.string.meizuid));
        }

        //OPPO
        if(!TextUtils.isEmpty(sApplication.getString(R.string.oppokey))){
            OppoRegister.register(sApplication, sApplication.getString(R.string.oppokey), sApplication.getString(R.string.opposecret));
        }

        //vivo
        if(!TextUtils.isEmpty(sApplication.getString(R.string.vivoid))){
            VivoRegister.register(sApplication);
        }

        //荣耀
        if(!TextUtils.isEmpty(sApplication.getString(R.string.honorid))){
            HonorRegister.register(sApplication);
        }

        //微信
        PlatformConfig.setWeixin(sApplication.getResources().getString(R.string.wx_appid),sApplication.getResources().getString(R.string.wx_secret));

        // The authority is the package name plus ".fileprovider". For example, package a.b gives
        // "a.b.fileprovider". It has to match the FileProvider authority that the app declares.
        PlatformConfig.setWXFileProvider(sApplication.getPackageName() + ".fileprovider");

        //新浪微博
        PlatformConfig.setSinaWeibo(sApplication.getResources().getString(R.string.sina_appid),sApplication.getResources().getString(R.string.sina_secret),"http://www.baidu.com");

        PlatformConfig.setSinaFileProvider(sApplication.getPackageName() + ".fileprovider");

        //QQ
        PlatformConfig.setQQZone(sApplication.getResources().getString(R.string.qq_appid), sApplication.getResources().getString(R.string.qq_secret));

        PlatformConfig.setQQFileProvider(sApplication.getPackageName() + ".fileprovider");

        // This runs after every PlatformConfig call, so the share instance it creates sees all the
        // platform keys.
        UMShareAPI.get(sApplication);


        MobclickAgent.setScenarioType(sApplication, MobclickAgent.EScenarioType.E_UM_NORMAL);

        // Settings map for Statistics.init. Because "address" is built by string concatenation, a
        // null local address is sent as the text "null" and not as a missing value.
        Map<String,String> msMap = new HashMap<>();
        msMap.put("appId", sApplication.getResources().getString(R.string.statistics_app_id));
        msMap.put("appSecret",sApplication.getResources().getString(R.string.statistics_app_secret));
        msMap.put("areaId",sApplication.getResources().getString(R.string.statistics_app_id));
        msMap.put("deviceId",  UTDevice.getUtdid(sApplication)  );
        msMap.put("appName", sApplication.getResources().getString(R.string.app_name));
        msMap.put("appVersion", AppUtil.getVersionName());
        msMap.put("address", "" + NetWorkInfo.getLocalInetAddress());
        Statistics.init(sApplication, msMap);


        //X5
        AbstractBizWebView.initX5Env(sApplication);


        try{
            // Both branches bind MyTongdunOperation as a singleton, so
            // Ioc.get(ITongdunOperation.class) resolves either way. Only a non-empty partner key
            // also calls init. If the bind or init throws, the exception is printed and startup
            // continues.
            if(!TextUtils.isEmpty(sApplication.getString(R.string.android_partner_key))){
                //同盾
                Ioc.bind(MyTongdunOperation.class).to(ITongdunOperation.class).scope(Instance.InstanceScope.SCOPE_SINGLETON);
                Ioc.get(ITongdunOperation.class).init(sApplication);
            }else{
                //同盾
                Ioc.bind(MyTongdunOperation.class).to(ITongdunOperation.class).scope(Instance.InstanceScope.SCOPE_SINGLETON);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // Cloud ads start only when ConfigService holds a non-empty media_id.
        String mid = Ioc.get(ConfigService.class).loadCloudAdIdByType("media_id");
        if(!TextUtils.isEmpty(mid)){
            CloudAdUtil.init(sApplication, mid);//云广告初始化
        }


        //讯飞语音合成
        if(!TextUtils.isEmpty(sApplication.getResources().getString(R.string.xunfei))){
            CreateVoiceUtil.initVoice(sApplication,"="+sApplication.getResources().getString(R.string.xunfei));
        }

        // The product SDK is initialized only when SiteConfig has a non-empty kdhAppKey. Its
        // result callback ignores the code and message, so an init failure is not reported.
        boolean kdhKeyEmpty = TextUtils.isEmpty(Ioc.get(SiteConfig.class).kdhAppKey);
        if(!kdhKeyEmpty){
            //初始化好单库
            Hdk.init(sApplication,kdhKeyEmpty?"YOUR_HDK_APP_KEY":Ioc.get(SiteConfig.class).kdhAppKey, new Hdk.InitCallback() {
                @Override
                public void onResult(int code, String msg) {

                }

            },true);

        }



        // Ad views resolve their ids through this hook. Because it delegates to ConfigService on
        // each call, ids loaded after startup are picked up.
        AdnetCustomDataView.cloudAdIdByType = new AdnetCustomDataView.CloudAdIdByType() {
            @Override
            public String getId(String type) {
                return Ioc.get(ConfigService.class).loadCloudAdIdByType(type);
            }
        };

        // Builds the sheet shown when the user closes an ad. When global_cloud_ad_close_open
        // equals "1", a red first item with global_cloud_ad_close_txt is added. The plain "close
        // this ad" item is always added and the sheet is shown in the current activity.
        AdnetCustomDataView.closecallback = new AdnetCustomDataView.Closecallback() {
            @Override
            public void onClick(Context context, final View.OnClickListener onClickListener) {
                final ActionSheet sheet= new ActionSheet(context);
                SiteConfig siteConfig = Ioc.get(SiteConfig.class);
                if( "1".equals(siteConfig.global_cloud_ad_close_open )){

                    View itemview = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, null);
                    TextView name = itemview.findViewById(R.id.name);
                    name.setText(siteConfig.global_cloud_ad_close_txt);
                    name.setTextColor(Color.parseColor("#FF3B30"));

                    itemview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A logged-out user is sent to login, and the empty callback means
                            // nothing happens after login, so the user must tap again. The sheet
                            // is dismissed in every branch.
                            if(!UserApi.checkLogin()){
                                UserApi.afterLogin(Ioc.getCurrentActivity(), new UserApi.LoginCallBack() {
                                    @Override
                                    public void onLogin() {

                                    }
                                });
                            }else{
                                UserPreference userPreference = Ioc.get(UserPreference.class);
                                // A user whose cloud_ad_close_open flag is set has the ad closed
                                // right away. Anyone else sees a dialog built from the
                                // cloud_ad_close_config JSON, with fields "des",
                                // "right_button_txt" and "link".
                                if(userPreference.cloud_ad_close_open){
                                    // The listener is called with a null view here and on the
                                    // plain close item, so it must not rely on its argument.
                                    onClickListener.onClick(null);
                                }else{
                                    final  JSONObject jo = SafeJsonUtil.parseJSONObject(Ioc.get(UserPreference.class).cloud_ad_close_config);
                                    Ioc.get(IDialog.class).showDialog(Ioc.getCurrentActivity(),"提示", SafeJsonUtil.getString(jo,"des"),
                                            "取消", SafeJsonUtil.getString(jo,"right_button_txt"),
                                            new DialogCallBack() {
                                                @Override
                                                public void onClick(int button) {
                                                    // Only the positive button opens the configured link
                                                    // through UrlScheme, and "取消" just closes the
                                                    // dialog.
                                                    if(button == DialogInterface.BUTTON_POSITIVE){
                                                        UrlScheme.toUrl(Ioc.getCurrentActivity(),SafeJsonUtil.getString(jo,"link"));
                                                    }
                                                }
                                            });
                                }
                            }
                            sheet.dismiss();

                        }
                    });
                    sheet.addItemView(itemview);
                }


                View itemview = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, null);
                ((TextView)itemview.findViewById(R.id.name)).setText("关闭此条广告");
                itemview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListener.onClick(null);

                        sheet.dismiss();

                    }
                });
                sheet.addItemView(itemview);
                sheet.show(Ioc.getCurrentActivity());
            }

            // Returns the user's cloud_ad_close_open flag as is, so ad views skip ads for users
            // with that flag set.
            @Override
            public boolean withoutAd() {
                UserPreference userPreference = Ioc.get(UserPreference.class);
                if(userPreference.cloud_ad_close_open){
                    return  true;

                }else{
                    return false;
                }
            }
        };

        // The size argument is 1024 * 1024 = 1,048,576, and the cache directory comes from
        // FileUtil.getVideoDir().
        AliPlayerGlobalSettings.enableLocalCache(true, 1024 * 1024, FileUtil.getVideoDir().toString());

        //阿里电商SDK
        AlibcTradeUtil.init(sApplication);

        // These two calls run last, after all SDK setup above has finished.
        PermissionChecker.reset();


        BlackListActivity.initBlackList();

    }
}
