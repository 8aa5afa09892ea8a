/*
 * An empty screen that inherits all its behaviour from MagBaseActivity.
 */
package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class NotifyActivity extends MagBaseActivity {
}
