/*
 * Order to pay, bound by fastjson: order_id maps to orderId, and payWay holds per-method flags
 * that PayPopWindow treats as on only when they are "1" or "true".
 */
package net.duohuo.magappx.common.pay;

import com.alibaba.fastjson.annotation.JSONField;

public class PayInfo {
    @JSONField(name = "order_id")
    public String orderId;
    public String title;
    public String price;
    private PayWayBean payWay;

    public PayWayBean getPayWay() {
        return payWay;
    }

    public void setPayWay(PayWayBean payWay) {
        this.payWay = payWay;
    }

    public static class PayWayBean {
        public String wallet;
        public String alipay;
        public String weixin;
    }
}
