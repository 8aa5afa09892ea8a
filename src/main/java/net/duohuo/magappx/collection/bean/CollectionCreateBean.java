/*
 * Serializable holder of a collection's id, title, description, cover and cover id strings.
 */
package net.duohuo.magappx.collection.bean;

import java.io.Serializable;

public class CollectionCreateBean implements Serializable {
    public String id;
    public String collectionTitle;
    public String collectionDes;
    public String collectionCover;
    public String coverId;
}
