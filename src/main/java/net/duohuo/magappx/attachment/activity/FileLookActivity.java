/*
 * An empty screen that inherits all its behaviour from MagBaseActivity.
 */
package net.duohuo.magappx.attachment.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class FileLookActivity extends MagBaseActivity {
}
