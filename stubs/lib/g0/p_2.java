package g0;

/** Brush under its obfuscated name (palette.PaletteColor extends it): unwrap() = the real Brush. */
public interface p_2 extends bridge.Wrapper {
}
