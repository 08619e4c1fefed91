package app.accounts;

import app.model.SeriesState;
import app.runtime.ValueState;

/** A list item built around an index, by kind. Kind 1: a series' season tabs, the tab at index chosen; a click puts its index in selected. */
public final class IndexedBlock implements functions.ComposeFunction3 {
    public final int index;
    public final int kind;
    public final SeriesState uiState;
    public final ValueState selected;

    public IndexedBlock(int index, int kind, SeriesState uiState, ValueState selected) {
        this.index = index;
        this.kind = kind;
        this.uiState = uiState;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 1:
            default:
                app.screens.BrowseViews.SeasonTabsView(this.index, this.uiState, this.selected, N.p_2.real(obj2), 0);
                return core.Unit.INSTANCE;
        }
    }
}
