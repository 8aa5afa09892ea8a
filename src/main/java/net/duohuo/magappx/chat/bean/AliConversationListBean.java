/*
 * A bean class with no fields or methods of its own.
 */
package net.duohuo.magappx.chat.bean;

public class AliConversationListBean {
}
