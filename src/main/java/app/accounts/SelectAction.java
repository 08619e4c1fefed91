package app.accounts;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public class SelectAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object value;
    public final MutableState state;

    public SelectAction(Object channel, MutableState stateIn, int kindIn) {
        this.kind = kindIn;
        this.value = channel;
        this.state = stateIn;
    }

    /**
     * Every kind does the same thing: the value (a channel, category or section) becomes the state's value.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
