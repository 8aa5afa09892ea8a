/*
 * Checks runtime permissions against a context, returning true as soon as one listed permission is
 * denied.
 */
package net.duohuo.magappx.chat.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsChecker {

    private final Context context;

    public PermissionsChecker(Context context) {
        // The application context is kept when there is one, so holding this checker does not keep
        // an activity alive.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /**
     * True when any of the permissions is not granted yet.
     */
    public boolean judgePermissions(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }
}
