package net.duohuo.magappx.video.util;

public class Utils {
}
