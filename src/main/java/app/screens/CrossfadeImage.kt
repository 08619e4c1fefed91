package app.screens

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

/**
 * A remote image that fades in over 150 ms once loaded, through the app's CrossfadePainter
 * (app.animation): nothing is drawn while it loads or when it fails.
 */
object CrossfadeImage {
    @JvmStatic
    @Composable
    fun image(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
        val context = LocalContext.current
        val request = remember(model) { ImageRequest.Builder(context).data(model).size(coil.size.Size.ORIGINAL).build() }
        val painter = rememberAsyncImagePainter(request, contentScale = contentScale)
        val state = painter.state
        if (state is AsyncImagePainter.State.Success) {
            val fade = remember(state) { app.animation.CrossfadePainter(null, PainterRef(state.painter), Scale(contentScale), false) }
            Image(fade, contentDescription, modifier, contentScale = contentScale)
        }
    }

    /** A library Painter as the project's painter name (l0.b_2). */
    private class PainterRef(val real: Painter) : l0.b_2() {
        override fun h(): Long = pack(real.intrinsicSize)

        override fun i(scope: y0.F_2) {
            with(real) { scope.real.draw(unpack(scope.e())) }
        }
    }

    /** A ContentScale as the project's name (w0.j_2): packed sizes in, packed scale factor out. */
    private class Scale(val real: ContentScale) : w0.j_2 {
        override fun a(srcSize: Long, dstSize: Long): Long {
            val f: ScaleFactor = real.computeScaleFactor(unpack(srcSize), unpack(dstSize))
            return packFloats(f.scaleX, f.scaleY)
        }
    }
}

private const val UNSPECIFIED = 0x7fc00000_7fc00000L

private fun packFloats(a: Float, b: Float): Long =
    (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)

private fun pack(size: Size): Long = if (size == Size.Unspecified) UNSPECIFIED else packFloats(size.width, size.height)

private fun unpack(packed: Long): Size =
    if (packed == UNSPECIFIED) Size.Unspecified
    else Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
