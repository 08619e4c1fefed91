/*
 * A no-argument callback that runs action and then sets state to false, for example to close a
 * dialog once its button's work is done; invoke does not read kind.
 */
package app.accounts;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ClosingCallback implements Function0 {
    public final int kind;
    public final Function0 action;
    public final MutableState state;

    public ClosingCallback(int kind, Function0 action, MutableState state) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        // The state is reset after action, so if action throws, the state stays unchanged.
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
