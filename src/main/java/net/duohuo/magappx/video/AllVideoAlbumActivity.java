/*
 * Activity declaring no members; everything comes from MagBaseActivity.
 */
package net.duohuo.magappx.video;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class AllVideoAlbumActivity extends MagBaseActivity {
}
