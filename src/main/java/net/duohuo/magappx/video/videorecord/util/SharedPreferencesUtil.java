package net.duohuo.magappx.video.videorecord.util;

public class SharedPreferencesUtil {
}
