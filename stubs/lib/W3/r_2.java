package W3;

import okhttp3.OkHttpClient;

import requests.Call;
import requests.Request;

/** okhttp3.OkHttpClient under its obfuscated name. */
public class r_2 extends OkHttpClient {
    public r_2(OkHttpClient.Builder builder) {
        super(builder);
    }

    public Call b(Request request) {
        return newCall(request);
    }

    public Call newCall(Request request) {
        return new Call(newCall(request.request));
    }
}
