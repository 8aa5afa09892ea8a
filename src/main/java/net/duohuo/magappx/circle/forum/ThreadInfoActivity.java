/*
 * Declares an activity with no members; all behavior comes from MagBaseActivity.
 */
package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ThreadInfoActivity extends MagBaseActivity {
}
