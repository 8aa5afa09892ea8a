package net.duohuo.magappx;

import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/**
 * The abilities this build of the app may not use (string-array disabled_abilities): route names,
 * screen class names, web hosts, and "chat", "grey", "material_dispatch". Everything else is
 * allowed.
 */
public class AppAbilitySplit {

    /**
     * Null until first loaded. allowed() loads it lazily.
     */
    private static Set<String> disabled;

    public static void initConfig() {
        loadConfig();
    }

    public static void loadConfig() {
        disabled = new HashSet<>(Arrays.asList(Ioc.getApplicationContext().getResources().getStringArray(R.array.disabled_abilities)));
    }

    private static boolean allowed(String ability) {
        if (disabled == null) {
            loadConfig();
        }
        // A null ability counts as allowed.
        return ability == null || !disabled.contains(ability);
    }

    public static boolean judgeChat() {
        return allowed("chat");
    }

    public static boolean judgeGreyable() {
        return allowed("grey");
    }

    public static boolean judgeMaterialDispatch() {
        return allowed("material_dispatch");
    }

    public static boolean judgeUrl(String name) {
        return allowed(name);
    }

    /**
     * A web page may be used unless its host is disabled.
     */
    public static boolean judgeWeb(String url, String innerHTML) {
        // A null url is allowed. So is a url with no host, whose host parses to null.
        return url == null || allowed(Uri.parse(url).getHost());
    }

    public static boolean judgeIntent(Intent intent) {
        // Only explicit intents are checked, by target class name. An intent without a component
        // is always allowed.
        return intent == null || intent.getComponent() == null || allowed(intent.getComponent().getClassName());
    }
}
