package C1;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

/** androidx.media3.exoplayer.ExoPlayerImpl under its obfuscated name. */
public abstract class L_2 extends ForwardingPlayer {
    public static final class PlaybackInfo {
        public int suppressionReason;
        public PlaybackException f;
    }

    public final PlaybackInfo h0 = new PlaybackInfo();

    protected L_2(Player player) {
        super(player);
    }

    public abstract void verifyApplicationThread();

    public abstract void seekTo(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem);

    public final int C() {
        return getPlaybackState();
    }

    public final void j(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
        seekTo(mediaItemIndex, positionMs, isRepeatingCurrentItem);
    }

    public final int u() {
        return getCurrentMediaItemIndex();
    }

    public final void K() {
        prepare();
    }

    public final void b0() {
        verifyApplicationThread();
    }
}
