/*
 * Borders only a bare Modifier.
 */
package app.accounts;

import androidx.compose.ui.Modifier;

/** Modifier.border under an invented name. */
public final class CardBorders {

    public static Modifier border(float width, long color, Object shape) {
        return bridge.Ui.border(Modifier.Companion, width, color, bridge.Ui.shape(shape));
    }
}
