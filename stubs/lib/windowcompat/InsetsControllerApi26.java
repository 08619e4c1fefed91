package windowcompat;

import android.view.Window;

/** WindowInsetsControllerCompat.Impl26 (SDK 26-29) under an invented name (≡ h1.Z_2). */
public class InsetsControllerApi26 extends h1.Z_2 {
    public InsetsControllerApi26(Window window, viewcompat.Matrix keyboardController, int flag) {
        super(window, keyboardController, flag);
    }
}
