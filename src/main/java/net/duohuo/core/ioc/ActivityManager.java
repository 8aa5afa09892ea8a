/*
 * Tracks the app's activities through an ActivityLifecycleCallbacks, which must be registered with
 * the Application via getActivityLifecycleCallbacks. Activities are kept in creation order, so the
 * last one is the current activity. A count of started activities drives foreground and background
 * reports, and resume, stop and destroy events are relayed to callbacks registered per context.
 * When the last tracked activity finishes for good and is not the index activity, the index
 * activity is started in a new task.
 */
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ActivityManager {

    public interface ForeBackCallback {
        void changeToForeground();

        void changeToBackground();
    }

    public static abstract class CallBack {
        public void onResume(Context context) {
        }

        public void onStop(Context context) {
        }

        public void onDestroy(Context context) {
        }
    }

    private final List<Activity> activities = new ArrayList<>();
    /**
     * Callbacks keyed by the activity they watch; an entry is dropped when that activity is
     * destroyed.
     */
    private final Map<Context, List<CallBack>> lifecycles = new LinkedHashMap<>();
    private ForeBackCallback foreBackCallback;
    private Class<? extends Activity> indexActivity;
    /**
     * Number of activities between onStart and onStop; 0 means the app is in the background.
     */
    private int started;
    /**
     * Taken from the activity last stopped; while true, the restart after a configuration change
     * is not reported as a return to foreground.
     */
    private boolean changingConfigurations;

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Remove then add keeps each activity in the list once and puts it last.
            activities.remove(activity);
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            started++;
            // Only the change from 0 to 1 counts; e.g. A started, B started (count 2), A stopped
            // (1) reports nothing.
            if (started == 1 && !changingConfigurations && foreBackCallback != null) {
                foreBackCallback.changeToForeground();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            for (CallBack callBack : callBacksOf(activity)) {
                callBack.onResume(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            for (CallBack callBack : callBacksOf(activity)) {
                callBack.onStop(activity);
            }
            started--;
            changingConfigurations = activity.isChangingConfigurations();
            if (started == 0 && !changingConfigurations && foreBackCallback != null) {
                foreBackCallback.changeToBackground();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            for (CallBack callBack : callBacksOf(activity)) {
                callBack.onDestroy(activity);
            }
            // Removed only after the onDestroy callbacks have run.
            activities.remove(activity);
            lifecycles.remove(activity);
            // 从外部直接打开的页面关闭后回到首页
            if (activities.isEmpty() && activity.isFinishing() && !activity.isChangingConfigurations()
                    && indexActivity != null && !indexActivity.isInstance(activity)) {
                // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent(activity.getApplicationContext(), indexActivity);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.getApplicationContext().startActivity(intent);
            }
        }
    };

    private List<CallBack> callBacksOf(Activity activity) {
        List<CallBack> list = lifecycles.get(activity);
        // Returns a copy, so a callback may register more callbacks while the list is being
        // walked; a context with nothing registered gets an empty list.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return callbacks;
    }

    public void setForeBackCallback(ForeBackCallback foreBackCallback) {
        this.foreBackCallback = foreBackCallback;
    }

    public void setIndexActivity(Class<? extends Activity> indexActivity) {
        this.indexActivity = indexActivity;
    }

    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Only an Activity key is ever looked up by the lifecycle events; adding the same callback
     * twice makes it run twice.
     */
    public void registerLifecycle(Context context, CallBack callBack) {
        List<CallBack> list = lifecycles.get(context);
        if (list == null) {
            list = new ArrayList<>();
            lifecycles.put(context, list);
        }
        list.add(callBack);
    }

    /**
     * Finishes activities from newest to oldest until one of the given type is found, which stays;
     * if none matches, every tracked activity is finished. finish does not remove from the list,
     * which changes only in onActivityDestroyed, so the indexes stay valid.
     */
    public void popUntil(Class<? extends Activity> type) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (type.isInstance(activity)) {
                return;
            }
            activity.finish();
        }
    }
}
