/*
 * An empty activity subclass; all of its behavior is inherited from MagBaseActivity.
 */
package net.duohuo.magappx.video.videoplay;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class VideoPicActivity extends MagBaseActivity {
}
