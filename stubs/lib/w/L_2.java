package w;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Vertical under its obfuscated name. */
public class L_2 implements bridge.Wrapper {
    public final Arrangement.Vertical real;

    public L_2(Arrangement.Vertical real) { this.real = real; }

    @Override public Object unwrap() { return real; }
    @Override public boolean equals(Object o) { return bridge.Wrapper.same(this, o); }
    @Override public int hashCode() { return real.hashCode(); }
}
