package bridge;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/** A library State presented as N.a0_2 / N.Q0_2. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StateRef implements N.a0_2, Wrapper {
    public final State real;

    private StateRef(State real) { this.real = real; }

    public static N.a0_2 of(State state) {
        return state instanceof N.a0_2 ? (N.a0_2) state : new StateRef(state);
    }

    @Override public Object getValue() { return real.getValue(); }
    @Override public void setValue(Object value) { ((MutableState) real).setValue(value); }
    @Override public Object component1() { return getValue(); }
    @Override public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return v -> { setValue(v); return kotlin.Unit.INSTANCE; };
    }
    @Override public Object unwrap() { return real; }
    @Override public String toString() { return "StateRef(" + real + ")"; }
}
