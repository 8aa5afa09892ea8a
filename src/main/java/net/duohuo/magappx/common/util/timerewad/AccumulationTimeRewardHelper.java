/*
 * Each instance times stays with timeStart and timeEnd. timeEnd adds the elapsed milliseconds to a
 * per-task total held in static maps that all instances share, so stays on different pages add up.
 * The maps are cleared when the local calendar day changes, which is checked at each timeEnd. Once
 * the total reaches OperationHelper's left time, the task is marked finished and dayReadFinish
 * reports it. A failed report clears the mark, so a later stay can try again.
 */
package net.duohuo.magappx.common.util.timerewad;

import android.os.SystemClock;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.OperationHelper;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 累计时长奖励:同一任务当天在各页面停留的时间累加,够了配置的时长就领一次奖励
 */
public class AccumulationTimeRewardHelper {
    /**
     * Milliseconds counted today for each task type.
     */
    private static final Map<String, Long> spentToday = new HashMap<>();
    /**
     * True while a report is pending or after it succeeded; false after a failed one.
     */
    private static final Map<String, Boolean> finishedToday = new HashMap<>();
    /**
     * The "yyyyMMdd" day the maps belong to. It starts empty, so the first checkDay sets it.
     */
    private static String day = "";

    private final String taskType;
    /**
     * -1 means no stay is being timed. A second timeStart restarts the stay and drops the earlier
     * span.
     */
    private long startTime = -1;

    public AccumulationTimeRewardHelper(String taskType) {
        this.taskType = taskType;
    }

    private static void checkDay() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        if (!today.equals(day)) {
            day = today;
            spentToday.clear();
            finishedToday.clear();
        }
    }

    public void timeStart() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void timeEnd() {
        if (startTime < 0) {
            return;
        }
        // elapsedRealtime counts time since boot, including sleep, and is not moved by wall-clock
        // changes.
        long spent = SystemClock.elapsedRealtime() - startTime;
        startTime = -1;
        // A stay that crosses midnight counts entirely toward the new day.
        checkDay();
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        // Time spent while logged out, while the task is closed, or after the day's reward is not
        // counted.
        if (!UserApi.checkLogin() || OperationHelper.isTaskClose(taskType, siteConfig) || Boolean.TRUE.equals(finishedToday.get(taskType))) {
            return;
        }
        Long before = spentToday.get(taskType);
        long total = (before == null ? 0 : before) + spent;
        spentToday.put(taskType, total);
        // For example, with a left time of 60000, stays of 40000 and 25000 reach 65000, so the
        // second timeEnd reports.
        if (total < OperationHelper.getLeftTime(taskType, siteConfig)) {
            return;
        }
        // The mark is set before the request, so a timeEnd that comes during the call does not
        // report a second time.
        finishedToday.put(taskType, true);
        OperationHelper.dayReadFinish(taskType, new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    finishedToday.put(taskType, false);
                    return;
                }
                if (!TextUtils.isEmpty(result.msg())) {
                    Ioc.get(IDialog.class).showToastShort(Ioc.getApplicationContext(), result.msg());
                }
            }
        });
    }
}
