package u1;

/** androidx.media3.common.MediaItem under its obfuscated name: only the type of a Player.Listener parameter; nothing builds or reads it. */
public final class x_2 {
    private x_2() {}
}
