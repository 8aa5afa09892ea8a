/*
 * A ShowItem subtype that declares nothing of its own.
 */
package net.duohuo.magappx.info.model;

import net.duohuo.magappx.circle.show.model.ShowItem;

public class WeiBoInfoItem extends ShowItem {
}
