package u1;

/** androidx.media3.common.Tracks under its obfuscated name: only the type of a Player.Listener parameter; nothing builds or reads it. */
public final class Y_2 {
    private Y_2() {}
}
