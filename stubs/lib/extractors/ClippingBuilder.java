package extractors;

import androidx.media3.common.MediaItem;

/** androidx.media3.common.MediaItem.ClippingConfiguration.Builder under the app's name. */
public final class ClippingBuilder {
    public final MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
}
