/*
 * Lazy-list item content for search results. The second invoke argument gives the index, and
 * BrowseViews.ResultRowView draws the matching SearchResult with the shared state. An index
 * outside the list throws from List.get.
 */
package app.accounts;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import java.util.List;

public final class ResultBlock implements kotlin.jvm.functions.Function4 {
    public final List results;
    public final MutableState state;
    public final int kind;

    public ResultBlock(List results, MutableState state, int kind) {
        this.results = results;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        app.screens.BrowseViews.ResultRowView((app.state.SearchResult) this.results.get(((Number) obj2).intValue()), this.state, (Composer) obj3, 0);
        return kotlin.Unit.INSTANCE;
    }
}
