/*
 * A three-argument composable body that draws the entry card content for the SearchResult it
 * holds, using its second argument as the Composer; invoke reads only value and that argument.
 */
package app.accounts;

import androidx.compose.runtime.Composer;

public final class CardContentLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object value;

    public CardContentLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        app.screens.BrowseViews.EntryCardContent((app.state.SearchResult) this.value, (Composer) obj2, 0);
        return kotlin.Unit.INSTANCE;
    }
}
