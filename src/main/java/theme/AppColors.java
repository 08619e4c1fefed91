package theme;

import app.theme.Palette;

/** Text, badge and panel colours of the screens, on top of the Palette (packed Compose colours). */
public class AppColors {
    protected AppColors() {}

    public static final long primaryText = 0xFFFFFFFFL << 32;
    public static final long secondaryText = 0xFFB8C1D1L << 32;

    /** The bell's dot while notifications are waiting. */
    public static long badge() { return Palette.danger; }

    public static long panelColor() { return Palette.cardBackground(); }

    /** Behind an image that hasn't loaded (or has none). */
    public static long placeholderColor() { return 0xFF232B42L << 32; }
}
