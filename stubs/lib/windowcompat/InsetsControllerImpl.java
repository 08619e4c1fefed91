package windowcompat;

import android.view.Window;

/** WindowInsetsControllerCompat.Impl30 / Impl23 under an invented name. */
public class InsetsControllerImpl extends h1.Y_2 {
    public InsetsControllerImpl(Window window, viewcompat.Matrix keyboardController, int flag) {
        super(window, keyboardController, flag);
    }
}
