/*
 * Draws a timed crossfade between two painters. The first draw records the start time. Each later
 * draw works out progress from elapsed uptime, draws the outgoing painter and then the incoming
 * one with alphas scaled by the alpha set through a, and writes a snapshot counter until progress
 * reaches 1. After that only toPainter is drawn and fromPainter is released. Alpha and color
 * filter are held in snapshot state read while drawing, and contentScale sizes each painter inside
 * the draw area.
 */
package app.animation;

import android.os.SystemClock;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;

import w0.W_2;

import y0.F_2;

// Fades from fromPainter to toPainter over 150 ms.
public final class CrossfadePainter extends l0.b_2 {
    /**
     * Set when progress reaches 1; once true, i skips all timing and draws only toPainter.
     */
    public boolean finished;
    /**
     * -1 means not started, so the clock starts at the first draw rather than at construction.
     */
    public long startTimeMillis;
    /**
     * Nullable and cleared to null once the fade finishes; drawPainterWith skips a null painter.
     */
    public l0.b_2 fromPainter;
    public final l0.b_2 toPainter;
    public final w0.j_2 contentScale;
    public final boolean reverse;
    /**
     * Incremented on every unfinished frame.
     */
    public final MutableIntState frameCounter;
    /**
     * Overall alpha, 1 by default, which multiplies both crossfade alphas.
     */
    public final MutableFloatState alphaState;
    /**
     * Structural equality means setting an equal filter is not recorded as a change; null means no
     * filter.
     */
    public final MutableState colorFilterState;

    public CrossfadePainter(l0.b_2 fromPainter, l0.b_2 toPainter, w0.j_2 contentScale, boolean reverse) {
        this.fromPainter = fromPainter;
        this.toPainter = toPainter;
        this.contentScale = contentScale;
        this.reverse = reverse;
        this.frameCounter = SnapshotIntStateKt.mutableIntStateOf(0);
        this.startTimeMillis = -1L;
        this.alphaState = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
        this.colorFilterState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void a(float alpha) {
        this.alphaState.setFloatValue(alpha);
    }

    @Override
    public final void e(ColorFilter colorFilter) {
        this.colorFilterState.setValue(colorFilter);
    }

    // 9205357640488583168L marks an unspecified size.
    @Override
    public final long h() {
        // A missing painter counts as 0L; an unspecified size from either side makes the result
        // unspecified, otherwise each dimension is the larger of the two.
        long intrinsicSize = this.fromPainter != null ? this.fromPainter.h() : 0L;
        long intrinsicSize2 = this.toPainter != null ? this.toPainter.h() : 0L;
        if (intrinsicSize == 9205357640488583168L || intrinsicSize2 == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        return SizeKt.Size(Math.max(f0.f_2.d(intrinsicSize), f0.f_2.d(intrinsicSize2)), Math.max(f0.f_2.b(intrinsicSize), f0.f_2.b(intrinsicSize2)));
    }

    @Override
    public final void i(F_2 drawScope) {
        if (this.finished) {
            drawPainterWith(drawScope, this.toPainter, this.alphaState.getFloatValue());
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        if (this.startTimeMillis == -1L) {
            this.startTimeMillis = uptimeMillis;
        }
        // Elapsed time over 150 ms, clamped to 0..1; e.g. 75 ms elapsed gives 0.5 and 300 ms gives
        // 1.
        float progress = kotlin.ranges.RangesKt.coerceIn(((float) (uptimeMillis - this.startTimeMillis)) / 150, 0.0f, 1.0f);
        float toAlpha = progress * this.alphaState.getFloatValue();
        // With alpha 1 and progress 0.25, toAlpha is 0.25 and fromAlpha is 0.75 when reverse, else
        // it stays 1.
        float fromAlpha = this.reverse ? this.alphaState.getFloatValue() - toAlpha : this.alphaState.getFloatValue();
        this.finished = progress >= 1.0f;
        // The outgoing painter is drawn first so the incoming one layers on top.
        drawPainterWith(drawScope, this.fromPainter, fromAlpha);
        drawPainterWith(drawScope, this.toPainter, toAlpha);
        if (this.finished) {
            this.fromPainter = null;
        } else {
            // Changing the counter triggers the next frame.
            this.frameCounter.setIntValue(this.frameCounter.getIntValue() + 1);
        }
    }

    /**
     * Returns at once for a null painter or alpha at or below 0. When both sizes are specified and
     * pass the f0.f_2.e check, the draw size combines the intrinsic size with contentScale.a's
     * result; otherwise the full area is used.
     */
    public final void drawPainterWith(F_2 drawScope, l0.b_2 painter, float alpha) {
        if (painter == null || alpha <= 0.0f) {
            return;
        }
        long size = drawScope.e();
        long intrinsicSize = painter.h();
        long drawSize = size;
        if (intrinsicSize != 9205357640488583168L && !f0.f_2.e(intrinsicSize) && size != 9205357640488583168L && !f0.f_2.e(size)) {
            drawSize = W_2.h(intrinsicSize, this.contentScale.a(intrinsicSize, size));
        }
        MutableState mutableState = this.colorFilterState;
        // Without a usable area size there is nothing to center within, so the painter draws
        // untransformed.
        if (size == 9205357640488583168L || f0.f_2.e(size)) {
            painter.g(drawScope, drawSize, alpha, (ColorFilter) mutableState.getValue());
            return;
        }
        // Center the painter inside the available area, then undo the inset.
        float dx = (f0.f_2.d(size) - f0.f_2.d(drawSize)) / 2;
        float dy = (f0.f_2.b(size) - f0.f_2.b(drawSize)) / 2;
        DrawContext drawContext = drawScope.real.getDrawContext();
        drawContext.getTransform().inset(dx, dy, dx, dy);
        painter.g(drawScope, drawSize, alpha, (ColorFilter) mutableState.getValue());
        DrawTransform transform = drawContext.getTransform();
        float negativeDx = -dx;
        float negativeDy = -dy;
        // Undoing the inset restores the original bounds for the next painter drawn in the same
        // frame.
        transform.inset(negativeDx, negativeDy, negativeDx, negativeDy);
    }
}
