/*
 * Holds a per-circle reminder: public fields for the id, circle, on state, hour and minute, with
 * getters for only the last three.
 */
package net.duohuo.magappx.circle.clockin.model;

/**
 * 打卡提醒,按圈子存在本地库
 */
public class ClockRemindBean {
    public int id;
    public String circleId;
    public boolean remind;
    public int hour;
    public int minute;

    public boolean isRemind() {
        return remind;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
