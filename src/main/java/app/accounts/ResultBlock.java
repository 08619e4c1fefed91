package app.accounts;

import app.runtime.StateHolder;
import app.state.SearchResult;

import java.util.List;

/**
 * Row i of the search results (ContentListBuilder kind 1, kind 2 here): the first click selects
 * the result (state), a second click on the selected one opens it (app.screens.LocalOpen).
 */
public final class ResultBlock implements functions.ComposeFunction4 {
    public final List results;
    public final StateHolder state;
    public final int kind;

    public ResultBlock(List results, StateHolder state, int kind) {
        this.results = results;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Comparable obj2, Object obj3, Object obj4) {
        int index = ((Number) obj2).intValue();
        N.p_2 composer = N.p_2.of(obj3);
        SearchResult result = (SearchResult) this.results.get(index);
        app.screens.BrowseViews.ResultRowView(result, this.state, N.p_2.real(composer), 0);
        return core.Unit.INSTANCE;
    }
}
