package K;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3 IconKt under its obfuscated name. */
public final class A_2 {

    public static void a(m0.f_2 imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaultMask) {
        bridge.TextBridge.icon(imageVector.real, contentDescription, modifier == null ? Modifier.Companion : modifier, tint, defaultMask,
                composer, 0);
    }
}
