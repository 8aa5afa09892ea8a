package net.duohuo.magappx.chat.util;

public class TimeStampUtil {
}
