package net.duohuo.magappx.circle.forum.model;

public class ThreadContent {
}
