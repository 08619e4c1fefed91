package app.accounts;

import app.state.SearchResult;

public final class EntryViews {
    public static void entryCard(SearchResult selection, SearchResult entry, runtime.Composer composer, int changed) {
        app.screens.BrowseViews.EntryCardView(selection, entry, N.p_2.real(composer), changed);
    }
}
