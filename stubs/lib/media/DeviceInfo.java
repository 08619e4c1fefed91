package media;

import androidx.media3.common.MediaMetadata;

/** androidx.media3.common.MediaMetadata under the app's (mis)name. */
public final class DeviceInfo {
    public static final DeviceInfo EMPTY = new DeviceInfo(MediaMetadata.EMPTY);

    public final MediaMetadata metadata;

    private DeviceInfo(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
