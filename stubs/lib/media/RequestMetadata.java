package media;

import androidx.media3.common.MediaItem;

/** androidx.media3.common.MediaItem.RequestMetadata under the app's name. */
public final class RequestMetadata {
    public static final RequestMetadata EMPTY = new RequestMetadata(MediaItem.RequestMetadata.EMPTY);

    public final MediaItem.RequestMetadata metadata;

    private RequestMetadata(MediaItem.RequestMetadata metadata) {
        this.metadata = metadata;
    }
}
