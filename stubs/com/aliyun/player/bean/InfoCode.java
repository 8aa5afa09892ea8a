// Stand-in for the Aliyun player SDK's info codes: what a player's info report tells.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition
}
