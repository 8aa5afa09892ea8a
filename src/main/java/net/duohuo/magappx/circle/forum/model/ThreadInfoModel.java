/*
 * Wraps a single list of ShowInfo.GroupsBean entries behind a getter and setter; the list is null
 * until set.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.List;

import net.duohuo.magappx.circle.show.model.ShowInfo;

/**
 * 版块详情，取其分类
 */
public class ThreadInfoModel {

    private List<ShowInfo.GroupsBean> groups;

    public List<ShowInfo.GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<ShowInfo.GroupsBean> groups) {
        this.groups = groups;
    }
}
