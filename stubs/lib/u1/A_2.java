package u1;

/** androidx.media3.common.MediaMetadata under its obfuscated name: only the type of a Player.Listener parameter; nothing builds or reads it. */
public final class A_2 {
    private A_2() {}
}
