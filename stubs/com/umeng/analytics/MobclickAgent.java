// Stand-in for Umeng analytics: takes page and event calls and reports nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode {
        LEGACY_AUTO
    }

    public enum EScenarioType {
        E_UM_NORMAL
    }

    /**
     * The mode is dropped, so nothing set here changes later onResume and onPause calls. In
     * Umeng's agent the mode decides how pages are counted.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
