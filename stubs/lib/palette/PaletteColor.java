package palette;

/** Brush under an invented name: a g0.p_2 (g0.F_2, the linear gradient, is one). */
public interface PaletteColor extends g0.p_2 {
}
