/*
 * Tab fragment declaring no members; all behaviour comes from TabFragment.
 */
package net.duohuo.magappx.main.user.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

public class UserInfoFragment extends TabFragment {
}
