package e0;

import androidx.compose.ui.focus.FocusRequester;

/** FocusRequester under its obfuscated name. */
public final class o_2 implements focusing.FocusHandle {
    public final FocusRequester real;

    public o_2() { this.real = new FocusRequester(); }

    @Override public Object unwrap() { return real; }
    @Override public String toString() { return "o_2(" + real + ")"; }
}
