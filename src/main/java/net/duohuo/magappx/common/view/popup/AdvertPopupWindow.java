package net.duohuo.magappx.common.view.popup;

public class AdvertPopupWindow {
}
