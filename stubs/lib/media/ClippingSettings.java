package media;

import androidx.media3.common.MediaItem;

/** androidx.media3.common.MediaItem.ClippingProperties under the app's name. */
public final class ClippingSettings {
    public final MediaItem.ClippingConfiguration configuration;

    public ClippingSettings(MediaItem.ClippingConfiguration.Builder builder) {
        this.configuration = builder.build();
    }
}
