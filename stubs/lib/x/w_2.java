package x;

import androidx.compose.foundation.lazy.LazyListState;

/** LazyListState under its obfuscated name. */
public final class w_2 extends bridge.Wrapped<LazyListState> {
    public w_2(LazyListState real) { super(real); }
}
