package app.accounts;

import androidx.compose.runtime.Composer;

public final class EntryViews {
    public static void entryCard(model.Selection selection, model.ListEntry entry, Composer composer, int changed) {
        app.screens.BrowseViews.EntryCardView(selection, entry, composer, changed);
    }
}
