package app.accounts;

import androidx.compose.runtime.Composer;

public final class StateBlock implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final app.runtime.StateHolder state;

    public StateBlock(int kind, app.runtime.StateHolder state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        app.screens.BrowseViews.SelectionLineView(this.state, (Composer) obj2, 0);
        return kotlin.Unit.INSTANCE;
    }
}
