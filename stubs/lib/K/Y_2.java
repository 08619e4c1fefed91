/*
 * Hands spinners to a bridge, ignoring the changed flags.
 */
package K;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3 ProgressIndicatorKt under its obfuscated name. */
public final class Y_2 {

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int defaultMask) {
        bridge.TextBridge.circularProgress(modifier, color, strokeWidth, trackColor, strokeCap,
                defaultMask, composer, 0);
    }
}
