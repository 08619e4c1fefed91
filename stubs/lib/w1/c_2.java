package w1;

/** androidx.media3.common.text.CueGroup under its obfuscated name. */
public final class c_2 {
}
