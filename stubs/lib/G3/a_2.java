package G3;

import android.view.Window;

/** WindowInsetsControllerCompat.Impl under its obfuscated name. */
public abstract class a_2 extends insets.InsetsControllerBase {
    protected a_2(Window window, Z3.d_2 keyboardController) {
        super(window, keyboardController);
    }

    public final void v() {
        hideSystemBars();
    }

    public final void M() {
        applyBarsBehavior();
    }
}
