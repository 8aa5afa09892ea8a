/*
 * Tab fragment declaring no members; all behaviour comes from TabFragment.
 */
package net.duohuo.magappx.subscription.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

public class SubscriptionContentFragment extends TabFragment {
}
