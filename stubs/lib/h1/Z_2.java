package h1;

import android.view.Window;

/** WindowInsetsControllerCompat.Impl26 under its obfuscated name. */
public class Z_2 extends G3.a_2 {
    public Z_2(Window window, Z3.d_2 keyboardController, int flag) {
        super(window, keyboardController);
    }
}
