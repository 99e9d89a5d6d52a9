/*
 * An OkHttp interceptor that adds JSON Content-Type and Accept headers and the configured
 * User-Agent to every outgoing request, then passes the request down the chain.
 */
package com.oblera.pulse.tracker.internal.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultHeadersInterceptor implements Interceptor {

    @NonNull
    private final String userAgent;

    public DefaultHeadersInterceptor(@NonNull String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // addHeader appends rather than replaces, so a request that already carries one of these
        // headers goes out with both values.
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("Accept", "application/json");
        builder.addHeader("User-Agent", userAgent);

        return chain.proceed(builder.build());
    }
}
