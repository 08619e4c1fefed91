package P2;

import java.io.IOException;

/** okhttp3.ResponseBody under its obfuscated name. */
public class n_2 extends bodies.ResponseBody {
    public n_2(okhttp3.ResponseBody body) {
        super(body);
    }

    public byte[] a() throws IOException {
        return bytes();
    }
}
