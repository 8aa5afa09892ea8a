/*
 * An empty tab fragment that adds nothing to TabFragment's behavior.
 */
package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.main.indextab.TabFragment;

public class ShowIndexListFragment extends TabFragment {
}
