package net.duohuo.magappx.common.comp.navibar;

public class NavigatorBar {
}
