/*
 * Builds and sends HTTP requests with OkHttp: chained setters collect the URL, parameters and
 * display options, and get, post or download sends the request. Each request goes through request,
 * then through a registered NetInterceptor if there is one, and is sent asynchronously. The
 * response becomes a Result on the main thread before it reaches the Task. Under a caching policy,
 * a stored body is delivered first and the fresh body overwrites the file. A progress dialog shown
 * at send time is dismissed when the call ends.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import net.duohuo.core.Const;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.core.net.cache.CachePolicy;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.StrUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Net {

    /**
     * Main-thread handler, so Task callbacks run on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final String url;
    /**
     * Insertion order is kept, so fields go out in the order param was called. A repeated key
     * keeps its first position but takes the last value.
     */
    private Map<String, Object> params = new LinkedHashMap<>();
    private boolean showProgress = true;
    private boolean showToast = true;
    private CachePolicy cachePolicy = CachePolicy.POLICY_NOCACHE;

    private Net(String url) {
        this.url = url;
    }

    public static Net url(String url) {
        return new Net(url);
    }

    public Net param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /**
     * With ignoreEmpty set, a null value or one whose text is empty is dropped. For example,
     * param("page", "", true) adds nothing.
     */
    public Net param(String key, Object value, boolean ignoreEmpty) {
        return ignoreEmpty && TextUtils.isEmpty(value == null ? null : value.toString()) ? this : param(key, value);
    }

    /**
     * Copies the map, so later changes to the caller's map do not reach this request.
     */
    public void setParams(Map<String, Object> params) {
        this.params = new LinkedHashMap<>(params);
    }

    public Net showProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public Net showToast(boolean showToast) {
        this.showToast = showToast;
        return this;
    }

    public Net cache() {
        return cache(CachePolicy.POLICY_CACHE_AND_NET);
    }

    public Net cache(CachePolicy cachePolicy) {
        this.cachePolicy = cachePolicy;
        return this;
    }

    public void get(Task<Result> task) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) {
                builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        execute(request(builder.build().toString()).get(), task);
    }

    public void post(Task<Result> task) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) {
                body.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        execute(request(url).post(body.build()), task);
    }

    /**
     * The body is written to path plus .tmp and renamed onto path only after the copy finishes, so
     * a failed copy leaves path as it was. Downloads skip the interceptor and the cache, and
     * onResult receives the File.
     */
    public void download(final String path, final Task task) {
        final DialogFragment progress = showProgress ? showProgressDialog() : null;
        Ioc.get(OkHttpClient.class).newCall(request(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    dismiss(progress);
                    task.onError();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(path);
                boolean ok = response.isSuccessful() && response.body() != null;
                if (ok) {
                    File temp = new File(path + ".tmp");
                    try (InputStream in = response.body().byteStream()) {
                        Files.copy(in, temp.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        ok = temp.renameTo(file);
                    } catch (IOException e) {
                        ok = false;
                        temp.delete();
                    }
                }
                response.close();
                final boolean done = ok;
                handler.post(() -> {
                    dismiss(progress);
                    if (done) {
                        task.onResult(file);
                    } else {
                        task.onError();
                    }
                });
            }
        });
    }

    /**
     * When the system property magapp.server is set, its scheme, host and port replace the
     * target's, and runs of slashes in the path collapse to one (for example, /x//y becomes /x/y).
     * The query is kept.
     */
    private Request.Builder request(String target) {
        HttpUrl httpUrl = HttpUrl.get(target);
        String server = System.getProperty("magapp.server");
        if (!TextUtils.isEmpty(server)) {
            HttpUrl to = HttpUrl.get(server);
            httpUrl = httpUrl.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).encodedPath(httpUrl.encodedPath().replaceAll("/{2,}", "/")).build();
        }
        return new Request.Builder().url(httpUrl.uri().toString());
    }

    private void execute(Request.Builder builder, final Task<Result> task) {
        Request request = builder.build();
        // The request the interceptor returns is the one that is sent.
        if (IocContainer.getShare().contains(NetInterceptor.class)) {
            request = Ioc.get(NetInterceptor.class).intercept(request);
        }
        // The key comes from StrUtil.md5 of the method, the original url and the params map's
        // text. Interceptor changes therefore do not affect it, and the same params added in a
        // different order give a different key.
        final File cacheFile = cachePolicy == CachePolicy.POLICY_NOCACHE ? null
                : new File(FileUtil.getDir("net_cache"), StrUtil.md5(request.method() + " " + url + " " + params));
        // A cached body is delivered before the network call. On the main thread it is handed over
        // at once; otherwise it is posted. An unreadable file delivers nothing.
        if (cacheFile != null && cacheFile.exists()) {
            String cached = FileUtil.readText(cacheFile);
            if (cached != null && Looper.myLooper() == Looper.getMainLooper()) {
                deliver(task, cached, true);
            } else if (cached != null) {
                handler.post(() -> deliver(task, cached, true));
            }
        }
        final DialogFragment progress = showProgress ? showProgressDialog() : null;
        Ioc.get(OkHttpClient.class).newCall(request).enqueue(new Callback() {
            // Per-call flag that allows one retry when Const.net_error_try is set. The clone
            // reuses this same callback, so a second failure reports the error.
            boolean retried;

            @Override
            public void onFailure(Call call, IOException e) {
                if (Const.net_error_try && !retried) {
                    retried = true;
                    call.clone().enqueue(this);
                    return;
                }
                handler.post(() -> {
                    dismiss(progress);
                    task.onError();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    // A body that cannot be read counts as a network failure, which may use up the
                    // single retry.
                    onFailure(call, e);
                    return;
                }
                // Only successful responses overwrite the cache file, and the write happens on the
                // OkHttp thread before delivery.
                if (response.isSuccessful() && cacheFile != null) {
                    FileUtil.writeText(cacheFile, body);
                }
                handler.post(() -> {
                    dismiss(progress);
                    deliver(task, body, false);
                });
            }
        });
    }

    /**
     * A parse exception or a null JSON object ends a network request with onError. A bad cached
     * body is ignored, and the network answer still follows.
     */
    private void deliver(Task<Result> task, String body, boolean cache) {
        Result result;
        try {
            result = new Result(body, cache);
        } catch (RuntimeException e) {
            result = null;
        }
        if (result == null || result.json() == null) {
            if (!cache) {
                task.onError();
            }
            return;
        }
        // buildResult may return another object, but it must be a Result or this cast throws
        // ClassCastException.
        result = (Result) task.buildResult(result);
        task.result = result;
        // Toasts the server's msg only for a failed network result, and only when showToast is on,
        // the message is non-empty and an IDialog is registered.
        if (!result.success() && showToast && !cache && !TextUtils.isEmpty(result.msg()) && IocContainer.getShare().contains(IDialog.class)) {
            Ioc.get(IDialog.class).showToastShort(Ioc.getApplicationContext(), result.msg());
        }
        // Cached results also reach onResult, so under a cache policy a task may be called twice,
        // first with isCache true.
        task.onResult(result);
    }

    /**
     * Returns null and shows nothing when there is no current activity, when it is finishing, or
     * when no IDialog is registered. dismiss accepts that null.
     */
    private DialogFragment showProgressDialog() {
        Activity activity = Ioc.getCurrentActivity();
        if (activity == null || activity.isFinishing() || !IocContainer.getShare().contains(IDialog.class)) {
            return null;
        }
        return Ioc.get(IDialog.class).showProgress(activity, "加载中...");
    }

    private static void dismiss(DialogFragment progress) {
        // A screen that is gone has taken its progress dialog with it.
        if (progress != null && progress.getFragmentManager() != null) {
            progress.dismissAllowingStateLoss();
        }
    }
}
