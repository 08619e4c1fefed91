package u1;

/** androidx.media3.common.Player.Commands under its obfuscated name. */
public final class I {
}
