package net.duohuo.magappx.common.util;

import net.duohuo.core.util.Preference;

/**
 * Settings of the app on this device (not of the user), kept through Preference.
 */
public class AppPreference extends Preference {

    /**
     * Before a value is set, a field holds its Java default: false, 0 (for mapMakers, not chosen)
     * or null.
     */
    public boolean isProtectEye;
    public boolean hasOpenIndexAd;
    public boolean hasSeeSearchUpdate;
    public boolean closeChatRecovery;
    public boolean needCheckAgreeAndPrivacy;
    // 0 not chosen yet, 1 Baidu, 2 Google
    public int mapMakers;
    public String selectCity;
    public String selectCityId;
}
