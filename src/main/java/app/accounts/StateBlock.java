/*
 * Composable block content that draws BrowseViews.SelectionLineView for the shared state. It takes
 * the Composer from the second invoke argument and passes 0 as the changed flags.
 */
package app.accounts;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

public final class StateBlock implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final MutableState state;

    public StateBlock(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        app.screens.BrowseViews.SelectionLineView(this.state, (Composer) obj2, 0);
        return kotlin.Unit.INSTANCE;
    }
}
