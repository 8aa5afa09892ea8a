package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class TaskDetailsActivity extends MagBaseActivity {
}
