package app.images;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/** Coil 2.x AsyncImage under an invented name, with the arguments R8 kept: model, contentDescription, modifier and contentScale. */
// defaults is the original 12-parameter mask (0 model, 1 contentDescription, 2 modifier, 3 transform,
// 4 onState, 5 alignment, 6 contentScale, 7 alpha, 8 colorFilter, 9 filterQuality, 10 clipToBounds, 11
// modelEqualityDelegate; a set bit = the library default).
public final class RemoteImages {
    private RemoteImages() {}

    public static void image(Object model, String contentDescription, Modifier modifier, app.scale.ScaleMode contentScale,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Modifier m = (defaults & (1 << 2)) != 0 ? Modifier.Companion : bridge.ModifierRef.real(modifier);
        ContentScale scale = (defaults & (1 << 6)) != 0 || contentScale == null
                ? ContentScale.Companion.getFit() : contentScale.real;
        bridge.ImageBridge.asyncImage(model, contentDescription, m, scale, N.p_2.real(composer), 0);
    }
}
