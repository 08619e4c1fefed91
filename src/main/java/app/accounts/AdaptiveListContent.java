/*
 * Renders a list screen inside a BoxWithConstraints and picks a wide or compact ScreenComponents
 * layout from the available width. Compose passes invoke the scope, the composer and a change
 * bitmask. The search query and the error message decide what error text reaches the layout.
 */
package app.accounts;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import bridge.Ui;
import java.util.List;

public final class AdaptiveListContent implements kotlin.jvm.functions.Function3 {
    public final search.SearchState searchState;
    public final List items;
    public final MutableState errorState;

    public AdaptiveListContent(search.SearchState searchState, List items, MutableState errorState) {
        this.searchState = searchState;
        this.items = items;
        this.errorState = errorState;
    }

    @Override // Function3
    public final Object invoke(Object obj,
                               Object obj2,
                               Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints =
                (BoxWithConstraintsScope) obj;
        Composer composer =
                (Composer) obj2;
        int intValue =
                ((Number) obj3).intValue();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");

        int changed =
                intValue;

        // When the caller leaves bits 0x6 undecided, the composer is asked: 0x4 means the scope
        // changed, 0x2 means it did not.
        if ((intValue & 0x6) == 0) {
            int flag =
                    composer.changed(BoxWithConstraints) ? 0x4 : 0x2;

            changed |= flag;
        }

        // Skipping needs bit 0x1 clear and both 0x2 and 0x10 set. Example: a caller passing 0 with
        // an unchanged scope gives 0x2, which masks to 0x2, so the body runs.
        if ((changed & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {

            // A non-empty query hides the error (null), so errorState's message shows only while
            // the query is empty.
            String errorText =
                    ((String) searchState.query.getValue()).length() > 0
                            ? null
                            : (String) errorState.getValue();

            // A width of 600 or more takes the wide layout and 599.9 takes the compact one.
            // Float.compare ranks NaN above every value, so NaN also goes wide.
            if (Float.compare(
                    Ui.maxWidth(BoxWithConstraints),
                    600) >= 0) {

                composer.startReplaceGroup(-1457809152);

                screens.ScreenComponents
                        .wideContent(
                                items,
                                errorText,
                                composer,
                                0);

            } else {

                composer.startReplaceGroup(-1457808002);

                screens.ScreenComponents
                        .compactContent(
                                items,
                                errorText,
                                composer,
                                0);
            }

            // Closes whichever replace group the branch opened, so each branch must open exactly
            // one.
            composer.endReplaceGroup();
        }

        return kotlin.Unit.INSTANCE;
    }
}
