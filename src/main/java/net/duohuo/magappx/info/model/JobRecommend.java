/*
 * A module item of recommended jobs, each entry holding a title, a link, salary strings, urgent,
 * new and hurry flags with icons, and an area. Here is_open and more_link_open are Strings.
 */
package net.duohuo.magappx.info.model;

import net.duohuo.magappx.common.dataview.model.BaseModuleItem;

import java.util.ArrayList;
import java.util.List;

public class JobRecommend extends BaseModuleItem {
    public String is_open;
    public String more_link_open;
    /**
     * items starts as an empty list, unlike JobCorpRecommend.items, so it stays non-null unless
     * something assigns null to it.
     */
    public List<ItemsBean> items = new ArrayList<>();

    public static class ItemsBean {
        public String title;
        public String link;
        public String money_num;
        public String money_str;
        public int is_urgent;
        public String is_urgent_icon;
        public int is_new;
        public String is_new_icon;
        public boolean is_hurry;
        public String is_hurry_icon;
        public String area_show;
    }
}
