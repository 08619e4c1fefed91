package x;

import androidx.compose.foundation.lazy.LazyListState;

/** LazyListState under its obfuscated name. */
public final class w_2 implements bridge.Wrapper {
    public final LazyListState real;

    public w_2(LazyListState real) { this.real = real; }

    @Override public Object unwrap() { return real; }
    @Override public boolean equals(Object o) { return bridge.Wrapper.same(this, o); }
    @Override public int hashCode() { return real.hashCode(); }
}
