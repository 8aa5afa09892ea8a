/*
 * Fixed values compared elsewhere: int codes for the kind of login screen, a query fragment
 * searched for in links, and string codes for helper chat kinds.
 */
package net.duohuo.magappx.common.util;

public class Constants {

    // 登录页的类型
    public static final int LOGIN_PHONE = 1;
    public static final int LOGIN_WX_BIND_PHONE = 2;
    public static final int LOGIN_QQ_BIND_PHONE = 3;

    // 链接带此标记时导航栏一开始透明
    public static final String MAG_NAVI_TRANSPARENT = "mag_navi_transparent=1";

    // 助手会话的类型
    public static final String SERVICE_CHAT_TYPE = "1";
    public static final String SUBSCRIPTION_CHAT_TYPE = "2";
}
