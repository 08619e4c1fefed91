package h1;

import android.view.Window;

/** WindowInsetsControllerCompat.Impl35 under its obfuscated name. */
public class a0_2 extends G3.a_2 {
    public a0_2(Window window, Z3.d_2 keyboardController, int flag) {
        super(window, keyboardController);
    }
}
