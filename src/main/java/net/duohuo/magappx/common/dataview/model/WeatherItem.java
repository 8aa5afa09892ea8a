/*
 * Data for a weather module: whether it shows, a "more" entry, a guide with text and picture, a
 * link, notice content and the current weather. Its own fields are public and set directly, while
 * the nested WeatherInfo uses getters and setters. It extends UmEventData, and
 * SlideCombinationBean reuses WeatherInfo.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.magappx.UmEventData;

public class WeatherItem extends UmEventData {
    public boolean show;
    /**
     * more_show is kept as a string, unlike the boolean show.
     */
    public String more_show;
    public String more_link;
    public String guide_jump_des;
    public String guide_jump_pic;
    public String link;
    public int top_go_to;
    /**
     * A raw fastjson array. Readers take out the keys they need.
     */
    public JSONArray notice_content2;
    public WeatherInfo weatherInfo;

    /**
     * Every value, the temperatures included, is a string, so no unit or number format is applied
     * here.
     */
    public static class WeatherInfo {
        private String icon;
        private String temp_v2;
        private String weather;
        private String temperature_low;
        private String temperature_high;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTemp_v2() {
            return temp_v2;
        }

        public void setTemp_v2(String temp_v2) {
            this.temp_v2 = temp_v2;
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getTemperature_low() {
            return temperature_low;
        }

        public void setTemperature_low(String temperature_low) {
            this.temperature_low = temperature_low;
        }

        public String getTemperature_high() {
            return temperature_high;
        }

        public void setTemperature_high(String temperature_high) {
            this.temperature_high = temperature_high;
        }
    }
}
