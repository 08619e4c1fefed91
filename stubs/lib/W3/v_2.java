package W3;

import P2.n_2;

/** okhttp3.Response under its obfuscated name. */
public class v_2 extends responses.Response {
    public final n_2 o;

    public v_2(okhttp3.Response response) {
        this(response, response.body() == null ? null : new n_2(response.body()));
    }

    private v_2(okhttp3.Response response, n_2 body) {
        super(response, body);
        this.o = body;
    }
}
