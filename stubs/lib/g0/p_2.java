package g0;

/** Brush under its obfuscated name. */
public interface p_2 extends bridge.Wrapper {
}
