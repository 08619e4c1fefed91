package y0;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/** The DrawScope a Painter draws in under its obfuscated name. */
public final class F_2 {
    public final DrawScope real;
    public final i0.b_2 i;
    private final long size;

    public F_2(DrawScope real, long size) {
        this.real = real;
        this.size = size;
        this.i = new i0.b_2(real);
    }

    public long e() { return size; }
}
