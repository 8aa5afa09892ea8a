/*
 * Declares an activity with an empty body on MagBaseActivity.
 */
package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class KsVideoListActivity extends MagBaseActivity {
}
