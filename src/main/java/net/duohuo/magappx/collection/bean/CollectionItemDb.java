/*
 * Plain public fields: an int id beside user, collection and count.
 */
package net.duohuo.magappx.collection.bean;

/**
 * 用户看过的合集内容数,按用户和合集存在本地库
 */
public class CollectionItemDb {
    public int id;
    public String userId;
    public String collectId;
    public int postCount;
}
