package app.accounts;

import app.model.MediaEntry;
import app.model.SeriesState;
import app.runtime.StateHolder;
import app.state.ErrorState;
import app.viewmodel.ScreenModel;

/**
 * Items of the search and series lists, by kind: 1 the search field (first the query, second the
 * selection it clears), 2 a load error with "Réessayer" (first the ErrorState, second the
 * ScreenModel that retries), 3 a series' header (first the SeriesState, null while it loads,
 * second the series).
 */
public final class SectionBlock implements functions.ComposeFunction3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SectionBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = N.p_2.real(obj2);
        switch (this.kind) {
            case 1:
                app.screens.BrowseViews.SearchFieldView((StateHolder) this.first, (StateHolder) this.second, composer, 0);
                break;
            case 2:
                ScreenModel model = (ScreenModel) this.second;
                app.screens.BrowseViews.BrowseError(((ErrorState) this.first).message, () -> {
                    model.retry();
                    return kotlin.Unit.INSTANCE;
                }, composer, 0);
                break;
            default:
                app.screens.BrowseViews.SeriesHeaderView((SeriesState) this.first, (MediaEntry) this.second, composer, 0);
                break;
        }
        return core.Unit.INSTANCE;
    }
}
