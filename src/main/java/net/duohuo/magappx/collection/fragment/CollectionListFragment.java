/*
 * Declares a TabFragment subclass that adds no members of its own.
 */
package net.duohuo.magappx.collection.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

public class CollectionListFragment extends TabFragment {
}
