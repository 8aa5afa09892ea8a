/*
 * A TabFragment subclass with no members of its own.
 */
package net.duohuo.magappx.findpeople;

import net.duohuo.magappx.main.indextab.TabFragment;

public class FindPeopleIndexFragment extends TabFragment {
}
