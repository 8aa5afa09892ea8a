/*
 * A model class with no fields or methods of its own.
 */
package net.duohuo.magappx.find.model;

public class FindItem {
}
