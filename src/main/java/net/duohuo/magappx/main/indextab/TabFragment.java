/*
 * Empty fragment; TabGroup casts a reselected tab's fragment to this type to call refresh.
 */
package net.duohuo.magappx.main.indextab;

import net.duohuo.magappx.common.base.BaseFragment;

public class TabFragment extends BaseFragment {
}
