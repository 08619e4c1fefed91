package requests;

import java.io.IOException;

/** okhttp3.Call for the app's Request name: execute (also f) gives the response under the app's names. */
public final class Call {
    public final okhttp3.Call call;

    public Call(okhttp3.Call call) {
        this.call = call;
    }

    public responses.Response execute() throws IOException {
        return f();
    }

    /** execute */
    public W3.v_2 f() throws IOException {
        return new W3.v_2(call.execute());
    }
}
