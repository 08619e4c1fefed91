package u1;

/** androidx.media3.common.Player.PositionInfo under its obfuscated name: only the type of a Player.Listener parameter; nothing builds or reads it. */
public final class K_2 {
    private K_2() {}
}
