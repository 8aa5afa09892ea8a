/*
 * Declares an activity whose behavior all comes from MagBaseActivity.
 */
package net.duohuo.magappx.circle.payment;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class PaymentCircleIndexActivity extends MagBaseActivity {
}
