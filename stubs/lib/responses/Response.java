package responses;

import java.io.Closeable;

import bodies.ResponseBody;

/** okhttp3.Response under the app's name. */
public class Response implements Closeable {
    public final okhttp3.Response response;
    public final ResponseBody body;

    protected Response(okhttp3.Response response, ResponseBody body) {
        this.response = response;
        this.body = body;
    }

    @Override
    public void close() {
        response.close();
    }
}
