// Stand-in for the push channel register of vivo devices: nothing to register with here.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
