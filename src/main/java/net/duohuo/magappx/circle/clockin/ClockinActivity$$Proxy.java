/*
 * Fills a ClockinActivity's fields: the EventBus comes from Ioc, and circleId and taskId come from
 * the launching intent. Each extra is read under its camel-case key first. If that key is absent,
 * it is read under the key StrUtil.camel2Underline derives from the name. The event hooks do
 * nothing.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

public class ClockinActivity$$Proxy implements IProxy<ClockinActivity> {

    @Override
    public void inject(Context context, ClockinActivity target) {
        target.eventBus = Ioc.get(context, EventBus.class);
        if (target.getIntent().hasExtra("circleId"))
            target.circleId = target.getIntent().getStringExtra("circleId");
        else
            target.circleId = target.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        // Null and empty both end as "", so circleId is never null once inject returns.
        if (target.circleId == null || target.circleId.length() == 0) {
            target.circleId = "";
        }
        // Unlike circleId, taskId gets no default, so it stays null when neither key is present.
        if (target.getIntent().hasExtra("taskId"))
            target.taskId = target.getIntent().getStringExtra("taskId");
        else
            target.taskId = target.getIntent().getStringExtra(StrUtil.camel2Underline("taskId"));
    }

    @Override
    public void injectEvent(ClockinActivity target) {
    }

    @Override
    public void unInjectEvent(ClockinActivity target) {
    }
}
