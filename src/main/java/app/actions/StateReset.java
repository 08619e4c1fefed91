package app.actions;

import app.runtime.StateHolder;

public final class StateReset implements kotlin.jvm.functions.Function0 {
    public final StateHolder state;
    public final int mode;

    public StateReset(StateHolder state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        state.setValue(mode == 5 ? null : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
