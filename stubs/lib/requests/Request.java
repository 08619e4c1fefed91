package requests;

/** okhttp3.Request under the app's name. */
public final class Request {
    public final okhttp3.Request request;

    public Request(okhttp3.Request request) {
        this.request = request;
    }
}
