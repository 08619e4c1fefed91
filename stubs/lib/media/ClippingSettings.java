package media;

import androidx.media3.common.MediaItem;

import extractors.ClippingBuilder;

/** androidx.media3.common.MediaItem.ClippingProperties under the app's name. */
public final class ClippingSettings {
    public final MediaItem.ClippingConfiguration configuration;

    public ClippingSettings(ClippingBuilder builder) {
        this.configuration = builder.builder.build();
    }
}
