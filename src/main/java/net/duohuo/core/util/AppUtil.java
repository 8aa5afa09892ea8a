/*
 * Package queries made through the PackageManager, using the application context from Ioc where
 * none is passed.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

import net.duohuo.core.ioc.Ioc;

public class AppUtil {

    /**
     * Returns true when getPackageInfo finds packageName, and false when it throws
     * NameNotFoundException.
     */
    public static boolean uninstallSoftware(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstall(String packageName) {
        return uninstallSoftware(Ioc.getApplicationContext(), packageName);
    }

    public static String getVersionName() {
        Context context = Ioc.getApplicationContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
