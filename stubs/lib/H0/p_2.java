package H0;

import http.RequestBuilder;

import requests.Request;

/** okhttp3.Request.Builder under its obfuscated name. */
public class p_2 extends RequestBuilder {
    public p_2 D(String url) {
        url(url);
        return this;
    }

    public Request j() {
        return build();
    }
}
