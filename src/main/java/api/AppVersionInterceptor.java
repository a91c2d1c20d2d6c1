/*
 * Adds a fixed X-App-Version header to every outgoing OkHttp request by rebuilding the request
 * before passing it down the chain.
 */
package api;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class AppVersionInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("X-App-Version", "3.7.0");
        return chain.proceed(builder.build());
    }
}
