package h1;

import android.view.Window;

/** WindowInsetsControllerCompat.Impl30 (flag 1) / Impl23 (flag 0), merged under its obfuscated name; the real WindowInsetsControllerCompat picks the implementation for the running SDK. */
public class Y_2 extends G3.a_2 {
    public Y_2(Window window, Z3.d_2 keyboardController, int flag) {
        super(window, keyboardController);
    }
}
