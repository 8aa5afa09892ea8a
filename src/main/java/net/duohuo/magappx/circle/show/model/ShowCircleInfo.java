/*
 * Only nests ShareData, which reuses the clock-in share fields without adding any.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.circle.clockin.model.ClockInModel;

/**
 * 圈子信息
 */
public class ShowCircleInfo {

    public static class ShareData extends ClockInModel.ShareInfo {
    }
}
