/*
 * An activity with no members of its own; everything it does comes from MagBaseActivity.
 */
package net.duohuo.magappx.video.videoedit;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class VideoCoverActivity extends MagBaseActivity {
}
