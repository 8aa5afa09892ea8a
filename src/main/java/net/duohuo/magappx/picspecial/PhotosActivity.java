/*
 * Activity with no members beyond those of MagBaseActivity.
 */
package net.duohuo.magappx.picspecial;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class PhotosActivity extends MagBaseActivity {
}
