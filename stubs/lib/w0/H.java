package w0;

import androidx.compose.ui.layout.MeasurePolicy;

/** MeasurePolicy under its obfuscated name. */
public class H implements bridge.Wrapper {
    public final MeasurePolicy real;

    public H(MeasurePolicy real) { this.real = real; }

    @Override public Object unwrap() { return real; }
    @Override public boolean equals(Object o) { return bridge.Wrapper.same(this, o); }
    @Override public int hashCode() { return real.hashCode(); }
}
