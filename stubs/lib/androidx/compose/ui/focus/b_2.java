package androidx.compose.ui.focus;

/** The FocusManager under an obfuscated name. */
public final class b_2 implements e0.g, bridge.Wrapper {
    public final FocusManager real;

    public b_2(FocusManager real) { this.real = real; }

    public boolean d(int direction) { return bridge.Ui.moveFocus(real, direction); }

    @Override public Object unwrap() { return real; }
}
