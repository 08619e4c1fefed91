package app.widgets;

/** The library member of the R8 file-class the callers name app.widgets.PlayerScreen: clip = Modifier.clip(shape), forwarding to q0.c_2.F. */
// (The class's app composables, progressOverlay / channelControls / actionButton, belong to the app's
// writer: add them to this file.)
public final class PlayerScreen {
    private PlayerScreen() {}

    public static app.ui.Modifier clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return q0.c_2.F(modifier, shape);
    }
}
