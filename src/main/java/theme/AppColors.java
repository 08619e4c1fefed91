/*
 * Colour constants packed as Long values. A 32-bit ARGB value is shifted into the upper half,
 * which is how Compose packs sRGB colours. The badge and panel colours are read from Palette at
 * call time.
 */
package theme;

import app.theme.Palette;

public class AppColors {
    protected AppColors() {}

    public static final long primaryText = 0xFFFFFFFFL << 32;
    public static final long secondaryText = 0xFFB8C1D1L << 32;

    public static long badge() { return Palette.danger; }

    public static long panelColor() { return Palette.cardBackground(); }

    public static long placeholderColor() { return 0xFF232B42L << 32; }
}
