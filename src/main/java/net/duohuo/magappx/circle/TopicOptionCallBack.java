package net.duohuo.magappx.circle;

/**
 * 内容详情页收到话题操作的回调
 */
public interface TopicOptionCallBack {
}
