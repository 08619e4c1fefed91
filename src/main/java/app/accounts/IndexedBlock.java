/*
 * Composable block content that forwards its stored index, series state and shared selection state
 * to BrowseViews.SeasonTabsView. It uses the second invoke argument as the Composer and passes 0
 * as the changed flags.
 */
package app.accounts;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

public final class IndexedBlock implements kotlin.jvm.functions.Function3 {
    public final int index;
    public final int kind;
    public final app.model.SeriesState uiState;
    public final MutableState selected;

    public IndexedBlock(int index, int kind, app.model.SeriesState uiState, MutableState selected) {
        this.index = index;
        this.kind = kind;
        this.uiState = uiState;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        app.screens.BrowseViews.SeasonTabsView(this.index, this.uiState, this.selected, (Composer) obj2, 0);
        return kotlin.Unit.INSTANCE;
    }
}
