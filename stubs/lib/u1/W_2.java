package u1;

/** androidx.media3.common.TrackSelectionParameters under its obfuscated name. */
public final class W_2 {
}
