package net.duohuo.magappx.info;

import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * A tab fragment whose body is empty; all behavior comes from TabFragment.
 */
public class InfoListFragment extends TabFragment {
}
