// Stand-in for the OAID reader: no advertising id service here, so it answers with an empty id.
package net.duohuo.cloudad;

import android.content.Context;

public class OaidHelper {
    public interface AppIdsUpdater {
        void OnIdsAvalid(String oaid);
    }

    private final AppIdsUpdater appIdsUpdater;

    public OaidHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    public void getDeviceIds(Context context) {
        if (appIdsUpdater != null) {
            appIdsUpdater.OnIdsAvalid("");
        }
    }
}
