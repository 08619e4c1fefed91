package data;

import android.content.SharedPreferences;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.concurrent.TimeUnit;

/**
 * The speed-test client's builder and its host setting. The speed test asks
 * https://speed.cloudflare.com/__down and /__up; when {@link #host} is set (such as
 * "http://127.0.0.1:8090"), an interceptor sends those requests to that address instead, keeping
 * path and query.
 */
public final class SpeedTestClient {
    public static final String DEFAULT_HOST = "speed.cloudflare.com";
    private static final String KEY = "speedtest_host";

    /** Address that replaces speed.cloudflare.com, or null for the real host. */
    public static volatile String host;
    private static SharedPreferences prefs;

    /** Rewrites speed.cloudflare.com requests to {@link #host} when it is set. */
    public static final Interceptor HOST_OVERRIDE = chain -> {
        Request request = chain.request();
        String target = host;
        HttpUrl to = target == null ? null : HttpUrl.parse(Account.normalizeUrl(target));
        if (to != null && DEFAULT_HOST.equalsIgnoreCase(request.url().host())) {
            HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    };

    private SpeedTestClient() {
    }

    static void init(SharedPreferences preferences) {
        prefs = preferences;
        String saved = preferences.getString(KEY, null);
        if (saved != null && host == null) host = saved;
    }

    /** Sets the speed-test address (null or "" restores speed.cloudflare.com) and saves it. */
    public static void setHost(String address) {
        host = address == null || address.trim().isEmpty() ? null : address.trim();
        SharedPreferences p = prefs;
        if (p != null) {
            if (host == null) p.edit().remove(KEY).apply(); else p.edit().putString(KEY, host).apply();
        }
    }

    /** A builder for the speed-test client: the host interceptor and speed-test timeouts. */
    public static OkHttpClient.Builder builder() {
        return new OkHttpClient.Builder()
                .addInterceptor(HOST_OVERRIDE)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
    }
}
