/*
 * Publishes app shortcuts through the system ShortcutManager. createDynamicShortcut replaces the
 * long-press menu of the app icon with one entry per navigation action. createPinnedShortcut asks
 * the launcher to pin a single shortcut that carries a link. Every shortcut starts
 * IndexTabActivity with ACTION_MAIN and passes its target in intent extras.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.main.IndexTabActivity;

/**
 * Desktop shortcuts: the long-press actions of the app icon, and pinned shortcuts that open a link.
 */
public class AppShortcutUtil {

    public enum ShortcutType {
        SHOW_HOME, CHANNEL_LIST
    }

    /**
     * Joins the lowercased enum name and the given id, so SHOW_HOME with "12" gives
     * "show_home_12"; the same inputs always give the same id.
     */
    public static String getShortcutId(ShortcutType type, String id) {
        return type.name().toLowerCase() + "_" + id;
    }

    public static boolean isRequestPinShortcutSupported(Context context) {
        // Shortcuts and pinning exist only from Android 8.0 (API 26); a missing service or a
        // launcher that refuses pin requests also reports false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        return manager != null && manager.isRequestPinShortcutSupported();
    }

    /**
     * Pins a shortcut that opens the main tabs and there the given link.
     */
    public static void createPinnedShortcut(Context context, String id, String shortLabel, String longLabel, String url, Icon icon) {
        if (!isRequestPinShortcutSupported(context)) {
            return;
        }
        Intent intent = new Intent(context, IndexTabActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.putExtra("toUrl", url);
        // An empty short or long label falls back to the app name.
        ShortcutInfo info = new ShortcutInfo.Builder(context, id)
                .setShortLabel(TextUtils.isEmpty(shortLabel) ? context.getString(R.string.app_name) : shortLabel)
                .setLongLabel(TextUtils.isEmpty(longLabel) ? context.getString(R.string.app_name) : longLabel)
                .setIcon(icon)
                .setIntent(intent)
                .build();
        // With a null callback the app is not told whether the user accepted the pin.
        context.getSystemService(ShortcutManager.class).requestPinShortcut(info, null);
    }

    /**
     * Sets the long-press actions of the app icon, each opening the main tabs with its action.
     */
    public static void createDynamicShortcut(Context context, List<TabConfig.TabBean.NaviActionsBean> actions) {
        // Dynamic shortcuts need Android 7.1 (API 25); a null list returns before any change.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1 || actions == null) {
            return;
        }
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        if (manager == null) {
            return;
        }
        List<ShortcutInfo> infos = new ArrayList<>();
        // The loop stops at the system cap per activity: with six actions and a cap of four, only
        // the first four become shortcuts.
        for (int i = 0; i < actions.size() && i < manager.getMaxShortcutCountPerActivity(); i++) {
            TabConfig.TabBean.NaviActionsBean action = actions.get(i);
            Intent intent = new Intent(context, IndexTabActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.putExtra("dynamic_shortcut_key", "dynamic_shortcut_flag");
            intent.putExtra("type", action.getType());
            intent.putExtra("link", action.getLink());
            String label = TextUtils.isEmpty(action.getTitle()) ? context.getString(R.string.app_name) : action.getTitle();
            // Ids are positional (dynamic_0, dynamic_1, ...), and the icon is the app's own, or
            // the system default icon when the app declares none.
            infos.add(new ShortcutInfo.Builder(context, "dynamic_" + i)
                    .setShortLabel(label)
                    .setIcon(Icon.createWithResource(context, context.getApplicationInfo().icon == 0 ? android.R.drawable.sym_def_app_icon : context.getApplicationInfo().icon))
                    .setIntent(intent)
                    .build());
        }
        // Replaces all earlier dynamic shortcuts, so a shorter list drops the old extra entries
        // and an empty list clears the menu.
        manager.setDynamicShortcuts(infos);
    }
}
