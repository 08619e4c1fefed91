package e4;

import androidx.compose.ui.graphics.vector.ImageVector;

/** An R8 bucket (the cached Icons.Filled.Delete vector) under its obfuscated name. */
public final class d_2 {

    public static ImageVector b;
}
