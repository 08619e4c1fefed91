package B;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** RoundedCornerShape under its obfuscated name. */
public final class d_2 implements bridge.Wrapper {
    public final RoundedCornerShape real;

    public d_2(RoundedCornerShape real) { this.real = real; }

    @Override public Object unwrap() { return real; }
    @Override public boolean equals(Object o) { return bridge.Wrapper.same(this, o); }
    @Override public int hashCode() { return real.hashCode(); }
}
