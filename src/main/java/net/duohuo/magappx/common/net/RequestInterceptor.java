package net.duohuo.magappx.common.net;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetInterceptor;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

import okhttp3.Request;

/**
 * Signs each request of the app: the app's user agent, carrying the signed-in user's token.
 */
public class RequestInterceptor implements NetInterceptor {

    @Override
    public Request intercept(Request request) {
        // The token is read for each request, so signing in or out applies to the next request
        // without rebuilding the client.
        return request.newBuilder()
                .header("User-Agent", API.getUserAgent(Ioc.get(UserPreference.class).token))
                .build();
    }
}
