/*
 * Tab fragment declaring no members; all behaviour comes from TabFragment.
 */
package net.duohuo.magappx.specialcolumn.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

public class ColumnListFragment extends TabFragment {
}
