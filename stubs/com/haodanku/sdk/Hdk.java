// Stand-in for the haodanku shopping SDK: no service is reachable here, so init fails and the agent is only held.
package com.haodanku.sdk;

import android.app.Application;

import com.haodanku.sdk.entry.HdkAgentInfo;

public class Hdk {
    public interface InitCallback {
        void onResult(int code, String msg);
    }

    private static HdkAgentInfo agent;

    public static void init(Application application, String appKey, InitCallback callback, boolean debug) {
        callback.onResult(-1, "haodanku service unavailable");
    }

    public static void setAgent(HdkAgentInfo agentInfo) {
        agent = agentInfo;
    }
}
