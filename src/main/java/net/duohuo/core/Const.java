/*
 * Holds a single static flag that any code can change at runtime.
 */
package net.duohuo.core;

public class Const {
    // 网络失败时是否重试一次
    public static boolean net_error_try = false;
}
