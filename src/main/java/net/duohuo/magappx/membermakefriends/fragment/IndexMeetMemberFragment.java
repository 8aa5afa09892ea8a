/*
 * Tab fragment declaring no members; all behaviour comes from TabFragment.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

public class IndexMeetMemberFragment extends TabFragment {
}
