/*
 * Hook that Net calls with each built get or post request; the request it returns is sent instead.
 */
package net.duohuo.core.net;

import okhttp3.Request;

public interface NetInterceptor {
    Request intercept(Request request);
}
