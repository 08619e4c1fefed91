package u1;

/** androidx.media3.common.VideoSize under its obfuscated name: only the type of a Player.Listener parameter; nothing builds or reads it. */
public final class c0_2 {
    private c0_2() {}
}
