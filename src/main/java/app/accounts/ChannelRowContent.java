package app.accounts;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function4;

/**
 * Builds the items of a horizontal lazy row. The count, keys and entries all come from
 * MenuScreens.menuItems. The items field is passed on only as the card color list.
 */
public final class ChannelRowContent implements Function1 {
    public final List items;
    public final float itemSpacing;
    public final float contentPadding;
    public final FocusRequester arrangement;
    public final MutableIntState scrollState;
    public final Function1 rowContent;

    public ChannelRowContent(List items, float itemSpacing, float contentPadding, FocusRequester arrangement, MutableIntState scrollState, Function1 rowContent) {
        this.items = items;
        this.itemSpacing = itemSpacing;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.scrollState = scrollState;
        this.rowContent = rowContent;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyRow = (LazyListScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");

        List list = MenuScreens.menuItems;
        coroutines.IndexedLambda print = new coroutines.IndexedLambda(9);
        int itemCount = list.size();
        app.common.IndexedKey key = new app.common.IndexedKey(20, print, list);
        app.player.state.ListIndexAccessor items = new app.player.state.ListIndexAccessor(3, list);

        List colors = this.items;
        MutableIntState scrollState = this.scrollState;
        Function1 itemContent = this.rowContent;
        // itemSpacing and contentPadding reach the cards as their width and height.
        float width = this.itemSpacing;
        float height = this.contentPadding;
        FocusRequester modifier = this.arrangement;

        RowItemContent content = new RowItemContent(list, colors, width, height, modifier, scrollState, itemContent);
        ComposableLambda itemContent2 = ComposableLambdaKt.composableLambdaInstance(-1091073711, true, content);

        // Count, key and content all index the same list, so every index from 0 to itemCount - 1
        // resolves in all three.
        LazyRow.items(itemCount, key, items, (Function4) itemContent2);
        return kotlin.Unit.INSTANCE;
    }
}
