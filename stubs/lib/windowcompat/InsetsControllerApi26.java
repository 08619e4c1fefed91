package windowcompat;

import android.view.Window;
import androidx.core.view.SoftwareKeyboardControllerCompat;

/** WindowInsetsControllerCompat.Impl26 under an invented name. */
public class InsetsControllerApi26 extends insets.InsetsControllerBase {
    public InsetsControllerApi26(Window window, SoftwareKeyboardControllerCompat keyboardController, int flag) {
        super(window, keyboardController);
    }
}
