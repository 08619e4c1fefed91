package C1;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

/**
 * androidx.media3.exoplayer.ExoPlayerImpl under its obfuscated name: the names the listener and the
 * watchdog use (C, j, u, K, b0, h0). playback.MediaPlayer2 is the implementation.
 */
public abstract class L_2 extends ForwardingPlayer {
    /** ExoPlayerImpl.playbackInfo: the fields the files read, refreshed by b0(). */
    public static final class PlaybackInfo {
        public int suppressionReason;
        /** playbackError, null while there is none. */
        public PlaybackException f;
    }

    public final PlaybackInfo h0 = new PlaybackInfo();

    protected L_2(Player player) {
        super(player);
    }

    public abstract void verifyApplicationThread();

    public abstract void seekTo(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem);

    /** getPlaybackState */
    public final int C() {
        return getPlaybackState();
    }

    /** seekTo(index, position, repeating) */
    public final void j(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
        seekTo(mediaItemIndex, positionMs, isRepeatingCurrentItem);
    }

    /** getCurrentMediaItemIndex */
    public final int u() {
        return getCurrentMediaItemIndex();
    }

    /** prepare */
    public final void K() {
        prepare();
    }

    /** verifyApplicationThread */
    public final void b0() {
        verifyApplicationThread();
    }
}
