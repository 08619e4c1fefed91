package Z;

import androidx.compose.ui.Alignment;

/** Alignment.Vertical under its obfuscated name. */
public class f_2 implements bridge.Wrapper {
    public final Alignment.Vertical real;

    public f_2(Alignment.Vertical real) { this.real = real; }

    @Override public Object unwrap() { return real; }
    @Override public boolean equals(Object o) { return bridge.Wrapper.same(this, o); }
    @Override public int hashCode() { return real.hashCode(); }
}
