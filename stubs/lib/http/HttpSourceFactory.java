package http;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;

import java.util.Map;

import okhttp3.Call;

/** androidx.media3.datasource.okhttp.OkHttpDataSource.Factory under the app's name. */
public final class HttpSourceFactory implements HttpDataSource.Factory {
    /**
     * Read on each createDataSource, where the library factory takes it through setUserAgent.
     */
    public String userAgent;
    private final OkHttpDataSource.Factory factory;

    public HttpSourceFactory(Call.Factory callFactory) {
        this.factory = new OkHttpDataSource.Factory(callFactory);
    }

    @Override
    public HttpDataSource createDataSource() {
        factory.setUserAgent(userAgent);
        return factory.createDataSource();
    }

    @Override
    public HttpDataSource.Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
        factory.setDefaultRequestProperties(defaultRequestProperties);
        return this;
    }
}
