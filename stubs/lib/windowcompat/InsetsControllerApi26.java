package windowcompat;

import android.view.Window;

/** WindowInsetsControllerCompat.Impl26 under an invented name. */
public class InsetsControllerApi26 extends h1.Z_2 {
    public InsetsControllerApi26(Window window, viewcompat.Matrix keyboardController, int flag) {
        super(window, keyboardController, flag);
    }
}
