// Stand-in for the push channel register of Xiaomi devices: nothing to register with here.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
