package requests;

import java.io.IOException;

/** okhttp3.Call for the app's Request name. */
public final class Call {
    public final okhttp3.Call call;

    public Call(okhttp3.Call call) {
        this.call = call;
    }

    public responses.Response execute() throws IOException {
        return f();
    }

    public W3.v_2 f() throws IOException {
        return new W3.v_2(call.execute());
    }
}
