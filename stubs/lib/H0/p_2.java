package H0;

import http.RequestBuilder;

import requests.Request;

/** okhttp3.Request.Builder under its obfuscated name: D = url, j = build. */
public class p_2 extends RequestBuilder {
    /** url */
    public p_2 D(String url) {
        url(url);
        return this;
    }

    /** build */
    public Request j() {
        return build();
    }
}
