package app.accounts;

/** The card of a film or series in a list (ListItemContent kind 2): poster and title, tinted when it is the selection; a click opens it (app.screens.LocalOpen). */
public final class EntryViews {
    private EntryViews() {
    }

    public static void entryCard(model.Selection selection, model.ListEntry entry, runtime.Composer composer, int changed) {
        app.screens.BrowseViews.EntryCardView(selection, entry, N.p_2.real(composer), changed);
    }
}
