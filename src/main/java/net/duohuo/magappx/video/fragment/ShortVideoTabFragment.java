/*
 * Tab fragment with no members of its own beyond TabFragment.
 */
package net.duohuo.magappx.video.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

public class ShortVideoTabFragment extends TabFragment {
}
