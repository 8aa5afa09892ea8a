/*
 * Holds a circle's list of groups, each a GroupsBean with a numeric id and a name; the list is
 * null until setGroups is called.
 */
package net.duohuo.magappx.circle.show.model;

import java.util.List;

/**
 * 圈子详情，取其分类
 */
public class ShowInfo {

    private List<GroupsBean> groups;

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    /**
     * Static nested, so it can be created without an enclosing ShowInfo; id is an int that reads 0
     * until set.
     */
    public static class GroupsBean {

        private int id;

        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
