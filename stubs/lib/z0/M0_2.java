package z0;

import androidx.compose.ui.platform.SoftwareKeyboardController;

/** Compose's SoftwareKeyboardController under its obfuscated name. */
public interface M0_2 extends SoftwareKeyboardController {
}
