/*
 * Tab fragment with no members of its own beyond TabFragment.
 */
package net.duohuo.magappx.video;

import net.duohuo.magappx.main.indextab.TabFragment;

public class VideoAlbumListFragment extends TabFragment {
}
