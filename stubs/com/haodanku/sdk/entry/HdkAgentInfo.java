// Stand-in for the haodanku SDK's agent: the signed-in user's id and name.
package com.haodanku.sdk.entry;

public class HdkAgentInfo {
    private final String id;
    private final String name;

    public HdkAgentInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
