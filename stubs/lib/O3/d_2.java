package O3;

import android.os.Handler;

/**
 * kotlinx.coroutines.android.HandlerContext under its obfuscated name, as far as the project reads
 * it: k = its Handler (the real HandlerContext is final and keeps the handler private).
 */
public final class d_2 {
    public final Handler k;

    public d_2(Handler handler) { this.k = handler; }
}
