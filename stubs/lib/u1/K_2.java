package u1;

/** androidx.media3.common.Player.PositionInfo under its obfuscated name. */
public final class K_2 {
}
