/*
 * Parses the site configuration's tab content into one cached instance of tabs and app look.
 * getInstance fetches SiteConfig from Ioc on every call and rebuilds the instance with fastjson
 * only when the JSON object is a different reference from the one last parsed. A flag in private
 * preferences records whether a remote configuration is in use, and getUnZipPath names the folder
 * for its files. The nested types describe the sign-in page look, each tab, and each navigation
 * action or desktop shortcut.
 */
package net.duohuo.magappx.common.model;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;

/**
 * The bottom tabs and app-wide look served in the site configuration ("tab_content"). A remote
 * configuration also brings files (fonts, pictures) unzipped under getUnZipPath().
 */
public class TabConfig {

    /**
     * instance and source are static and shared, and they are read and written only inside the
     * synchronized getInstance.
     */
    private static TabConfig instance;
    /**
     * The JSON object that instance was parsed from, compared by reference to detect a new
     * configuration.
     */
    private static JSONObject source;

    private List<TabBean> tabs;
    private String theme_color;
    /**
     * Reuses the navigation action type for desktop long-press shortcuts, so both carry a title, a
     * type and a link.
     */
    private List<TabBean.NaviActionsBean> desktop_long_press_shortcuts;
    private String pic_tb_round;
    private String component_round;
    /**
     * Defaults to 2 when the JSON leaves font_size out or no content is loaded, because fastjson
     * keeps field initializers for keys it does not find.
     */
    private int font_size = 2;
    private int defaultTypeFaceIndex;
    private boolean qiniu_video;
    /**
     * Null when the configuration has no config object.
     */
    private ConfigBean config;

    /**
     * The configuration of the site config now loaded; parsed again when that changes.
     */
    public static synchronized TabConfig getInstance() {
        // Read fresh on every call, so a reload of the site config is noticed on the next
        // getInstance.
        JSONObject content = Ioc.get(SiteConfig.class).tabcontent;
        // != compares references. A new object with equal content still triggers a parse, but
        // edits made inside the same object do not.
        if (instance == null || content != source) {
            source = content;
            // With no content an empty TabConfig is used, so callers still get an instance, with
            // null lists and font_size 2.
            instance = content == null ? new TabConfig() : content.toJavaObject(TabConfig.class);
        }
        return instance;
    }

    /**
     * A private preferences file named tab_config under the application context, used by both
     * isRemoteConfig and setRemoteConfig.
     */
    private static android.content.SharedPreferences sp() {
        return Ioc.getApplicationContext().getSharedPreferences("tab_config", Context.MODE_PRIVATE);
    }

    public static boolean isRemoteConfig() {
        // Returns false until setRemoteConfig(true) has been saved.
        return sp().getBoolean("remote", false);
    }

    public static void setRemoteConfig(boolean remote) {
        // apply writes to disk in the background, but isRemoteConfig sees the new value at once.
        sp().edit().putBoolean("remote", remote).apply();
    }

    public static String getUnZipPath() {
        // Only builds the path of remote_config under the app's files folder. It neither creates
        // the folder nor checks that it exists.
        return new File(Ioc.getApplicationContext().getFilesDir(), "remote_config").getAbsolutePath();
    }

    public List<TabBean> getTabs() {
        // May be null when the configuration has no tabs. The list is returned as stored.
        return tabs;
    }

    public void setTabs(List<TabBean> tabs) {
        this.tabs = tabs;
    }

    public String getTheme_color() {
        return theme_color;
    }

    public void setTheme_color(String theme_color) {
        this.theme_color = theme_color;
    }

    public List<TabBean.NaviActionsBean> getDesktop_long_press_shortcuts() {
        return desktop_long_press_shortcuts;
    }

    public void setDesktop_long_press_shortcuts(List<TabBean.NaviActionsBean> desktop_long_press_shortcuts) {
        this.desktop_long_press_shortcuts = desktop_long_press_shortcuts;
    }

    public String getPic_tb_round() {
        // The round settings are kept as text and are not parsed here.
        return pic_tb_round;
    }

    public void setPic_tb_round(String pic_tb_round) {
        this.pic_tb_round = pic_tb_round;
    }

    public String getComponent_round() {
        return component_round;
    }

