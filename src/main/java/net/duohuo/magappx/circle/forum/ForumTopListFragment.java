/*
 * Another TabFragment subclass with no members; everything it does is inherited.
 */
package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.main.indextab.TabFragment;

public class ForumTopListFragment extends TabFragment {
}
