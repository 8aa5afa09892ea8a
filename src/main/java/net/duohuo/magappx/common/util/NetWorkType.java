/*
 * Sorts the active connection into the codes below.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkType {
    /**
     * -1 means not connected, 1 Wi-Fi and 2 mobile data; a connected network of any other type,
     * such as Ethernet, gives 0.
     */
    public static final int NETWORKNONE = -1;
    public static final int NETWORKWIFI = 1;
    public static final int NETWORKMOBILE = 2;

    public static int getNetWorkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing connectivity service, no active network, or a network that is still connecting
        // all count as none.
        if (info == null || !info.isConnected()) {
            return NETWORKNONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORKWIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NETWORKMOBILE;
        }
        return 0;
    }
}
