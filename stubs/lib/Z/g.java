package Z;

import androidx.compose.ui.Alignment;

/** Alignment under its obfuscated name. */
public class g implements bridge.Wrapper {
    public final Alignment real;

    public g(Alignment real) { this.real = real; }

    @Override public Object unwrap() { return real; }
    @Override public boolean equals(Object o) { return bridge.Wrapper.same(this, o); }
    @Override public int hashCode() { return real.hashCode(); }
}
