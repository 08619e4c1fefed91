package palette;

/** Brush under an invented name. */
public interface PaletteColor extends g0.p_2 {
}
