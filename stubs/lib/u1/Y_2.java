package u1;

/** androidx.media3.common.Tracks under its obfuscated name. */
public final class Y_2 {
}
