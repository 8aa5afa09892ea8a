// Stand-in for the Aliyun player's global settings: the local cache switch, which a player that loads nothing ignores.
package com.aliyun.player;

public class AliPlayerGlobalSettings {
    public static void enableLocalCache(boolean enable, int maxBufferMemoryKB, String localCacheDir) {
    }
}
