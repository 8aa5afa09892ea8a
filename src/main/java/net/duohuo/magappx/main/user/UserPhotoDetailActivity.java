/*
 * Empty activity: adds no members, so MagBaseActivity decides everything.
 */
package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class UserPhotoDetailActivity extends MagBaseActivity {
}
