package net.duohuo.magappx.common.util;

import net.duohuo.core.ioc.Ioc;

public class FormUtil {

    /**
     * The drawable named prefix + index + suffix (e.g. tab_0_icon_n), or null when the app has none.
     */
    public static Integer getImgName(String prefix, int index, String suffix) {
        // getIdentifier gives 0 when no drawable has that name; callers get null instead.
        int id = Ioc.getApplicationContext().getResources().getIdentifier(prefix + index + suffix, "drawable", Ioc.getApplicationContext().getPackageName());
        return id == 0 ? null : id;
    }
}
