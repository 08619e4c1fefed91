package w;

import androidx.compose.foundation.layout.PaddingValues;

/** PaddingValues under its obfuscated name. */
public final class W_2 implements bridge.Wrapper {
    public final PaddingValues real;

    public W_2(float start, float top, float end, float bottom) {
        this.real = bridge.Ui.paddingValues(start, top, end, bottom);
    }

    @Override public Object unwrap() { return real; }
    @Override public boolean equals(Object o) { return bridge.Wrapper.same(this, o); }
    @Override public int hashCode() { return real.hashCode(); }
}
