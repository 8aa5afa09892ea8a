package net.duohuo.magappx.info.model;

public class WeiBoInfoItem {
}
