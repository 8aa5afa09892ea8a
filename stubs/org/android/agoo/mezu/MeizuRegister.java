// Stand-in for the push channel register of Meizu devices: nothing to register with here.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
