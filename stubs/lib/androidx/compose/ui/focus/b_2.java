package androidx.compose.ui.focus;

/** The FocusManager (FocusOwnerImpl) under an obfuscated name: wraps the real one (LocalFocusManager.current). */
public final class b_2 implements e0.g, bridge.Wrapper {
    public final FocusManager real;

    public b_2(FocusManager real) { this.real = real; }

    /** moveFocus(FocusDirection(direction)): 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down */
    public boolean d(int direction) { return bridge.Ui.moveFocus(real, direction); }

    @Override public Object unwrap() { return real; }
}
