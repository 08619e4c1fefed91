package u1;

/** androidx.media3.common.Metadata under its obfuscated name. */
public final class C_2 {
}
