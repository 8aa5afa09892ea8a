/*
 * Empty class: no fields and no members beyond the default constructor.
 */
package net.duohuo.magappx.circle.show.model;

public class ShowMember {
}
