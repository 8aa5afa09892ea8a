/*
 * Configures the one-tap login page on a shared UMVerifyHelper. It first clears every custom view
 * and XML layout registered earlier. When a TabConfig with a config is present, it derives
 * loginDarkMode and registers two layouts: a custom privacy dialog, and a background whose views
 * are filled from the config once the SDK inflates it. The final UMAuthUIConfig reads
 * loginDarkMode, so that flag must be set before the builder runs, as it is here. mVideoView is
 * assigned inside the background callback and later stopped by release.
 */
package net.duohuo.magappx.main.login.config;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayer.widget.AliyunVideoView;
import com.aliyun.player.source.UrlSource;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.LoginVideoHelper;
import net.duohuo.magappx.remote.helper.NavibarHelper;

/**
 * 一键登录页面配置
 */
public class CustomXmlVerifyConfig extends BaseUIConfig {

    /**
     * 视频播放控件
     */
    private AliyunVideoView mVideoView;

    /**
     * Only assigned when a tab config exists, so without one it keeps its previous value, false on
     * first use.
     */
    boolean loginDarkMode = false;

    /**
     * 构造函数
     *
     * @param context
     * @param isOrientationLandscape
     * @param authHelper
     */
    public CustomXmlVerifyConfig(Activity context, int isOrientationLandscape, UMVerifyHelper authHelper) {
        // Pure pass-through; the activity, orientation flag and helper live in BaseUIConfig.
        super(context, isOrientationLandscape, authHelper);
    }

