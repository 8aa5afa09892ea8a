/*
 * An empty type with no fields or methods, so it carries nothing beyond its class.
 */
package net.duohuo.magappx.common.dataview.model;

public class Title {
}
