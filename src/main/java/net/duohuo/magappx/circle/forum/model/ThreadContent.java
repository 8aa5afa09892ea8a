package net.duohuo.magappx.circle.forum.model;

/**
 * 版块里的一条帖子（置顶帖、帖子条目）
 */
public class ThreadContent extends ForumDataItem {
}
