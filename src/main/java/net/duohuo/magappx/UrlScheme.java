package net.duohuo.magappx;

public class UrlScheme {
}
