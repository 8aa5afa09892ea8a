/*
 * Runs a Taobao login through AlibcTradeUtil as soon as the activity is created. It reports the
 * outcome to a web page through the WebObj left in a static field, then finishes on both success
 * and failure.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.alibctrade.AlibcTradeUtil;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.web.WebObj;

/**
 * 阿里百川授权:登录淘宝账号,把结果回给发起授权的网页
 */
public class AlibcTradeHelperActivity extends MagBaseActivity {
    /**
     * The caller sets this before starting the activity; onCreate reads it once and clears it.
     */
    public static WebObj webObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copying and then clearing the static field ties the callbacks to this launch, so a later
        // launch does not report to this page.
        final WebObj target = webObj;
        webObj = null;
        AlibcTradeUtil.alibcTradeLogin(new AlibcTradeUtil.AlibcTradeLoginCallback() {
            @Override
            public void onSuccess(String userId, String username) {
                // With no page to notify, the login result is dropped and the activity still
                // closes.
                if (target != null) {
                    JSONObject data = new JSONObject();
                    data.put("userId", userId);
                    data.put("username", username);
                    target.jsCallBack("alibcTradeAuthorizeSuccess", data);
                }
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (target != null) {
                    JSONObject data = new JSONObject();
                    data.put("code", code);
                    data.put("msg", msg);
                    target.jsCallBack("alibcTradeAuthorizeFail", data);
                }
                finish();
            }
        });
    }
}
