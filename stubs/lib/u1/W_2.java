package u1;

/** androidx.media3.common.TrackSelectionParameters under its obfuscated name: only the type of a Player.Listener parameter; nothing builds or reads it. */
public final class W_2 {
    private W_2() {}
}
