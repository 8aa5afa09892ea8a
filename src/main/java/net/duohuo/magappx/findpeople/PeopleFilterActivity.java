/*
 * An activity that declares nothing beyond what MagBaseActivity gives it.
 */
package net.duohuo.magappx.findpeople;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class PeopleFilterActivity extends MagBaseActivity {
}
