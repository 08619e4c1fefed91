package h1;

import android.view.Window;

/** WindowInsetsControllerCompat.Impl30 / Impl23 under its obfuscated name. */
public class Y_2 extends G3.a_2 {
    public Y_2(Window window, Z3.d_2 keyboardController, int flag) {
        super(window, keyboardController);
    }
}
