/*
 * Loads a paged list from one URL and hands each page to a Receiver. refresh restarts at page 1
 * and next asks for the following page; every request carries the stored params plus p, and step
 * unless the caller set it. A generation counter discards answers to requests made before the
 * latest refresh, and loading keeps next from sending a second request while one is pending. After
 * the receiver, the registered callbacks run, then a one-shot temporary callback.
 */
package net.duohuo.core.adapter;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataPage {

    public interface DataBuilder {
        List buildList(Result result, int page);
    }

    public interface OnLoadSuccessCallBack {
        void onLoadSuccess(Task task, int page);
    }

    public interface Receiver {
        void onPage(List list, int page);
    }

    String url;
    private final Class beanClass;
    private final Receiver receiver;
    /**
     * Insertion-ordered, so params are sent in the order added; putting the same key again
     * replaces its value.
     */
    final Map<String, Object> params = new LinkedHashMap<>();
    DataBuilder dataBuilder;
    final List<OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    OnLoadSuccessCallBack tempCallBack;
    boolean cache;
    boolean singlePage;
    boolean showProgress = true;
    private int page;
    /**
     * Cleared when a page comes back empty or failed, or when singlePage is set; only refresh sets
     * it again.
     */
    private boolean hasMore = true;
    private boolean loading;
    /**
     * Bumped on each refresh; a response is applied only if it was requested under the current
     * value.
     */
    private int generation;
    /**
     * Set after the first non-cached result; DataPageAdapter reads it to decide when to show its
     * empty view.
     */
    boolean loaded;

    public DataPage(String url, Class beanClass, Receiver receiver) {
        this.url = url;
        this.beanClass = beanClass;
        this.receiver = receiver;
    }

    public DataPage param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void addOnLoadSuccessCallBack(OnLoadSuccessCallBack callBack) {
        if (!callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
    }

    public void setTempOnLoadSuccessCallBack(OnLoadSuccessCallBack callBack) {
        tempCallBack = callBack;
    }

    public void refresh() {
        page = 0;
        hasMore = true;
        // Cleared so the refresh can go out even while an older request is pending; that request's
        // answer is then dropped by the generation check.
        loading = false;
        generation++;
        next();
    }

    public void next() {
        if (loading || !hasMore || url == null) {
            return;
        }
        loading = true;
        // E.g. after pages 1 and 2 have arrived, page is 2 and this requests p=3.
        final int pageNo = page + 1;
        final int gen = generation;
        Net net = Net.url(url);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            net.param(e.getKey(), e.getValue());
        }
        net.param("p", pageNo);
        if (!params.containsKey("step")) {
            // A page size of 20 is sent unless the caller set step.
            net.param("step", 20);
        }
        // The progress indicator is shown only for the first page, and only when showProgress is
        // on.
        net.showProgress(showProgress && pageNo == 1);
        if (cache && pageNo == 1) {
            net.cache();
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (gen != generation) {
                    return;
                }
                List list = build(result, pageNo);
                // A cached result is delivered but changes no paging state, so loading stays set
                // and the page counter stays put until a non-cached result arrives.
                if (!result.isCache()) {
                    loading = false;
                    loaded = true;
                    page = pageNo;
                    // E.g. page 3 returns an empty list: page becomes 3 and hasMore false, so
                    // further next calls do nothing until refresh.
                    hasMore = !singlePage && result.success() && list != null && !list.isEmpty();
                }
                receiver.onPage(list, pageNo);
                // Iterates over a copy so a callback can register others without disturbing the
                // loop.
                for (OnLoadSuccessCallBack callBack : new ArrayList<>(callBacks)) {
                    callBack.onLoadSuccess(this, pageNo);
                }
                if (tempCallBack != null && !result.isCache()) {
                    OnLoadSuccessCallBack temp = tempCallBack;
                    // Cleared before the call, so the callback can set a new temporary callback
                    // that waits for a later load.
                    tempCallBack = null;
                    temp.onLoadSuccess(this, pageNo);
                }
            }

            @Override
            public void onError() {
                // Only the current generation's failure unblocks next; page and hasMore stay as
                // they were, so the next call asks for the same page again.
                if (gen == generation) {
                    loading = false;
                }
            }
        });
    }

    private List build(Result result, int pageNo) {
        if (dataBuilder != null) {
            // A custom builder sees every result, failed ones included, and its list is used as
            // returned.
            return dataBuilder.buildList(result, pageNo);
        }
        if (!result.success()) {
            return null;
        }
        // Parses the result's list into beanClass objects with fastjson.
        return JSON.parseArray(result.getList().toJSONString(), beanClass);
    }
}
