package app.items;

import app.checks.Intrinsics;
import app.functions.Function1;
import app.runtime.StateHolder;
import app.state.SearchResult;

/**
 * Key selector of the search results list (ContentListBuilder kind 1, kind 7 here). It captures the
 * screen's filter state, but a result's own key is already unique, so the key is result.key.
 */
public final class StateFunction implements Function1 {
    public final StateHolder state;
    public final int kind;

    public StateFunction(StateHolder state, int i) {
        this.state = state;
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchResult result = (SearchResult) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        return result.key;
    }
}
