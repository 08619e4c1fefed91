package windowcompat;

import android.view.Window;
import androidx.core.view.SoftwareKeyboardControllerCompat;

/** WindowInsetsControllerCompat.Impl35 under an invented name. */
public class InsetsControllerApi35 extends insets.InsetsControllerBase {
    public InsetsControllerApi35(Window window, SoftwareKeyboardControllerCompat keyboardController, int flag) {
        super(window, keyboardController);
    }
}
