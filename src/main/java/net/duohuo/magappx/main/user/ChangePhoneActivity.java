/*
 * Empty activity; everything it does comes straight from MagBaseActivity.
 */
package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ChangePhoneActivity extends MagBaseActivity {
}
