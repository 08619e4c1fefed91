package windowcompat;

import android.view.Window;
import androidx.core.view.SoftwareKeyboardControllerCompat;

/** WindowInsetsControllerCompat.Impl30 / Impl23 under an invented name. */
public class InsetsControllerImpl extends insets.InsetsControllerBase {
    public InsetsControllerImpl(Window window, SoftwareKeyboardControllerCompat keyboardController, int flag) {
        super(window, keyboardController);
    }
}
