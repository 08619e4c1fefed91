/*
 * A ForwardingPlayer wraps a real ExoPlayer built from PlayerBuilder's fields. Unlike
 * ExoPlayerImpl's live state, playbackInfo and the seek increments are copies that change only
 * when verifyApplicationThread runs.
 */
package playback;

import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

/** androidx.media3.exoplayer.ExoPlayerImpl under the app's name. */
public class MediaPlayer2 extends ForwardingPlayer {
    public static final class PlaybackInfo {
        public int suppressionReason;
        public PlaybackException playbackError;
    }

    public final class Listeners {
        public void add(Player.Listener listener) {
            addListener(listener);
        }
    }

    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    public final Listeners listeners = new Listeners();
    public final Timeline.Window scratchWindow = new Timeline.Window();
    public long seekBackIncrement;
    public long seekForwardIncrement;

    private final ExoPlayer exoPlayer;
    private final MediaSource.Factory mediaSourceFactory;

    public MediaPlayer2(PlayerBuilder builder) {
        this(builder, (MediaSource.Factory) builder.mediaSourceFactory.get());
    }

    private MediaPlayer2(PlayerBuilder builder, MediaSource.Factory mediaSourceFactory) {
        super(build(builder, mediaSourceFactory));
        this.exoPlayer = (ExoPlayer) getWrappedPlayer();
        this.mediaSourceFactory = mediaSourceFactory;
        this.seekBackIncrement = exoPlayer.getSeekBackIncrement();
        this.seekForwardIncrement = exoPlayer.getSeekForwardIncrement();
    }

    private static ExoPlayer build(PlayerBuilder b, MediaSource.Factory mediaSourceFactory) {
        ExoPlayer.Builder real = new ExoPlayer.Builder(
                b.context, (RenderersFactory) b.renderersFactory.get(), mediaSourceFactory);
        if (b.loadControl != null) {
            real.setLoadControl((LoadControl) b.loadControl.get());
        }
        if (b.audioSettings != null) {
            real.setAudioAttributes(b.audioSettings.attributes, b.handleAudioFocus);
        }
        return real.setHandleAudioBecomingNoisy(b.handleNoisyAudio)
                .setWakeMode(b.wakeMode)
                .setSeekBackIncrementMs(b.seekBackIncrement)
                .setSeekForwardIncrementMs(b.seekForwardIncrement)
                .build();
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
        playbackInfo.suppressionReason = exoPlayer.getPlaybackSuppressionReason();
        playbackInfo.playbackError = exoPlayer.getPlayerError();
        seekBackIncrement = exoPlayer.getSeekBackIncrement();
        seekForwardIncrement = exoPlayer.getSeekForwardIncrement();
    }

    /**
     * isRepeatingCurrentItem is ignored here.
     */
    public void seekTo(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
        seekTo(mediaItemIndex, positionMs);
    }

    public void seekToOffset(int seekCommand, long offsetMs) {
        long positionMs = getCurrentPosition() + offsetMs;
        long durationMs = getDuration();
        if (durationMs != C.TIME_UNSET) {
            positionMs = Math.min(positionMs, durationMs);
        }
        seekTo(Math.max(positionMs, 0));
    }

    /**
     * The reason is dropped, whereas ExoPlayerImpl passes it on to listeners.
     */
    public void updatePlayWhenReady(int reason, boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public ArrayList createMediaSources(List mediaItems) {
        ArrayList<MediaSource> sources = new ArrayList<>();
        for (Object item : mediaItems) {
            MediaItem mediaItem = item instanceof media.PlayableItem ? ((media.PlayableItem) item).mediaItem : (MediaItem) item;
            sources.add(mediaSourceFactory.createMediaSource(mediaItem));
        }
        return sources;
    }

    @SuppressWarnings("unchecked")
    public void setMediaSourcesInternal(ArrayList mediaSources, int startIndex, long startPositionMs, boolean reset) {
        List<MediaSource> sources = mediaSources;
        if (reset) {
            exoPlayer.setMediaSources(sources, true);
        } else {
            exoPlayer.setMediaSources(sources, startIndex, startPositionMs);
        }
    }
}
