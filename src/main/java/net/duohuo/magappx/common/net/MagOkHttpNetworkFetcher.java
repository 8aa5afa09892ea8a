/*
 * Passes Fresco's OkHttp image fetching through unchanged, except that each request is rebuilt
 * with the app's user agent before it is sent.
 */
package net.duohuo.magappx.common.net;

import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.producers.NetworkFetcher;

import net.duohuo.magappx.API;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Fresco's image downloads through the app's HTTP client, sent with the app's user agent.
 */
public class MagOkHttpNetworkFetcher extends OkHttpNetworkFetcher {

    public MagOkHttpNetworkFetcher(OkHttpClient client) {
        super(client);
    }

    @Override
    protected void fetchWithRequest(OkHttpNetworkFetchState fetchState, NetworkFetcher.Callback callback, Request request) {
        // header() replaces any User-Agent already set. An empty string is passed here, where
        // RequestInterceptor passes the signed-in user's token.
        super.fetchWithRequest(fetchState, callback, request.newBuilder().header("User-Agent", API.getUserAgent("")).build());
    }
}
