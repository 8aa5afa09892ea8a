/*
 * A TabFragment subclass that declares nothing, so it behaves as TabFragment does.
 */
package net.duohuo.magappx.find;

import net.duohuo.magappx.main.indextab.TabFragment;

public class FindFragment extends TabFragment {
}
