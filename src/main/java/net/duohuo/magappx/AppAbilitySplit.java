package net.duohuo.magappx;

import android.content.Intent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/**
 * The abilities this build of the app may not use (string-array disabled_abilities): route names,
 * screen class names, and "chat", "grey", "material_dispatch". Everything else is allowed.
 */
public class AppAbilitySplit {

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

    public static boolean judgeIntent(Intent intent) {
        return intent == null || intent.getComponent() == null || allowed(intent.getComponent().getClassName());
    }
}
