package u1;

/** androidx.media3.common.VideoSize under its obfuscated name. */
public final class c0_2 {
}
