package bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** Coil AsyncImage for Java callers (its JVM name is mangled). */
object ImageBridge {
    @JvmStatic
    @Composable
    fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
        app.screens.crossfadeImage(model, contentDescription, modifier, contentScale) // Coil, faded in by its CrossfadePainter (app.animation)
    }
}
