package O3;

import android.os.Handler;

/** kotlinx.coroutines.android.HandlerContext under its obfuscated name. */
public final class d_2 {
    public final Handler k;

    public d_2(Handler handler) { this.k = handler; }
}
