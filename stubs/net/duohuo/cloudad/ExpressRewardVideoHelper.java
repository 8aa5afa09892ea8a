// Stand-in for the cloud ad reward video: no ad network is reachable here, so loading fails and no reward is given.
package net.duohuo.cloudad;

import android.app.Activity;

import java.util.Map;

public class ExpressRewardVideoHelper {
    public interface RewardCallback {
        void onError(int code, String message);

        void onReward(Map<String, Object> info);

        void onAdLoaded();
    }

    public void loadExpressRewardVideo(Activity activity, String adId, String extra, String userId, String checkUrl, RewardCallback callback) {
        callback.onError(-1, "ad unavailable");
    }
}
