package net.duohuo.magappx.picspecial.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Declares no members, so all behaviour is inherited from TabFragment.
 */
public class GalleryAlbumListFragment extends TabFragment {
}
