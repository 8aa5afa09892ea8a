/*
 * Chooses how a third-party login continues. UMVerify first checks whether one-tap verification is
 * available. On success this activity starts with the login details as extras; on failure the
 * phone-registration page opens through the URL scheme with the same details.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;
import android.content.Intent;

import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.Constants;

public class UVerifyLoginActivity extends MagBaseActivity {

    public static UserApi.LoginCallBack loginCall;

    public static void verifyLogin(Context context, String accountType, int loginType, String openid, String accessToken, String name, String heardUrl, String type) {
        UMVerifyHelper.getInstance(context, new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                // Each argument goes into an extra of the same name, except loginType, which goes
                // under magapp_login_type.
                Intent intent = new Intent(context, UVerifyLoginActivity.class);
                intent.putExtra("accountType", accountType);
                intent.putExtra("magapp_login_type", loginType);
                intent.putExtra("openid", openid);
                intent.putExtra("accessToken", accessToken);
                intent.putExtra("name", name);
                intent.putExtra("heardUrl", heardUrl);
                intent.putExtra("type", type);
                context.startActivity(intent);
            }

            @Override
            public void onTokenFailed(String ret) {
                // LOGIN_QQ_BIND_PHONE is sent as qq; every other loginType value is sent as wx.
                UrlSchemeProxy.registerPhone(context).type(type).qqWx(loginType == Constants.LOGIN_QQ_BIND_PHONE ? "qq" : "wx").openid(openid).accessToken(accessToken).name(name).heardUrl(heardUrl).go();
            }
        }).checkEnvAvailable(2);
    }
}
