package androidx.compose.ui.focus;

/** The FocusManager under an obfuscated name. */
public final class b_2 extends bridge.Wrapped<FocusManager> implements e0.g {
    public b_2(FocusManager real) { super(real); }

    public boolean d(int direction) { return bridge.Ui.moveFocus(real, direction); }
}
