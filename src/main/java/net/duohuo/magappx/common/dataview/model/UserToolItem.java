/*
 * A module type that adds nothing to BaseModuleItem, so only its class tells it apart.
 */
package net.duohuo.magappx.common.dataview.model;

public class UserToolItem extends BaseModuleItem {
}
