/*
 * An empty activity that adds nothing to MagBaseActivity's behavior.
 */
package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ShowInfoActivity extends MagBaseActivity {
}
