/*
 * The field is static and mutable and is shared across the process. It stays null until something
 * assigns it.
 */
package net.duohuo.magappx.common.util;

public class StatisticsReport {

    // 推送注册成功后的设备标识
    public static String deviceToken;
}
