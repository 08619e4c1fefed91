/*
 * Fills a LazyRow with one card per entry of MenuScreens.menuItems. The constructor captures
 * sizing, focus, selection and click content. invoke builds the key and item accessors over that
 * menu list and wraps a RowItemContent as a tracked composable lambda. It then registers
 * everything with LazyRow.items.
 */
package app.accounts;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function4;

public final class ChannelRowContent implements Function1 {
    public final List items;
    public final float cardWidth;
    public final float cardHeight;
    public final FocusRequester focusRequester;
    public final MutableIntState selectedState;
    public final Function1 rowContent;

    public ChannelRowContent(List items, float cardWidth, float cardHeight, FocusRequester focusRequester, MutableIntState selectedState, Function1 rowContent) {
        this.items = items;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.focusRequester = focusRequester;
        this.selectedState = selectedState;
        this.rowContent = rowContent;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyRow = (LazyListScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");

        // The count, keys and cards all come from MenuScreens.menuItems, not from this.items.
        List list = MenuScreens.menuItems;
        ItemSelector keySelector = new ItemSelector(9);
        int itemCount = list.size();
        app.common.IndexedKey key = new app.common.IndexedKey(20, keySelector, list);
        app.player.state.ListIndexAccessor items = new app.player.state.ListIndexAccessor(3, list);

        // this.items serves as RowItemContent's colour list. Card i gets brush i modulo its size,
        // so three brushes repeat every three cards.
        List colors = this.items;
        MutableIntState selectedState = this.selectedState;
        Function1 itemContent = this.rowContent;
        float width = this.cardWidth;
        float height = this.cardHeight;
        FocusRequester focusRequester = this.focusRequester;

        RowItemContent content = new RowItemContent(list, colors, width, height, focusRequester, selectedState, itemContent);
        // The lambda is created anew on every invoke. The key passed here identifies it to the
        // composer.
        ComposableLambda itemContent2 = ComposableLambdaKt.composableLambdaInstance(-1091073711, true, content);

        // itemCount is read once before the loop, so the row reflects menuItems' size at this
        // call.
        LazyRow.items(itemCount, key, items, (Function4) itemContent2);
        return kotlin.Unit.INSTANCE;
    }
}
