package media;

import android.net.Uri;

import androidx.media3.common.MediaItem;

import java.util.List;

import collect.FrozenArrayList;

/** androidx.media3.common.MediaItem.LocalConfiguration under the app's name. */
public final class LocalConfig {
    public final Uri uri;
    public final String mimeType;
    public final MediaItem.DrmConfiguration drmConfiguration;
    public final List streamKeys;
    public final FrozenArrayList subtitleConfigurations;
    public final long imageDurationMs;

    /**
     * Takes no ads configuration, custom cache key or tag, which MediaItem.LocalConfiguration also
     * holds.
     */
    public LocalConfig(Uri uri, String mimeType, MediaItem.DrmConfiguration drmConfiguration, List streamKeys,
            FrozenArrayList subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }
}
