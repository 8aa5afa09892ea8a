/*
 * A row as public fields: a numeric id, a user id, a topic id and a post count.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * 用户看过的话题内容数,按用户和话题存在本地库
 */
public class TopicItemDb {
    public int id;
    public String userId;
    public String topicId;
    public int postCount;
}
