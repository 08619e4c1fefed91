package u1;

/** androidx.media3.common.MediaMetadata under its obfuscated name. */
public final class A_2 {
}
