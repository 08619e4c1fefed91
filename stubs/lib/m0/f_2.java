package m0;

import androidx.compose.ui.graphics.vector.ImageVector;

/** ImageVector under its obfuscated name. */
public final class f_2 implements bridge.Wrapper {
    public final ImageVector real;

    public f_2(ImageVector real) { this.real = real; }

    @Override public Object unwrap() { return real; }
    @Override public boolean equals(Object o) { return bridge.Wrapper.same(this, o); }
    @Override public int hashCode() { return real.hashCode(); }
}
