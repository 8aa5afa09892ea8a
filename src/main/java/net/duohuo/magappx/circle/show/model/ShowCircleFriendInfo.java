package net.duohuo.magappx.circle.show.model;

/**
 * 圈子里的圈友
 */
public class ShowCircleFriendInfo {
}
