package insets;

import android.view.Window;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** WindowInsetsControllerCompat.Impl under an invented name; hiding bars needs no keyboard. */
public abstract class InsetsControllerBase {
    protected final WindowInsetsControllerCompat controller;

    /**
     * The keyboard controller is ignored; the library's Impl keeps it for the IME.
     */
    protected InsetsControllerBase(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public final void hideSystemBars() {
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    public final void applyBarsBehavior() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
