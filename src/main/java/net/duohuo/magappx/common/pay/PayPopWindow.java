/*
 * Builds the list of enabled payment ways from payInfo, shows it in the app's item dialog and
 * sends the chosen label to pay. The wallet way posts the order id to the order-pay endpoint and
 * reports through the callback with a toast. The other two hand the order id to MagPayer. Labels
 * are compared as strings in both show and pay, so renaming one means renaming the other.
 */
package net.duohuo.magappx.common.pay;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

/**
 * 支付方式选择:余额支付走应用服务器,微信和支付宝走第三方支付
 */
public class PayPopWindow {
    private final Activity activity;
    private final PayInfo payInfo;
    private MagPayer.PayCallBack payCallBack;

    public PayPopWindow(Activity activity, PayInfo payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    public void setPayCallBack(MagPayer.PayCallBack payCallBack) {
        this.payCallBack = payCallBack;
    }

    /**
     * Exact match only: null, "0" or "TRUE" all count as off.
     */
    private static boolean open(String flag) {
        return "1".equals(flag) || "true".equals(flag);
    }

    public void show(Activity parent) {
        PayInfo.PayWayBean payWay = payInfo.getPayWay();
        final List<String> ways = new ArrayList<>();
        // Without a payWay object the wallet is the only choice offered; with one, each way
        // follows its own flag, so all three flags off shows an empty list.
        if (payWay == null || open(payWay.wallet)) {
            ways.add("余额支付");
        }
        if (payWay != null && open(payWay.weixin)) {
            ways.add("微信支付");
        }
        if (payWay != null && open(payWay.alipay)) {
            ways.add("支付宝支付");
        }
        String title = (TextUtils.isEmpty(payInfo.title) ? "支付" : payInfo.title) + (TextUtils.isEmpty(payInfo.price) ? "" : " ¥" + payInfo.price);
        Ioc.get(IDialog.class).showItemDialog(parent, title, ways.toArray(new CharSequence[0]), which -> {
            // Any index outside 0 to size-1 is ignored.
            if (which < 0 || which >= ways.size()) {
                return;
            }
            pay(ways.get(which));
        });
    }

    private void pay(String way) {
        // An empty callback stands in when none was set, so the handlers below need no null
        // checks.
        MagPayer.PayCallBack callBack = payCallBack != null ? payCallBack : new MagPayer.PayCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(int code, String msg) {
            }
        };
        if ("微信支付".equals(way)) {
            MagPayer.wxpay(activity, payInfo.orderId, callBack);
            return;
        }
        if ("支付宝支付".equals(way)) {
            MagPayer.alipay(activity, payInfo.orderId, callBack);
            return;
        }
        // Any label other than the two third-party ones falls through to the wallet request.
        Net net = Net.url(API.Common.orderPay);
        net.param("order_id", payInfo.orderId);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Ioc.get(IDialog.class).showToastShort(activity, "支付成功");
                    callBack.onSuccess();
                } else {
                    Ioc.get(IDialog.class).showToastShort(activity, result.msg());
                    callBack.onFail(-2, result.msg());
                }
            }
        });
    }
}
