// Stand-in for the push channel register of OPPO devices: nothing to register with here.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
