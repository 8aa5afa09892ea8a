/*
 * Activity with no members beyond those of MagBaseActivity.
 */
package net.duohuo.magappx.openimui.chat;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ChatView extends MagBaseActivity {
}
