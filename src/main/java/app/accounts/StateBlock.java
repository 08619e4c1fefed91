package app.accounts;

import app.runtime.StateHolder;

/** A list item drawn from one state, by kind. Kind 1: the search's selection line (which result a second click opens). */
public final class StateBlock implements functions.ComposeFunction3 {
    public final int kind;
    public final StateHolder state;

    public StateBlock(int kind, StateHolder state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 1:
            default:
                app.screens.BrowseViews.SelectionLineView(this.state, N.p_2.real(obj2), 0);
                return core.Unit.INSTANCE;
        }
    }
}
