/*
 * Reads the device identifier from the telephony service and never returns null.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneUtils {

    /**
     * 无权限或系统不再开放设备号时返回空串
     */
    public static String getPhoneImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing telephony service or a null id also gives the empty string.
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
