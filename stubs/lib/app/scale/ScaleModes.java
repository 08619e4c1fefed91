package app.scale;

/** ContentScale.Companion constants under an invented name. */
public final class ScaleModes {

    public static final ScaleMode CROP = new ScaleMode(androidx.compose.ui.layout.ContentScale.Companion.getCrop());
}
