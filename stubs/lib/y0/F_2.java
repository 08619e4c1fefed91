package y0;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/** The DrawScope a Painter draws in (LayoutNodeDrawScope, final in the library) under its obfuscated name: e() = size (packed), i = its CanvasDrawScope. */
public final class F_2 {
    public final DrawScope real;
    public final i0.b_2 i;
    private final long size;

    /** size: the scope's packed Size (Java can't read DrawScope.size). */
    public F_2(DrawScope real, long size) {
        this.real = real;
        this.size = size;
        this.i = new i0.b_2(real);
    }

    /** getSize */
    public long e() { return size; }
}
