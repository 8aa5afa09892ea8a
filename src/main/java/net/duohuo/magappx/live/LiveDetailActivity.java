/*
 * An activity declaring no members beyond MagBaseActivity.
 */
package net.duohuo.magappx.live;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class LiveDetailActivity extends MagBaseActivity {
}
