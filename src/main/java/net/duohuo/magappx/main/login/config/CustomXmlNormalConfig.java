/*
 * Configures the one-tap phone-number page of the UMVerifyHelper passed to the base class, both
 * for plain verification and for binding a phone number after a WeChat or QQ login. configAuthPage
 * resolves colours from resources, may register one extra tip view, and then sets a single
 * UMAuthUIConfig on the shared mAuthHelper. release hands off to the base class first and then
 * stops the video view if one is set.
 */
package net.duohuo.magappx.main.login.config;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aliyun.player.aliyunplayer.widget.AliyunVideoView;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.Constants;

/**
 * 一键登录/一键绑定手机号页面配置
 */
public class CustomXmlNormalConfig extends BaseUIConfig{

    /**
     * 视频播放控件
     */
    private AliyunVideoView mVideoView;

    boolean loginDarkMode = false;

    /**
     * 构造函数
     *
     * @param context
     * @param isOrientationLandscape
     * @param authHelper
     */
    public CustomXmlNormalConfig(Activity context, int isOrientationLandscape, UMVerifyHelper authHelper) {
        // Only forwards its arguments; the activity, orientation flag and helper are kept by
        // BaseUIConfig, and the methods below reach them through getActivity() and mAuthHelper.
        super(context, isOrientationLandscape, authHelper);
    }

    /**
     * 自定义控件，UI配置
     */
    @Override
    public void configAuthPage() {
        // Colours are resolved from resources on every call, so a theme or resource change is
        // picked up the next time the page is configured.
        int grey_light = ContextCompat.getColor(getActivity(), R.color.grey_light);
        int black = ContextCompat.getColor(getActivity(), R.color.black);
        int white = ContextCompat.getColor(getActivity(), R.color.white);

        //init variables
        int mNumFieldOffsetY = 81;
        // These values go to the SDK's plain offset setters, while the switch-account offset below
        // goes to the _B variant.
        int mSloganOffsetY = 132;
        int mLogBtnOffsetY = 216;
        int mPrivacyOffsetY = 292;

        int mSwitchOffsetY = 53;

        String logBtnText = "使用本机号码一键验证";
        // magappLoginType is inherited state. In the two bind-phone flows an explanatory tip is
        // registered as an extra view and the button reads "bind" instead of "verify"; every other
        // login type gets neither.
        if (magappLoginType == Constants.LOGIN_WX_BIND_PHONE || magappLoginType == Constants.LOGIN_QQ_BIND_PHONE) {
            TextView textView = new TextView(getActivity());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            // The 46 dp top margin is turned into pixels for the current screen density before it
            // is used as a layout margin.
            layoutParams.setMargins(0, IUtil.dip2px(getActivity(), 46), 0, 0);
            textView.setText("为防止账号丢失及方便找回，请绑定手机号");
            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_dark));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setLayoutParams(layoutParams);
            // The view is registered under the key "tv_bind_phone_tip" with root view id 0, so the
            // SDK places it on the auth page itself.
            mAuthHelper.addAuthRegistViewConfig("tv_bind_phone_tip", new UMAuthRegisterViewConfig.Builder()
                    .setView(textView)
                    .setRootViewId(0)
                    .build());
            logBtnText = "使用本机号码一键绑定";
        }
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Only API 26 gets SCREEN_ORIENTATION_BEHIND, which takes the orientation of the activity
        // underneath instead of requesting sensor portrait.
        if (Build.VERSION.SDK_INT == 26) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        // The privacy checkbox starts checked or unchecked from
        // AppPreference.needCheckAgreeAndPrivacy. The lead-in text comes from the
        // privacy_agree_tip string, and the two app agreements are listed after the vendor ones,
        // with vendor names wrapped in 《 》.
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setLightColor(true)
                .setNavReturnImgPath("umeng_navi_icon_back")
                .setNavColor(white)
                .setNavText("")
                .setNumFieldOffsetY(mNumFieldOffsetY)
                .setSloganOffsetY(mSloganOffsetY)
                .setLogBtnOffsetY(mLogBtnOffsetY)
                .setPrivacyOffsetY(mPrivacyOffsetY)
                .setSwitchOffsetY_B(mSwitchOffsetY)
                .setSloganTextColor(grey_light)
                .setSloganTextSize(13)

                .setSwitchAccTextSize(14)

                .setNumberSize(36)
                .setLogBtnText(logBtnText)
                .setSwitchAccText("使用其他手机号")
                .setLogBtnBackgroundPath("umeng_login_btn_bg")
                .setNavTextColor(black)
                .setWebNavTextColor(black)
                .setPrivacyBefore(getActivity().getString(R.string.privacy_agree_tip))
                .setCheckboxHidden(false)
                .setPrivacyState(Ioc.get(AppPreference.class).needCheckAgreeAndPrivacy)
                .setCheckedImgPath("check_agree_f")
                .setUncheckedImgPath("check_agree_n")
                .setAppPrivacyColor(grey_light, black)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyOne("用户协议", "https://portal.example/mag/user/v1/user/userAgreement")
                .setAppPrivacyTwo("隐私政策", API.User.privacy)
                .setScreenOrientation(screenOrientation)
                .create());
    }

    /**
     * 释放时对应的资源
     */
    @Override
    public void release() {
        // The base release runs first. The null check follows because the video view is optional.
        super.release();
        //注意这个位置判空一次！
        if (mVideoView != null) {
            mVideoView.stop();
        }
    }
}
