package g0;

import androidx.compose.ui.graphics.Brush;

/** SolidColor under its obfuscated name. */
public final class W_2 implements p_2 {
    public final Brush real;

    public W_2(long color) { this.real = bridge.Ui.solidColor(color); }

    @Override public Object unwrap() { return real; }
    @Override public boolean equals(Object o) { return bridge.Wrapper.same(this, o); }
    @Override public int hashCode() { return real.hashCode(); }
}
