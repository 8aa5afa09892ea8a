/*
 * A module item listing recommended companies, each with a name, a job count, a logo and a link.
 * Its more_link_open is an int, while JobRecommend holds the same name as a String.
 */
package net.duohuo.magappx.info.model;

import net.duohuo.magappx.common.dataview.model.BaseModuleItem;

import java.util.List;

public class JobCorpRecommend extends BaseModuleItem {
    public int more_link_open;
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String company_name;
        public int job_num;
        public Pic company_logo;
        public String link;
    }

    /**
     * This is a separate Pic holding only a url. It is not the common model Pic.
     */
    public static class Pic {
        public String url;
    }
}
