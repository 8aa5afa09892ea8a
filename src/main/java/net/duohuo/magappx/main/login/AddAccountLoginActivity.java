/*
 * Empty activity: all of its behaviour is inherited unchanged from MagBaseActivity.
 */
package net.duohuo.magappx.main.login;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class AddAccountLoginActivity extends MagBaseActivity {
}
