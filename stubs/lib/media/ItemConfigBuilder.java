package media;

/**
 * androidx.media3.common.MediaItem.DrmConfiguration.Builder under the app's name. The caller drops
 * it (its items have no DRM) and the real no-argument builder is private, so it holds nothing.
 */
public final class ItemConfigBuilder {
}
