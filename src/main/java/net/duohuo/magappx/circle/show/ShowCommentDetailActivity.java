/*
 * Declares an activity with no members of its own; MagBaseActivity supplies all.
 */
package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ShowCommentDetailActivity extends MagBaseActivity {
}
