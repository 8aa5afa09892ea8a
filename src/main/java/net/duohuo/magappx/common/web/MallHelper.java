package net.duohuo.magappx.common.web;

public class MallHelper {
}
