/*
 * timeStart arms a main-thread timer for the task's left time on one piece of content. timeEnd or
 * a new timeStart cancels it, so only an unbroken stay counts. When the timer fires, finish
 * records the "task:content" key in a static set shared by all instances and reports through
 * dayReadFinish. A failed report removes the key again.
 */
package net.duohuo.magappx.common.util.timerewad;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.OperationHelper;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 单篇时长奖励:在同一篇内容上停留够配置的时长领一次奖励,离开页面后重新计时
 */
public class SingleTimeRewardHelper {
    /**
     * The keys are "taskType:contentId". The set lasts for the whole process, and no day change
     * clears it in this class.
     */
    private static final Set<String> rewarded = new HashSet<>();

    private final String taskType;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String contentId;
    private long startTime = -1;
    /**
     * One Runnable instance is kept so that removeCallbacks can find the one that was posted.
     */
    private final Runnable finish = this::finish;

    public SingleTimeRewardHelper(String taskType) {
        this.taskType = taskType;
    }

    public void timeStart(String contentId) {
        // The timer is cancelled first, so switching content never leaves the old timer running.
        // It stays cancelled even when the checks below return.
        handler.removeCallbacks(finish);
        this.contentId = contentId;
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        if (TextUtils.isEmpty(contentId) || !UserApi.checkLogin() || OperationHelper.isTaskClose(taskType, siteConfig)
                || rewarded.contains(taskType + ":" + contentId)) {
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        // The left time is used as a delay in milliseconds.
        handler.postDelayed(finish, OperationHelper.getLeftTime(taskType, siteConfig));
    }

    public void timeEnd() {
        handler.removeCallbacks(finish);
        startTime = -1;
    }

    private void finish() {
        // Skips the reward if the stay has already ended.
        if (startTime < 0) {
            return;
        }
        startTime = -1;
        // The contentId used is the one from the latest timeStart.
        final String key = taskType + ":" + contentId;
        rewarded.add(key);
        OperationHelper.dayReadFinish(taskType, new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    rewarded.remove(key);
                    return;
                }
                if (!TextUtils.isEmpty(result.msg())) {
                    Ioc.get(IDialog.class).showToastShort(Ioc.getApplicationContext(), result.msg());
                }
            }
        });
    }
}
