package playback;

import android.content.Context;

import androidx.media3.common.C;

import media.AudioSettings;

/** androidx.media3.exoplayer.ExoPlayer.Builder under the app's name. */
public final class PlayerBuilder {
    public final Context context;
    public ComponentSupplier renderersFactory;
    public ComponentSupplier mediaSourceFactory;
    public ComponentSupplier loadControl;
    public AudioSettings audioSettings;
    public boolean handleAudioFocus;
    public boolean handleNoisyAudio;
    public int wakeMode = C.WAKE_MODE_NONE;
    public long seekBackIncrement = C.DEFAULT_SEEK_BACK_INCREMENT_MS;
    public long seekForwardIncrement = C.DEFAULT_SEEK_FORWARD_INCREMENT_MS;
    public boolean built;

    /**
     * loadControl and audioSettings start null, where ExoPlayer.Builder defaults them to
     * DefaultLoadControl and AudioAttributes.DEFAULT.
     */
    public PlayerBuilder(Context context, ComponentSupplier renderersFactory, ComponentSupplier mediaSourceFactory) {
        this.context = context;
        this.renderersFactory = renderersFactory;
        this.mediaSourceFactory = mediaSourceFactory;
    }
}