    public void setComponent_round(String component_round) {
        this.component_round = component_round;
    }

    public int getFont_size() {
        return font_size;
    }

    public void setFont_size(int font_size) {
        this.font_size = font_size;
    }

    public int getDefaultTypeFaceIndex() {
        return defaultTypeFaceIndex;
    }

    public void setDefaultTypeFaceIndex(int defaultTypeFaceIndex) {
        this.defaultTypeFaceIndex = defaultTypeFaceIndex;
    }

    public boolean isQiniu_video() {
        return qiniu_video;
    }

    public void setQiniu_video(boolean qiniu_video) {
        this.qiniu_video = qiniu_video;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    /**
     * The look of the sign-in page: background type (2 picture, 3 video), middle type (2 text,
     * 3 logo) and pic type (2 dark).
     */
    public static class ConfigBean {
        /**
         * type is 0 when absent, which is neither of the values listed above. The same holds for
         * picType and middleType.
         */
        private int type;
        private int picType;
        private int middleType;
        private String middleText;
        /**
         * A colour kept as text and not parsed here.
         */
        private String middleTextColor;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPicType() {
            return picType;
        }

        public void setPicType(int picType) {
            this.picType = picType;
        }

        public int getMiddleType() {
            return middleType;
        }

        public void setMiddleType(int middleType) {
            this.middleType = middleType;
        }

        public String getMiddleText() {
            return middleText;
        }

        public void setMiddleText(String middleText) {
            this.middleText = middleText;
        }

        public String getMiddleTextColor() {
            return middleTextColor;
        }

        public void setMiddleTextColor(String middleTextColor) {
            this.middleTextColor = middleTextColor;
        }
    }

    /**
     * One bottom tab: its type (the screen), style, link and how its navigation bar looks.
     */
    public static class TabBean {
        /**
         * type names the screen as text. style and the navi ints are not interpreted by this
         * class.
         */
        private String title;
        private String type;
        private int style;
        private String url;
        /**
         * weekday, holiday, quick_post and the navi ints read 0 when the JSON lacks them.
         */
        private int weekday;
        private int holiday;
        private int quick_post;
        private int navi_left;
        private int navi_left_color;
        private int navi_middle;
        /**
         * navi_title_color and status_bar_color_type are text, unlike navi_left_color, which is an
         * int.
         */
        private String navi_title_color;
        private String status_bar_color_type;
        private int index_secondary_same_as_bar;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWeekday() {
            return weekday;
        }

        public void setWeekday(int weekday) {
            this.weekday = weekday;
        }

        public int getHoliday() {
            return holiday;
        }

        public void setHoliday(int holiday) {
            this.holiday = holiday;
        }

        public int getQuick_post() {
            return quick_post;
        }

        public void setQuick_post(int quick_post) {
            this.quick_post = quick_post;
        }

        public int getNavi_left() {
            return navi_left;
        }

        public void setNavi_left(int navi_left) {
            this.navi_left = navi_left;
        }

        public int getNavi_left_color() {
            return navi_left_color;
        }

        public void setNavi_left_color(int navi_left_color) {
            this.navi_left_color = navi_left_color;
        }

        public int getNavi_middle() {
            return navi_middle;
        }

        public void setNavi_middle(int navi_middle) {
            this.navi_middle = navi_middle;
        }

        public String getNavi_title_color() {
            return navi_title_color;
        }

        public void setNavi_title_color(String navi_title_color) {
            this.navi_title_color = navi_title_color;
        }

        public String getStatus_bar_color_type() {
            return status_bar_color_type;
        }

        public void setStatus_bar_color_type(String status_bar_color_type) {
            this.status_bar_color_type = status_bar_color_type;
        }

        public int getIndex_secondary_same_as_bar() {
            return index_secondary_same_as_bar;
        }

        public void setIndex_secondary_same_as_bar(int index_secondary_same_as_bar) {
            this.index_secondary_same_as_bar = index_secondary_same_as_bar;
        }

        /**
         * An action of the navigation bar or of a desktop shortcut: its type and link.
         */
        public static class NaviActionsBean {
            /**
             * All three values are strings and may be null.
             */
            private String title;
            private String type;
            private String link;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
