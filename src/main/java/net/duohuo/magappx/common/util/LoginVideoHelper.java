package net.duohuo.magappx.common.util;

public class LoginVideoHelper {
}
