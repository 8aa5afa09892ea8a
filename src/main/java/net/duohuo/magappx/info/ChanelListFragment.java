/*
 * A tab fragment that adds no code to TabFragment.
 */
package net.duohuo.magappx.info;

import net.duohuo.magappx.main.indextab.TabFragment;

public class ChanelListFragment extends TabFragment {
}
