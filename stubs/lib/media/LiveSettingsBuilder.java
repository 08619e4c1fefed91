package media;

import androidx.media3.common.MediaItem;

/** androidx.media3.common.MediaItem.LiveConfiguration.Builder under the app's name (the real class is final). */
public final class LiveSettingsBuilder {
    public final MediaItem.LiveConfiguration.Builder builder = new MediaItem.LiveConfiguration.Builder();
}
