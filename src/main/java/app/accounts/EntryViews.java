package app.accounts;

public final class EntryViews {
    public static void entryCard(model.Selection selection, model.ListEntry entry, runtime.Composer composer, int changed) {
        app.screens.BrowseViews.EntryCardView(selection, entry, N.p_2.real(composer), changed);
    }
}
