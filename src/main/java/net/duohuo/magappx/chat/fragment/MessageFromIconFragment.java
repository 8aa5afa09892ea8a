/*
 * Adds nothing to TabFragment, so it behaves exactly as that base class.
 */
package net.duohuo.magappx.chat.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

public class MessageFromIconFragment extends TabFragment {
}
