package g0;

import androidx.compose.ui.graphics.ColorFilter;

/** ColorFilter under its obfuscated name. */
public final class m_2 implements bridge.Wrapper {
    public final ColorFilter real;

    public m_2(ColorFilter real) { this.real = real; }

    @Override public Object unwrap() { return real; }
    @Override public boolean equals(Object o) { return bridge.Wrapper.same(this, o); }
    @Override public int hashCode() { return real.hashCode(); }
}
