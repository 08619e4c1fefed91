package z0;

import androidx.compose.ui.platform.SoftwareKeyboardController;

/** DelegatingSoftwareKeyboardController under its obfuscated name. */
public final class j0_2 implements M0_2 {
    private final SoftwareKeyboardController real;

    public j0_2(SoftwareKeyboardController real) {
        this.real = real;
    }

    public void a() {
        real.hide();
    }

    @Override
    public void show() {
        real.show();
    }

    @Override
    public void hide() {
        real.hide();
    }
}
