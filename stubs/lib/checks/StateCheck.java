package checks;

import androidx.media3.common.util.Assertions;

/** androidx.media3.common.util.Assertions under the app's name. */
public final class StateCheck {

    public static void check(boolean expression) {
        Assertions.checkState(expression);
    }
}
