package h1;

import android.view.Window;

/** WindowInsetsControllerCompat.Impl26 (SDK 26-29) under its obfuscated name; the real WindowInsetsControllerCompat picks the implementation for the running SDK. */
public class Z_2 extends G3.a_2 {
    public Z_2(Window window, Z3.d_2 keyboardController, int flag) {
        super(window, keyboardController);
    }
}
