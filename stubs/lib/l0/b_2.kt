package l0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** graphics.painter.Painter under its obfuscated name. */
abstract class b_2 : Painter() {
    open fun a(alpha: Float) {}

    open fun e(colorFilter: ColorFilter?) {}

    abstract fun h(): Long

    abstract fun i(scope: y0.F_2)

    fun g(scope: y0.F_2, size: Long, alpha: Float, colorFilter: ColorFilter?) {
        with(scope.real) { draw(unpack(size), alpha, colorFilter) }
    }

    /**
     * Both hooks always report success here, so the painter never falls back to drawing through a
     * layer, unlike Compose's default false.
     */
    override fun applyAlpha(alpha: Float): Boolean { a(alpha); return true }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean { e(colorFilter); return true }

    override val intrinsicSize: Size get() = unpack(h())

    override fun DrawScope.onDraw() { i(y0.F_2(this, pack(size))) }
}

private const val UNSPECIFIED = 0x7fc00000_7fc00000L

private fun unpack(packed: Long): Size =
    if (packed == UNSPECIFIED) Size.Unspecified
    else Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

private fun pack(size: Size): Long =
    if (size == Size.Unspecified) UNSPECIFIED
    else (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
