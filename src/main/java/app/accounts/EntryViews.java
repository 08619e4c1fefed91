/*
 * A static adapter that draws the card for entry against the current selection, passing the
 * Composer and changed flags through unchanged.
 */
package app.accounts;

import androidx.compose.runtime.Composer;

import app.state.SearchResult;

public final class EntryViews {
    public static void entryCard(SearchResult selection, SearchResult entry, Composer composer, int changed) {
        app.screens.BrowseViews.EntryCardView(selection, entry, composer, changed);
    }
}
