package w1;

/** androidx.media3.common.text.CueGroup under its obfuscated name: only the type of a Player.Listener parameter; nothing builds or reads it. */
public final class c_2 {
    private c_2() {}
}
