package app.items;

import kotlin.jvm.internal.Intrinsics;
import app.runtime.StateHolder;
import app.state.SearchResult;
import kotlin.jvm.functions.Function1;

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
