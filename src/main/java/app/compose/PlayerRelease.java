/*
 * Releases the ExoPlayer held in second when Compose disposes the effect that returned this
 * object; second must be an ExoPlayer or the cast fails at disposal.
 */
package app.compose;

public final class PlayerRelease implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public PlayerRelease(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        ((androidx.media3.exoplayer.ExoPlayer) this.second).release();
    }
}
