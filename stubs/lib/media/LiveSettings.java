package media;

import androidx.media3.common.MediaItem;

/** androidx.media3.common.MediaItem.LiveConfiguration under the app's name. */
public final class LiveSettings {
    public final MediaItem.LiveConfiguration configuration;

    public LiveSettings(MediaItem.LiveConfiguration.Builder builder) {
        this.configuration = builder.build();
    }
}
