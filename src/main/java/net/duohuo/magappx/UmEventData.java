/*
 * Holds a statistics event payload and reports it through UmengEventUtil; once reported as shown,
 * isUmEventShow stays true, because a later false report never clears it.
 */
package net.duohuo.magappx;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.util.UmengEventUtil;

public class UmEventData {
    public JSONObject um_event;

    private boolean umEventShow;

    public boolean isUmEventShow() {
        return umEventShow;
    }

    public void uploadUmengEvent(boolean show) {
        if (show) {
            umEventShow = true;
        }
        UmengEventUtil.uploadEvent(show, Ioc.getApplicationContext(), um_event);
    }
}
