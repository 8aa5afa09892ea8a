/*
 * An activity type with no members of its own; all behaviour comes from MagBaseActivity.
 */
package net.duohuo.magappx.common.comp.picpick;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ImageZoomActivity extends MagBaseActivity {
}
