/*
 * Adds nothing to MagBaseActivity, so it behaves exactly as that base class.
 */
package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class AllCouponActivity extends MagBaseActivity {
}
