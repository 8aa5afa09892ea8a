package net.duohuo.magappx;

public class AppAbilitySplit {
}
