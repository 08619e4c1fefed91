package windowcompat;

import android.view.Window;

/** WindowInsetsControllerCompat.Impl30 (flag 1) / Impl23 (flag 0), merged, under an invented name (≡ h1.Y_2). */
public class InsetsControllerImpl extends h1.Y_2 {
    public InsetsControllerImpl(Window window, viewcompat.Matrix keyboardController, int flag) {
        super(window, keyboardController, flag);
    }
}
