package app.scale;

/** androidx.compose.ui.layout.ContentScale under an invented name. */
public final class ScaleMode extends bridge.Wrapped<androidx.compose.ui.layout.ContentScale> {
    ScaleMode(androidx.compose.ui.layout.ContentScale real) { super(real); }
}
