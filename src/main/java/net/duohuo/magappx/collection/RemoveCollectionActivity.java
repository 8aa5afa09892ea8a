/*
 * Declares an activity subclass with an empty body on MagBaseActivity.
 */
package net.duohuo.magappx.collection;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class RemoveCollectionActivity extends MagBaseActivity {
}
