/*
 * Callback for one Net request. onResult receives the Result, twice when a cached body exists, and
 * buildResult can replace the Result first.
 */
package net.duohuo.core.net;

public abstract class Task<T> {

    /**
     * Set by Net just before onResult.
     */
    Result result;

    public abstract void onResult(T result);

    public void onError() {
    }

    public Object buildResult(Result result) {
        return result;
    }

    public Result getResult() {
        return result;
    }
}
