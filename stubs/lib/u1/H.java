package u1;

/** androidx.media3.common.Player.Events under its obfuscated name. */
public final class H {
}
