/*
 * Holds a job identity module: a user title, a company title and a nested Role. Role carries the
 * counts, descriptive strings and link strings of that identity. Every value is stored and
 * returned unchanged through its getter and setter. None of the setters checks a range, a format
 * or a null.
 */
package net.duohuo.magappx.info.model;

import net.duohuo.magappx.common.dataview.model.BaseModuleItem;

/**
 * Inherits the module fields of BaseModuleItem and adds the two titles and the role.
 */
public class JobIdentity extends BaseModuleItem {
    private String user_title;
    private String corp_title;
    /**
     * role stays null until set, so a caller of getRole must check it before reading any count or
     * link.
     */
    private Role role;

    /**
     * The accessors keep the underscored field names, so under bean naming the properties are
     * user_title, corp_title, and so on.
     */
    public String getUser_title() {
        return user_title;
    }

    public void setUser_title(String user_title) {
        this.user_title = user_title;
    }

    public String getCorp_title() {
        return corp_title;
    }

    public void setCorp_title(String corp_title) {
        this.corp_title = corp_title;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    /**
     * Role is a static nested class, so it can be created without a JobIdentity and keeps no
     * reference to one.
     */
    public static class Role {
        /**
         * user_role is stored as a free string; nothing here limits it to a set of values.
         */
        private String user_role;
        private String more_link;
        /**
         * The counts are plain ints. One never set reads as 0, so a missing value and a real zero
         * look the same.
         */
        private int delivery_count;
        private int interview_count;
        private int collection_count;
        private int resume_view_num;
        /**
         * resume_percent is kept as a String, so a caller needing a number must parse it and
         * handle a null or malformed value.
         */
        private String resume_percent;
        /**
         * score_num is an int count, while score_name beside it is descriptive text.
         */
        private int score_num;
        private String score_name;
        /**
         * sms_num and resume_num are ints like the other counts. Negative values are stored as
         * given, since nothing checks them.
         */
        private int sms_num;
        private int resume_num;
        /**
         * meal_des is a plain descriptive string.
         */
        private String meal_des;
        /**
         * From resume_edit_link on, every field is a link string with no format check, and an
         * unset link is null.
         */
        private String resume_edit_link;
        private String interview_notice_link;
        private String delivery_record_link;
        private String collection_link;
        private String seen_me_link;
        private String position_manage_link;
        private String sms_manage_link;
        private String resume_manage_link;
        private String score_manage_link;
        /**
         * resume_num_manage_link is the last of the link fields; like the others, it has one
         * getter and one setter.
         */
        private String resume_num_manage_link;

        public String getUser_role() {
            return user_role;
        }

        public void setUser_role(String user_role) {
            this.user_role = user_role;
        }

        public String getMore_link() {
            return more_link;
        }

        public void setMore_link(String more_link) {
            this.more_link = more_link;
        }

        public int getDelivery_count() {
            return delivery_count;
        }

        /**
         * The setters assign directly, with no side effects, so setting values in any order gives
         * the same result.
         */
        public void setDelivery_count(int delivery_count) {
            this.delivery_count = delivery_count;
        }

        public int getInterview_count() {
            return interview_count;
        }

        public void setInterview_count(int interview_count) {
            this.interview_count = interview_count;
        }

        public int getCollection_count() {
            return collection_count;
        }

        public void setCollection_count(int collection_count) {
            this.collection_count = collection_count;
        }

        public int getResume_view_num() {
            return resume_view_num;
        }

        public void setResume_view_num(int resume_view_num) {
            this.resume_view_num = resume_view_num;
        }

        public String getResume_percent() {
            return resume_percent;
        }

        public void setResume_percent(String resume_percent) {
            this.resume_percent = resume_percent;
        }

        public int getScore_num() {
            return score_num;
        }

        public void setScore_num(int score_num) {
            this.score_num = score_num;
        }

        public String getScore_name() {
            return score_name;
        }

        public void setScore_name(String score_name) {
            this.score_name = score_name;
        }

        public int getSms_num() {
            return sms_num;
        }

        public void setSms_num(int sms_num) {
            this.sms_num = sms_num;
        }

        public int getResume_num() {
            return resume_num;
        }

        public void setResume_num(int resume_num) {
            this.resume_num = resume_num;
        }

        public String getMeal_des() {
            return meal_des;
        }

        public void setMeal_des(String meal_des) {
            this.meal_des = meal_des;
        }

        public String getResume_edit_link() {
            return resume_edit_link;
        }

        public void setResume_edit_link(String resume_edit_link) {
            this.resume_edit_link = resume_edit_link;
        }

        public String getInterview_notice_link() {
            return interview_notice_link;
        }

        public void setInterview_notice_link(String interview_notice_link) {
            this.interview_notice_link = interview_notice_link;
        }

        public String getDelivery_record_link() {
            return delivery_record_link;
        }

        public void setDelivery_record_link(String delivery_record_link) {
            this.delivery_record_link = delivery_record_link;
        }

        public String getCollection_link() {
            return collection_link;
        }

        public void setCollection_link(String collection_link) {
            this.collection_link = collection_link;
        }

        public String getSeen_me_link() {
            return seen_me_link;
        }

        public void setSeen_me_link(String seen_me_link) {
            this.seen_me_link = seen_me_link;
        }

        public String getPosition_manage_link() {
            return position_manage_link;
        }

        public void setPosition_manage_link(String position_manage_link) {
            this.position_manage_link = position_manage_link;
        }

        public String getSms_manage_link() {
            return sms_manage_link;
        }

        public void setSms_manage_link(String sms_manage_link) {
            this.sms_manage_link = sms_manage_link;
        }

        public String getResume_manage_link() {
            return resume_manage_link;
        }

        public void setResume_manage_link(String resume_manage_link) {
            this.resume_manage_link = resume_manage_link;
        }

        public String getScore_manage_link() {
            return score_manage_link;
        }

        public void setScore_manage_link(String score_manage_link) {
            this.score_manage_link = score_manage_link;
        }

        public String getResume_num_manage_link() {
            return resume_num_manage_link;
        }

        public void setResume_num_manage_link(String resume_num_manage_link) {
            this.resume_num_manage_link = resume_num_manage_link;
        }
    }
}
