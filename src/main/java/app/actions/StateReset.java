/*
 * Callback that resets a shared state: mode 5 clears it to null, and every other mode sets it to
 * false.
 */
package app.actions;

import androidx.compose.runtime.MutableState;

public final class StateReset implements kotlin.jvm.functions.Function0 {
    public final MutableState state;
    public final int mode;

    public StateReset(MutableState state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        state.setValue(mode == 5 ? null : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
