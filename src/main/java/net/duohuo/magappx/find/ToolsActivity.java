/*
 * An activity with no members; MagBaseActivity supplies all its behavior.
 */
package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ToolsActivity extends MagBaseActivity {
}
