package http;

import requests.Request;

/** okhttp3.Request.Builder under the app's name. */
public class RequestBuilder {
    private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public Request build() {
        return new Request(builder.build());
    }
}
