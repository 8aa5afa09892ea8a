/*
 * Activity with no members beyond those of MagBaseActivity.
 */
package net.duohuo.magappx.main.user.tool;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class SelectRedPackTypeActivity extends MagBaseActivity {
}
