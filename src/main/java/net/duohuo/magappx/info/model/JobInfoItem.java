/*
 * A job entry with public fields and no methods. The salary comes as two strings. Urgent and new
 * are int flags, while hurry is a boolean, and each flag has an icon string. The nested company
 * holds a name, a logo Pic and an int auth flag with its icon.
 */
package net.duohuo.magappx.info.model;

public class JobInfoItem {
    public String title;
    public String link;
    public String edit_time;
    public String money_num;
    public String money_str;
    public int is_urgent;
    public String is_urgent_icon;
    public int is_new;
    public String is_new_icon;
    public boolean is_hurry;
    public String is_hurry_icon;
    public String area_show;
    public String work_time_show;
    public String education_level_show;
    public CompanyInfo company_info;

    public static class CompanyInfo {
        public String name;
        public Pic pic;
        public int is_auth;
        public String is_auth_icon;
    }

    /**
     * This is a local Pic with only a url, separate from JobCorpRecommend.Pic.
     */
    public static class Pic {
        public String url;
    }
}
