package u1;

/** androidx.media3.common.MediaItem under its obfuscated name. */
public final class x_2 {
}
