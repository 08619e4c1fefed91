package C;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * What a DisposableEffect runs when it leaves (R8-merged, by kind). Kind 1: the live preview's
 * player is released when its session leaves the screen.
 */
public final class D0_2 implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public D0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 1:
            default:
                // first is the preview's PlaybackSession, second its player.
                ((ExoPlayer) this.second).release();
                return;
        }
    }
}
