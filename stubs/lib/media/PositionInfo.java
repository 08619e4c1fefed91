package media;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;

import java.util.List;

/** androidx.media3.common.MediaItem under the app's (mis)name. */
public final class PositionInfo {
    public static final int UNSET_INDEX = C.INDEX_UNSET;

    public final MediaItem mediaItem;

    @SuppressWarnings("unchecked")
    public PositionInfo(String mediaId, ClippingSettings clipping, LocalConfig localConfig, LiveSettings live,
            DeviceInfo metadata, RequestMetadata requestMetadata) {
        MediaItem.Builder builder = new MediaItem.Builder()
                .setMediaId(mediaId)
                .setClippingConfiguration(clipping.configuration)
                .setLiveConfiguration(live.configuration)
                .setMediaMetadata(metadata.metadata)
                .setRequestMetadata(requestMetadata.metadata);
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
