// Stand-in for the Alibaba trade SDK: no trade service is reachable here, so sign-in fails.
package net.duohuo.alibctrade;

import android.app.Application;

public class AlibcTradeUtil {
    public interface AlibcTradeLoginCallback {
        void onSuccess(String userId, String username);

        void onFailure(int code, String msg);
    }

    public static void init(Application application) {
    }

    public static void alibcTradeLogin(AlibcTradeLoginCallback callback) {
        callback.onFailure(-1, "trade service unavailable");
    }

    public static void alibcTradeLogout() {
    }
}
