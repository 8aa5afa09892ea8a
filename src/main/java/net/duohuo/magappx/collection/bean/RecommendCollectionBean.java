/*
 * Declares an empty model type, the data type of CollectionRecommendDataView.
 */
package net.duohuo.magappx.collection.bean;

public class RecommendCollectionBean {
}
