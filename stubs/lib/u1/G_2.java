package u1;

/** androidx.media3.common.PlaybackParameters under its obfuscated name. */
public final class G_2 {
}
