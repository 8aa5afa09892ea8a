package net.duohuo.magappx.main.login.config;

import android.app.Activity;
import android.content.Context;

import com.umeng.umverify.UMVerifyHelper;

/**
 * The look of the one-tap sign-in page, set on the verify helper by configAuthPage; release takes
 * the page's own views off it again.
 */
public abstract class BaseUIConfig {

    protected final Activity mActivity;
    protected final Context mContext;
    protected final UMVerifyHelper mAuthHelper;
    protected final int isOrientationLandscape;
    // 登录页类型（Constants.LOGIN_*）
    public int magappLoginType;

    public BaseUIConfig(Activity activity, int isOrientationLandscape, UMVerifyHelper authHelper) {
        this.mActivity = activity;
        this.mContext = activity.getApplicationContext();
        this.isOrientationLandscape = isOrientationLandscape;
        this.mAuthHelper = authHelper;
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Subclasses set the page's look on mAuthHelper here.
     */
    public abstract void configAuthPage();

    /**
     * Takes off both the XML and the view registrations, so neither carries into the next page set
     * up on the same helper.
     */
    public void release() {
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
    }
}
