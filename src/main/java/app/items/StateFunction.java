/*
 * Key selector that maps a SearchResult to its key field.
 */
package app.items;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.state.SearchResult;
import kotlin.jvm.functions.Function1;

public final class StateFunction implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateFunction(MutableState state, int i) {
        this.state = state;
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchResult result = (SearchResult) obj;
        // Fails fast with Kotlin's null-parameter exception when the item is null, instead of
        // reading a field of null.
        Intrinsics.checkNotNullParameter(result, "it");
        return result.key;
    }
}
