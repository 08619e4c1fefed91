/*
 * Composable block content picked by kind. Kind 1 draws the search field from two states. Kind 2
 * shows an error message with a retry that calls the screen model. Any other kind draws the series
 * header.
 */
package app.accounts;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

public final class SectionBlock implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are untyped and each kind casts them differently, so a mismatched pair
     * fails with ClassCastException when drawn.
     */
    public SectionBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer c = (Composer) obj2;
        switch (this.kind) {
            case 1:
                app.screens.BrowseViews.SearchFieldView((MutableState) this.first, (MutableState) this.second, c, 0);
                break;
            case 2:
                app.viewmodel.ScreenModel model = (app.viewmodel.ScreenModel) this.second;
                app.screens.BrowseViews.BrowseError(((app.state.ErrorState) this.first).message, () -> { model.retry(); return kotlin.Unit.INSTANCE; }, c, 0);
                break;
            default:
                app.screens.BrowseViews.SeriesHeaderView((app.model.SeriesState) this.first, (app.model.MediaEntry) this.second, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
