/*
 * An empty class with no fields and no methods.
 */
package net.duohuo.magappx.circle.circle.model;

public class CircleSortItem {
}
