package media;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import java.util.List;

/** androidx.media3.common.MediaItem under the app's name. */
public final class PlayableItem {
    public final MediaItem mediaItem;

    @SuppressWarnings("unchecked")
    public PlayableItem(String mediaId, ClippingSettings clipping, LocalConfig localConfig, LiveSettings live,
            MediaMetadata metadata, MediaItem.RequestMetadata requestMetadata) {
        MediaItem.Builder builder = new MediaItem.Builder()
                .setMediaId(mediaId)
                .setClippingConfiguration(clipping.configuration)
                .setLiveConfiguration(live.configuration)
                .setMediaMetadata(metadata)
                .setRequestMetadata(requestMetadata);
        // With a null uri the builder makes no local configuration, whereas the MediaItem
        // constructor keeps localConfig as given.
        if (localConfig != null) {
            builder.setUri(localConfig.uri)
                    .setMimeType(localConfig.mimeType)
                    .setDrmConfiguration(localConfig.drmConfiguration)
                    .setStreamKeys(localConfig.streamKeys)
                    .setSubtitleConfigurations((List) localConfig.subtitleConfigurations)
                    .setImageDurationMs(localConfig.imageDurationMs);
        }
        this.mediaItem = builder.build();
    }
}
