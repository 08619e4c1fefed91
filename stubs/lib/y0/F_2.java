package y0;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/** The DrawScope a Painter draws in under its obfuscated name. */
public final class F_2 {
    public final DrawScope real;
    private final long size;

    public F_2(DrawScope real, long size) {
        this.real = real;
        this.size = size;
    }

    public long e() { return size; }
}
