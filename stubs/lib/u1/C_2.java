package u1;

/** androidx.media3.common.Metadata under its obfuscated name: only the type of a Player.Listener parameter; nothing builds or reads it. */
public final class C_2 {
    private C_2() {}
}
