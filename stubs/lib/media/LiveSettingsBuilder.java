package media;

import androidx.media3.common.MediaItem;

/** androidx.media3.common.MediaItem.LiveConfiguration.Builder under the app's name. */
public final class LiveSettingsBuilder {
    public final MediaItem.LiveConfiguration.Builder builder = new MediaItem.LiveConfiguration.Builder();
}
