/*
 * Activity that adds nothing to MagBaseActivity.
 */
package net.duohuo.magappx.specialcolumn;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class VideoCourseDetailActivity extends MagBaseActivity {
}
