/*
 * Default-mask bits 2 and 6, or a null scale, give a bare Modifier and Fit.
 */
package app.images;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/** Coil AsyncImage under an invented name. */
public final class RemoteImages {

    public static void image(Object model, String contentDescription, Modifier modifier, ContentScale contentScale,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Modifier m = (defaults & (1 << 2)) != 0 ? Modifier.Companion : modifier;
        ContentScale scale = (defaults & (1 << 6)) != 0 || contentScale == null
                ? ContentScale.Companion.getFit() : contentScale;
        app.screens.BrowseViews.crossfadeImage(model, contentDescription, m, scale, composer, 0); // Coil, faded in by its CrossfadePainter (app.animation)
    }
}
