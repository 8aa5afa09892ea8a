/*
 * Adds nothing to TabFragment, so it behaves exactly as that base class.
 */
package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.main.indextab.TabFragment;

public class CircleFragmentGroup extends TabFragment {
}
