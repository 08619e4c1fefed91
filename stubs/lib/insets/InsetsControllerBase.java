package insets;

import android.view.Window;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** androidx.core WindowInsetsControllerCompat under an invented name. */
public abstract class InsetsControllerBase {
    protected final WindowInsetsControllerCompat controller;

    protected InsetsControllerBase(Window window, Z3.d_2 keyboardController) {
        this.controller = new WindowInsetsControllerCompat(window, keyboardController.view);
    }

    public final void hideSystemBars() {
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    public final void applyBarsBehavior() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
