/*
 * Each payment call answers at once through onFail with CODE_UNAVAILABLE and a not-installed
 * message, and does nothing when the callback is null. PayPopWindow's wallet path reports failures
 * as -2.
 */
package net.duohuo.magappx.common.pay;

import android.app.Activity;

/**
 * 第三方支付。支付宝的客户端和SDK都不在,支付结束为失败(未付款)
 */
public class MagPayer {
    public static final int CODE_UNAVAILABLE = -1;

    public interface PayCallBack {
        void onSuccess();

        void onFail(int code, String msg);
    }

    public static void alipay(Activity activity, String params, PayCallBack callBack) {
        if (callBack != null) {
            callBack.onFail(CODE_UNAVAILABLE, "未安装支付宝");
        }
    }

    public static void wxpay(Activity activity, String params, PayCallBack callBack) {
        if (callBack != null) {
            callBack.onFail(CODE_UNAVAILABLE, "未安装微信");
        }
    }
}
