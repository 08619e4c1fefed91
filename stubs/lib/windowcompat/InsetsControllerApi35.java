package windowcompat;

import android.view.Window;

/** WindowInsetsControllerCompat.Impl35 under an invented name. */
public class InsetsControllerApi35 extends h1.a0_2 {
    public InsetsControllerApi35(Window window, viewcompat.Matrix keyboardController, int flag) {
        super(window, keyboardController, flag);
    }
}
