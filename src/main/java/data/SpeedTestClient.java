package data;

import android.content.SharedPreferences;
import app.model.Account;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.concurrent.TimeUnit;

public final class SpeedTestClient {
    public static final String DEFAULT_HOST = "speed.cloudflare.com";
    private static final String KEY = "speedtest_host";

    public static volatile String host;
    private static SharedPreferences prefs;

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

    public static void setHost(String address) {
        host = address == null || address.trim().isEmpty() ? null : address.trim();
        SharedPreferences p = prefs;
        if (p != null) {
            if (host == null) p.edit().remove(KEY).apply(); else p.edit().putString(KEY, host).apply();
        }
    }

    public static OkHttpClient.Builder builder() {
        return new OkHttpClient.Builder()
                .addInterceptor(HOST_OVERRIDE)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
    }
}
