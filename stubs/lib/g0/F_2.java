package g0;

import androidx.compose.ui.graphics.Brush;

/** LinearGradient (a Brush) under its obfuscated name. */
public final class F_2 implements palette.PaletteColor {
    public final Brush real;

    public F_2(Brush real) { this.real = real; }

    @Override public Object unwrap() { return real; }
    @Override public boolean equals(Object o) { return bridge.Wrapper.same(this, o); }
    @Override public int hashCode() { return real.hashCode(); }
}
