/*
 * Click handler that reports a list index. Kinds 0 and 1 write the index into a MutableIntState,
 * and any other kind passes the boxed index to a Function1.
 */
package app.accounts;

import androidx.compose.runtime.MutableIntState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int index;
    public final Object target;

    /**
     * Use only kinds 0 or 1 here, because any other kind makes invoke cast the stored state to
     * Function1.
     */
    public ItemAction(int indexIn, MutableIntState state, int kindIn) {
        this.kind = kindIn;
        this.index = indexIn;
        this.target = state;
    }

    /**
     * Always kind 2, so invoke takes the default branch and calls the function.
     */
    public ItemAction(Function1 composeFunction, int index) {
        this.kind = 2;
        this.target = composeFunction;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        int index = this.index;
        // RowItemContent builds kind 0, so a click stores the card's index as the selection.
        switch (this.kind) {
            case 0: {
                List items = MenuScreens.menuItems;
                ((MutableIntState) target).setIntValue(index);
                return unit;
            }

            case 1:
                ((MutableIntState) target).setIntValue(index);
                return unit;

            default: {
                Integer boxedIndex = index;
                ((Function1) target).invoke(boxedIndex);
                return unit;
            }
        }
    }
}
