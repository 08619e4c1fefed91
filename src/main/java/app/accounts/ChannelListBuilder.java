/*
 * LazyColumn content builder that adds one lazy row per element of items. Row keys come from
 * IndexedKey over KeyFunction(16), and content types come from ContentTypeFunction(7).
 * ChannelItemContent draws each row and receives the same list together with the state, the
 * showAll flag, the context and the title.
 */
package app.accounts;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import app.common.IndexedKey;
import kotlin.Unit;
import app.items.ContentTypeFunction;
import app.keys.KeyFunction;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ChannelListBuilder implements Function1 {
    public final List items;
    public final MutableState state;
    public final boolean showAll;
    public final Context context;
    public final String title;

    public ChannelListBuilder(List items, MutableState state, boolean showAll, Context context, String title) {
        this.items = items;
        this.state = state;
        this.showAll = showAll;
        this.context = context;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        // invoke is only valid as a LazyColumn content block, and it fails fast when the receiver
        // scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        KeyFunction keyFunction = new KeyFunction(16);
        List list = this.items;
        // The row count is read once per build, so an empty list adds no rows. An element added
        // later only appears when this builder runs again.
        int size = list.size();
        IndexedKey keys = new IndexedKey(27, keyFunction, list);
        ContentTypeFunction contentTypes = new ContentTypeFunction(7, list);
        MutableState state = this.state;
        Context context = this.context;
        String title = this.title;
        boolean showAll = this.showAll;
        ChannelItemContent content = new ChannelItemContent(list, state, showAll, context, title);
        // Key, content-type and content lambdas are all built over the same list instance, so
        // index i resolves to the same element in all three.
        scope.items(size, keys, contentTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, content));
        return Unit.INSTANCE;
    }
}
