package u1;

/** androidx.media3.common.PlaybackParameters under its obfuscated name: only the type of a Player.Listener parameter; nothing builds or reads it. */
public final class G_2 {
    private G_2() {}
}
