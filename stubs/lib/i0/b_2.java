package i0;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/** CanvasDrawScope under its obfuscated name. */
public final class b_2 {
    public final DrawContext j;

    public b_2(DrawScope scope) { this.j = new DrawContext(scope); }

    public static final class DrawContext {
        public final Object j;

        DrawContext(DrawScope scope) { this.j = scope.getDrawContext().getTransform(); }
    }
}
