// Stand-in for the cloud ad SDK's ad slot model: the kind of cloud ad a page asks for.
package net.duohuo.dataview.model;

public class AdNetCustomModel {
    private String cloudAdType;

    public void setCloudAdType(String cloudAdType) {
        this.cloudAdType = cloudAdType;
    }
}
