/*
 * Activity declaring no members; everything comes from MagBaseActivity.
 */
package net.duohuo.magappx.membermakefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ScreenActivity extends MagBaseActivity {
}