    /**
     * 自定义控件，UI配置
     */
    @Override
    public void configAuthPage() {
        int grey_light = ContextCompat.getColor(getActivity(), R.color.grey_light);
        int black = ContextCompat.getColor(getActivity(), R.color.black);
        int white = ContextCompat.getColor(getActivity(), R.color.white);
        int white_50 = ContextCompat.getColor(getActivity(), R.color.white_50);
        int grey_dark = ContextCompat.getColor(getActivity(), R.color.grey_dark);


        // All four kinds of registration are cleared so that views added earlier on this same
        // helper, for example by another page config or an earlier call, do not stay on or pile up
        // on the page.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removePrivacyAuthRegisterViewConfig();
        mAuthHelper.removePrivacyRegisterXmlConfig();

        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Only API 26 uses SCREEN_ORIENTATION_BEHIND, inheriting the orientation of the activity
        // underneath rather than requesting sensor portrait.
        if (Build.VERSION.SDK_INT == 26) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        TabConfig tabConfig = TabConfig.getInstance();
        // Both the instance and its config must be non-null, which guards every getConfig()
        // dereference below. The value is effectively final, so the anonymous callbacks can
        // capture it.
        boolean isConfigTab = tabConfig != null && tabConfig.getConfig() != null;
        if (isConfigTab) {
            // A picType of 2 turns dark mode on; any other value, such as 1, turns it off.
            loginDarkMode = tabConfig.getConfig().getPicType() == 2;

            ///////////////////////////////////////////用于自定义隐私协议UI////////////////////////////////////////////

            mAuthHelper.addPrivacyRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.dialog_agree_protocol_um, new UMAbstractPnsViewDelegate() {
                        @Override
                        public void onViewCreated(View view) {
                            // The disagree button only closes the privacy dialog and leaves the
                            // login page open.
                            view.findViewById(R.id.protocol_disagree).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mAuthHelper.quitPrivacyPage();
                                }
                            });
                        }
                    })
                    .build());

            ///////////////////////////////////////////用于自定义登录页背景UI////////////////////////////////////////////

            mAuthHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.umeng_login_bg, new UMAbstractPnsViewDelegate() {
                        @Override
                        public void onViewCreated(View view) {

                            if (!isConfigTab) {
                                return;
                            }
                            LogUtil.d("TAG", "onViewCreated");

                            // A middleType of 2 shows a text title and 3 shows a logo; other
                            // values leave both as the layout defines them. Color.parseColor
                            // throws IllegalArgumentException when the configured colour string
                            // cannot be parsed.
                            int middleType = tabConfig.getConfig().getMiddleType();
                            if (middleType == 2) {
                                TextView wxtitle = view.findViewById(R.id.wxtitle);
                                if (wxtitle != null) {
                                    wxtitle.setText(tabConfig.getConfig().getMiddleText());
                                    wxtitle.setTextColor(Color.parseColor(tabConfig.getConfig().getMiddleTextColor()));
                                    wxtitle.setVisibility(View.VISIBLE);
                                }

                            } else if (middleType == 3) {

                                ImageView logo = view.findViewById(R.id.logo);
                                if (logo != null) {
                                    logo.setVisibility(View.VISIBLE);
                                    // The logo image is replaced by the "bg_middle_logo" resource
                                    // only for a remote config. Otherwise the layout's own
                                    // drawable stays.
                                    if (TabConfig.isRemoteConfig()) {
                                        NavibarHelper.setImageRes(logo, "bg_middle_logo");
                                    }
                                }

                            }
                            // A type of 2 shows a background image and 3 shows a background video;
                            // any other type leaves both hidden.
                            int type = tabConfig.getConfig().getType();
                            if (type == 2) {
                                ImageView imagebg = view.findViewById(R.id.imagebg);
                                if (imagebg != null) {
                                    if (TabConfig.isRemoteConfig()) {
                                        NavibarHelper.setImageRes(imagebg, "bg_style_pic");
                                    }
                                    imagebg.setVisibility(View.VISIBLE);
                                }
                            } else if (type == 3) {
                                // The view is kept in the field so that release can stop playback
                                // after the page closes.
                                mVideoView = view.findViewById(R.id.videoView);
                                if (mVideoView != null) {
                                    // The bundled video is copied to local storage before
                                    // getLoginbgVideoPath is read, so the player gets a file path.
                                    LoginVideoHelper.copyVideo();
                                    mVideoView.setVisibility(View.VISIBLE);
                                    //本机地址
                                    LoginVideoHelper.copyVideo();
                                    String localPath = LoginVideoHelper.getLoginbgVideoPath();
                                    UrlSource urlSource = new UrlSource();

                                    // Looping, aspect-fill scaling, autoplay and zero volume are
                                    // set before setLocalSource, so with autoplay on, playback
                                    // starts muted as soon as the source is attached.
                                    mVideoView.setLoop(true);
                                    mVideoView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                                    mVideoView.setAutoPlay(true);
                                    //静音播放
                                    mVideoView.setCurrentVolume( 0);
                                    urlSource.setUri(localPath);
                                    mVideoView.setLocalSource(urlSource);
                                }
                            }

                            // In dark mode the back arrow is swapped for a white icon so it stays
                            // visible on the dark background.
                            if (loginDarkMode) {
                                ImageView imageView = view.findViewById(R.id.back_image);
                                if (imageView != null) {
                                    imageView.setImageResource(R.drawable.navi_icon__white_back);
                                }
                            }


                            // This back button stands in for the hidden SDK navigation bar. It
                            // closes the login page and also finishes the hosting activity, so the
                            // user leaves the flow entirely.
                            View backLogin = view.findViewById(R.id.navi_back);
                            if (backLogin != null) {
                                backLogin.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mAuthHelper.quitLoginPage();
                                        getActivity().finish();
                                    }
                                });
                            }
                        }
                    })
                    .build());
        }

        // The SDK nav bar is hidden because the background layout supplies its own back button.
        // The _B offsets fall from 240 for the number field to 20 for the privacy line, which
        // keeps number, slogan, button, switch and privacy in that order relative to one another.
        // The privacy dialog spans the full display width at the bottom, with only its top corners
        // rounded by 20, and logs in automatically once the user agrees. Its button margins are
        // converted from dp, while its 48 by 350 size is passed as is. Dark mode swaps text to
        // white and uses a white button with dark text; light mode uses the reverse. The
        // checkbox's initial state comes from AppPreference.needCheckAgreeAndPrivacy.
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()

                ///////////////////////////////////////////用于自定义导航栏UI////////////////////////////////////////////
                .setNavHidden(true)

                .setNumFieldOffsetY_B(240)
                .setSloganOffsetY_B(220)
                .setLogBtnOffsetY_B(140)
                .setSwitchOffsetY_B(90)
                .setPrivacyOffsetY_B(20)
                .setSloganTextSize(13)
                .setSwitchAccTextSize(14)
                .setStatusBarColor(black)


                ///////////////////////////////////////////用于自定义隐私协议弹窗UI////////////////////////////////////////////
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertWidth(IUtil.getDisplayWidth())
                .setPrivacyAlertHeight(244)
                .setPrivacyAlertAlignment(Gravity.BOTTOM)
                .setPrivacyAlertTitleContent("温馨提示")
                .setPrivacyAlertTitleTextSize(16)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertCornerRadiusArray(new int[]{20, 20, 0, 0})
                .setPrivacyAlertCloseBtnShow(false)
                .setPrivacyAlertOneColor(Color.parseColor("#000000"))
                .setPrivacyAlertTwoColor(Color.parseColor("#000000"))
                .setPrivacyAlertThreeColor(Color.parseColor("#000000"))
                .setPrivacyAlertOperatorColor(Color.parseColor("#000000"))
                .setPrivacyAlertContentTextSize(14)
                .setPrivacyAlertContentBaseColor(Color.parseColor("#666666"))
                .setPrivacyAlertContentHorizontalMargin(20)
                .setPrivacyAlertContentVerticalMargin(2)
                .setPrivacyAlertContentAlignment(Gravity.CENTER)
                .setPrivacyAlertBefore("为了更好的保障你的权益，请阅读并同意")
                .setPrivacyAlertEnd("后进行登录")
                .setPrivacyAlertBtnGrivaty(new int[]{6})
                .setPrivacyAlertBtnContent("同意并继续")
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                .setPrivacyAlertBtnBackgroundImgPath("btn_circle_link")
                .setPrivacyAlertBtnHorizontalMargin(IUtil.dip2px(mContext, 20))
                .setPrivacyAlertBtnVerticalMargin(IUtil.dip2px(mContext, 20))
                .setPrivacyAlertBtnHeigth(48)
                .setPrivacyAlertBtnWidth(350)


                .setWebViewStatusBarColor(black)

                .setNumberSize(36)
                .setWebNavTextColor(black)
                .setNumberColor(loginDarkMode ? white : grey_dark)
                .setSloganTextColor(loginDarkMode ? white : grey_light)
                .setLogBtnToastHidden(true)
                .setLogBtnTextColor(loginDarkMode ? grey_dark : white)


                .setNavTextColor(black)
                .setSwitchAccTextColor(loginDarkMode ? white : grey_dark)
                .setWebNavTextColor(black)
                .setAppPrivacyColor(loginDarkMode ? white_50 : grey_light, loginDarkMode ? white : black)
                .setNavText("")
                .setLogBtnText("使用本机号码一键登录")
                .setSwitchAccText("其他登录方式")
                .setNavReturnImgPath("umeng_navi_icon_back")
                .setLogBtnBackgroundPath(loginDarkMode ? "btn_circle_while_48" : "btn_circle_black_48")

                .setPrivacyBefore(getActivity().getString(R.string.privacy_agree_tip))
                .setCheckboxHidden(false)
                .setPrivacyState(Ioc.get(AppPreference.class).needCheckAgreeAndPrivacy)
                .setCheckBoxWidth(14)
                .setCheckBoxHeight(14)

                .setCheckedImgPath(loginDarkMode ? "icon_checkbox_white_f" : "icon_checkbox_black_f")
                .setUncheckedImgPath(loginDarkMode ? "icon_checkbox_white_n" : "icon_checkbox_black_n")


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
        // The base release runs first. mVideoView stays null unless a type-3 background was
        // actually inflated, hence the check.
        super.release();
        //注意这个位置判空一次！
        if (mVideoView != null) {
            mVideoView.stop();
        }
    }
}
