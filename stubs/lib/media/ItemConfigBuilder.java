package media;

/** androidx.media3.common.MediaItem.DrmConfiguration.Builder under the app's name. */
public final class ItemConfigBuilder {
}
