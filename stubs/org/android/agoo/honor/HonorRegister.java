// Stand-in for the push channel register of Honor devices: nothing to register with here.
package org.android.agoo.honor;

import android.content.Context;

public class HonorRegister {
    public static void register(Context context) {
    }
}
