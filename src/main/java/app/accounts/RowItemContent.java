/*
 * Draws one menu card of a LazyRow at a given index. It takes the MenuEntry from items and a brush
 * chosen cyclically from colors. The first card gets the focus requester. Two remembered callbacks
 * are built: an ItemAction that stores the index into selectedState, and an ItemCallback built
 * from itemContent and the entry. MenuScreens.MenuSectionCard then draws the card, and replace
 * groups keep the remembered slots aligned for each index.
 */
package app.accounts;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

/**
 * Lambda(4) plus Function4 lets LazyRow call this with scope, index, composer and change flags.
 */
public final class RowItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final List colors;
    public final float itemWidth;
    public final float itemHeight;
    public final FocusRequester focusRequester;
    public final MutableIntState selectedState;
    public final Function1 itemContent;

    public RowItemContent(List items,
                          List colors,
                          float itemWidth,
                          float itemHeight,
                          FocusRequester focusRequester,
                          MutableIntState selectedState,
                          Function1 itemContent) {

        super(4);

        this.items = items;
        this.colors = colors;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.focusRequester = focusRequester;
        this.selectedState = selectedState;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj,
                               Object index,
                               Object obj3,
                               Object obj4) {

        LazyItemScope LazyRow =
                (LazyItemScope) obj;

        int itemIndex =
                ((Number) index).intValue();

        Composer composer =
                (Composer) obj3;

        int changed =
                ((Number) obj4).intValue();

        int flags =
                changed;

        // Bits 0x6 track the item scope: 0x4 means changed and 0x2 unchanged. The composer decides
        // only when the caller left them as 0.
        if ((changed & 0x6) == 0) {
            int tag = composer.changed(LazyRow) ? 0x4 : 0x2;
            flags |= tag;
        }

        // Bits 0x30 track the index the same way: 0x20 means changed and 0x10 unchanged.
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(itemIndex)
                    ? 0x20
                    : 0x10;
        }

        // Skips only with scope and index unchanged (0x2 and 0x10), bit 0x80 set and bit 0x1
        // clear, and the composer allowing it. Example: 0x92 skips, while 0x96 redraws.
        if ((flags & 0x93) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {

            // itemIndex must be within items, or get throws.
            MenuEntry item =
                    (MenuEntry) this.items.get(
                            itemIndex);

            composer.startReplaceGroup(1546508508);

            NotificationType notificationType =
                    item.type;

            List colorList =
                    this.colors;

            int backgroundColor =
                    itemIndex;

            // Brushes cycle by index. With three brushes, index 5 takes brush 5 % 3 = 2. colors
            // must not be empty, because % 0 throws ArithmeticException.
            Brush color = (Brush)
                    colorList.get(
                            backgroundColor %
                                    colorList.size());

            Modifier baseModifier =
                    Modifier.Companion;

            Modifier itemModifier = baseModifier;

            // Only the first card receives the focus handle.
            if (itemIndex == 0) {
                itemModifier = FocusRequesterModifierKt
                        .focusRequester(baseModifier,
                                this.focusRequester);
            }

            composer.startReplaceGroup(-1633490746);

            MutableIntState selectedState2 =
                    this.selectedState;

            // Always evaluated first, so this changed() call runs on every composition regardless
            // of the index test.
            boolean recomposeScope =
                    composer.changed(selectedState2);

            // The index counts as changed if flags mark it changed (0x20 within 0x30) or, when
            // those bits are undecided, if the composer reports a change. Example: flags & 0x70 =
            // 0x10 gives 0x10 ^ 0x30 = 0x20, not > 0x20, so the composer is not asked. A new
            // selectedState also forces a rebuild.
            boolean flag11 =
                    (
                            ((flags & 0x70) ^ 0x30) > 0x20 &&
                                    composer.changed(itemIndex)
                    )

                            ||

                            ((flags & 0x30) == 0x20)

                            ||

                            recomposeScope;

            Object nextRecompose =
                    composer.rememberedValue();

            boolean flag12 =
                    flag11;

            Object recompose =
                    Composer.Companion.getEmpty();

            // The rebuilt action captures the current index and selectedState. A click stores the
            // index into selectedState.
            if (flag12 || nextRecompose == recompose) {

                Object actionFunction =
                        new ItemAction(
                                itemIndex,
                                selectedState2,
                                0);

                composer.updateRememberedValue(actionFunction);
                nextRecompose = actionFunction;
            }

            Function0 onClickAction =
                    (Function0)
                            nextRecompose;

            // Each remembered value sits in its own replace group, so the two callbacks keep
            // separate slots.
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);

            Function1 composeFunction2 =
                    this.itemContent;

            // The non-short-circuit | makes both changed() calls run every time. The callback is
            // rebuilt when either itemContent or the entry changes.
            boolean flag13 =
                    composer.changed(composeFunction2) |
                            composer.changed(item);

            Object nextRecompose2 =
                    composer.rememberedValue();

            if (flag13 || nextRecompose2 == recompose) {

                // Kind 2 ItemCallback over itemContent and this entry becomes the card's second
                // callback.
                Object actionFunction =
                        new ItemCallback(
                                2,
                                composeFunction2,
                                item);

                composer.updateRememberedValue(actionFunction);
                nextRecompose2 = actionFunction;
            }

            composer.endReplaceGroup();

            // The card receives the cycled brush, the fixed size, a modifier carrying focus only
            // on index 0, and both remembered callbacks.
            MenuScreens.MenuSectionCard(
                    notificationType,
                    color,
                    this.itemWidth,
                    this.itemHeight,
                    itemModifier,
                    onClickAction,
                    (Function0)
                            nextRecompose2,
                    composer, 0);

            composer.endReplaceGroup();
        }

        return kotlin.Unit.INSTANCE;
    }
}
