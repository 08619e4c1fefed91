package app.scale;

/** androidx.compose.ui.layout.ContentScale under an invented name. */
public final class ScaleMode implements bridge.Wrapper {
    public final androidx.compose.ui.layout.ContentScale real;

    ScaleMode(androidx.compose.ui.layout.ContentScale real) { this.real = real; }

    @Override public Object unwrap() { return real; }
    @Override public boolean equals(Object o) { return bridge.Wrapper.same(this, o); }
    @Override public int hashCode() { return real.hashCode(); }
}
