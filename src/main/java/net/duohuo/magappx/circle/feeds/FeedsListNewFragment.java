package net.duohuo.magappx.circle.feeds;

import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * A TabFragment subclass with no members of its own.
 */
public class FeedsListNewFragment extends TabFragment {
}
