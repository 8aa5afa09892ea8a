/*
 * Queues app events in memory as JSON objects and posts them in batches to a fixed report URL.
 * Each public event method ends in record, which stamps the event, queues it and calls send; init
 * merges the app config and also calls send. Only one post runs at a time, guarded by sending, and
 * all shared state is touched under the class lock. Nothing is posted until the config holds
 * appId, and a failed or unsuccessful post leaves the queue as it was until the next record or
 * init call.
 */
package net.duohuo.statistics;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/**
 * Records the app's events (start and stop, pages shown, sign-in, browsing, comments, thumbs-up,
 * collections, shares) and sends them to the statistics server, the oldest first. Events that
 * could not be sent stay for the next send.
 */
public class Statistics {
    private static final String url = "https://service.example/mag/statistics/v1/Statistics/report";

    /**
     * Every entry here is sent as a form parameter with each batch, so the appSecret stored by
     * startApp goes along with the appId and the rest.
     */
    private static final Map<String, String> config = new HashMap<>();
    /**
     * Queued events, oldest first; only the success callback removes them, and only from the
     * front.
     */
    private static final List<JSONObject> events = new ArrayList<>();
    /**
     * Start time in ms of each shown page, keyed by the activity's full class name; a second
     * onResume for the same class overwrites the first start.
     */
    private static final Map<String, Long> pageStarts = new HashMap<>();
    private static boolean sending;

    public static synchronized void init(Context context, Map<String, String> appConfig) {
        config.putAll(appConfig);
        send();
    }

    public static void startApp(String appSecret) {
        synchronized (Statistics.class) {
            config.put("appSecret", appSecret);
        }
        record("start_app", null, null);
    }

    public static void stopApp(Context context) {
        record("stop_app", null, null);
    }

    public static void onResume(Activity activity) {
        synchronized (Statistics.class) {
            pageStarts.put(activity.getClass().getName(), System.currentTimeMillis());
        }
    }

    public static void onPause(Activity activity) {
        Long start;
        synchronized (Statistics.class) {
            // Removing the start means a second onPause without a new onResume records nothing.
            start = pageStarts.remove(activity.getClass().getName());
        }
        if (start != null) {
            Map<String, Object> page = new HashMap<>();
            page.put("page", activity.getClass().getSimpleName());
            // Duration in ms: resumed at 1000 and paused at 4500 gives 3500.
            page.put("duration", System.currentTimeMillis() - start);
            record("page", null, page);
        }
    }

    public static void login(Context context, Map<String, Object> user, Map<String, Object> params) {
        record("login", user, params);
    }

    public static void browse(Context context, Map<String, Object> user, Map<String, Object> params) {
        record("browse", user, params);
    }

    public static void comment(Context context, Map<String, Object> user, Map<String, Object> params) {
        record("comment", user, params);
    }

    public static void thumbsUp(Context context, Map<String, Object> user, Map<String, Object> params) {
        record("thumbs_up", user, params);
    }

    public static void collection(Context context, Map<String, Object> user, Map<String, Object> params) {
        record("collection", user, params);
    }

    public static void share(Context context, Map<String, Object> user, Map<String, Object> params) {
        record("share", user, params);
    }

    private static synchronized void record(String type, Map<String, Object> user, Map<String, Object> params) {
        JSONObject event = new JSONObject();
        // Each event carries its type, the time in ms since the epoch, a user object and a data
        // object.
        event.put("event", type);
        event.put("time", System.currentTimeMillis());
        // The maps are copied into new HashMaps so later changes by the caller don't alter a
        // queued event; null becomes an empty object.
        event.put("user", user == null ? new JSONObject() : new JSONObject(new HashMap<>(user)));
        event.put("data", params == null ? new JSONObject() : new JSONObject(new HashMap<>(params)));
        events.add(event);
        send();
    }

    private static synchronized void send() {
        // Skip while a post is running (its success callback sends again), when there is nothing
        // queued, or before init has supplied appId.
        if (sending || events.isEmpty() || !config.containsKey("appId")) {
            return;
        }
        sending = true;
        // Snapshot of the queue; events recorded during the post are appended behind these and
        // wait for the next round.
        final List<JSONObject> batch = new ArrayList<>(events);
        Net net = Net.url(url);
        net.showProgress(false);
        net.showToast(false);
        for (Map.Entry<String, String> entry : config.entrySet()) {
            net.param(entry.getKey(), entry.getValue());
        }
        net.param("events", JSON.toJSONString(new JSONArray(new ArrayList<Object>(batch))));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                synchronized (Statistics.class) {
                    sending = false;
                    if (result.success()) {
                        // Removing the first batch.size() entries drops exactly the sent events,
                        // because new ones are only appended behind them; send then posts whatever
                        // was queued meanwhile.
                        events.subList(0, batch.size()).clear();
                        send();
                    }
                }
            }

            @Override
            public void onError() {
                synchronized (Statistics.class) {
                    // The batch stays queued; no retry is scheduled here, so it goes out with the
                    // next record or init call.
                    sending = false;
                }
            }
        });
    }
}
