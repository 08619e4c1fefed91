package m0;

import androidx.compose.ui.graphics.vector.ImageVector;

/** ImageVector under its obfuscated name. */
public final class f_2 extends bridge.Wrapped<ImageVector> {
    public f_2(ImageVector real) { super(real); }
}
