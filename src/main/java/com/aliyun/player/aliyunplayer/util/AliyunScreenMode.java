/*
 * Two screen modes the player switches between: inline small and full screen.
 */
package com.aliyun.player.aliyunplayer.util;

public enum AliyunScreenMode {
    Small,
    Full
}
