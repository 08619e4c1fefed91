/*
 * Hands icons to a bridge, ignoring the changed flags.
 */
package K;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 IconKt under its obfuscated name. */
public final class A_2 {

    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaultMask) {
        bridge.TextBridge.icon(imageVector, contentDescription, modifier == null ? Modifier.Companion : modifier, tint, defaultMask,
                composer, 0);
    }
}
