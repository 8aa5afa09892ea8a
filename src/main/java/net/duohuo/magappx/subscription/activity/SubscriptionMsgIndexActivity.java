/*
 * Activity with no members beyond those of MagBaseActivity.
 */
package net.duohuo.magappx.subscription.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class SubscriptionMsgIndexActivity extends MagBaseActivity {
}
