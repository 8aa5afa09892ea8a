// Stand-in for the push channel register of Huawei devices: nothing to register with here.
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {
    public static void register(Context context) {
    }
}
