/*
 * Only nests ShareInfo, which reuses ClockInModel.ShareInfo without adding anything.
 */
package net.duohuo.magappx.circle.forum.model;

import net.duohuo.magappx.circle.clockin.model.ClockInModel;

/**
 * 版块的基本信息
 */
public class ThreadCircle {

    public static class ShareInfo extends ClockInModel.ShareInfo {
    }
}
