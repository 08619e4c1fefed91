package windowcompat;

import android.view.Window;

/** WindowInsetsControllerCompat.Impl35 (SDK 35+) under an invented name (≡ h1.a0_2). */
public class InsetsControllerApi35 extends h1.a0_2 {
    public InsetsControllerApi35(Window window, viewcompat.Matrix keyboardController, int flag) {
        super(window, keyboardController, flag);
    }
}
