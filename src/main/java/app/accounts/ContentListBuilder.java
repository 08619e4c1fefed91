/*
 * Function1 whose behaviour depends on kind. Kind 0 fills a LazyColumn with channel rows. Kind 1
 * fills a LazyColumn with four fixed sections followed by content chosen from the ScreenModel's
 * load state. Any other kind handles a channel tap, selecting it or starting playback. The four
 * slots are typed Object and each branch casts them, so the constructor arguments must match the
 * branch the kind selects, or a ClassCastException follows.
 */
package app.accounts;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import app.common.IndexedKey;
import kotlin.Unit;
import app.graphics.ComposeUtils;
import app.items.ContentTypeFunction;
import app.items.StateFunction;
import app.keys.KeyFunction;
import app.model.Channel;
import app.model.ChannelSource;
import app.state.ErrorState;
import app.state.LoadState;
import app.state.LoadingState;
import app.state.ReadyState;
import app.viewmodel.ScreenModel;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ContentListBuilder implements Function1 {
    /**
     * The four-argument constructor always sets 2. The five-argument constructor takes any value,
     * and every value other than 0 or 1 reaches the tap branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object context;
    public final Object third;

    /**
     * selected holds the currently selected Channel or null. The playing state and the source are
     * only used once a channel is tapped a second time.
     */
    public ContentListBuilder(MutableState selected, ChannelSource source, Context context, MutableState playing) {
        this.kind = 2;
        this.first = selected;
        this.second = source;
        this.context = context;
        this.third = playing;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    LazyListScope scope = (LazyListScope) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    KeyFunction keyFunction = new KeyFunction(19);
                    // In kind 0, first is the channel list, second the current Channel, third a
                    // Function0 and context a Context. All four are handed to ChannelRow for each
                    // row.
                    List list = (List) this.first;
                    int size = list.size();
                    IndexedKey keys = new IndexedKey(26, keyFunction, list);
                    ContentTypeFunction contentTypes = new ContentTypeFunction(6, list);
                    Function0 action = (Function0) this.third;
                    Context context = (Context) this.context;
                    Channel current = (Channel) this.second;
                    ChannelRow row = new ChannelRow(list, current, action, context);
                    scope.items(size, keys, contentTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, row));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyListScope scope = (LazyListScope) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    // The order is two fixed SectionContents items, then a SectionBlock over
                    // second and third, then a StateBlock over the context slot. The load-state
                    // content therefore always comes after these four items. In this kind the
                    // context slot holds a MutableState, not a Context.
                    ComposeUtils.item(scope, null, SectionContents.top, 3);
                    ComposeUtils.item(scope, null, SectionContents.middle, 3);
                    MutableState secondState = (MutableState) this.second;
                    MutableState thirdState = (MutableState) this.third;
                    SectionBlock block = new SectionBlock(1, secondState, thirdState);
                    ComposeUtils.item(scope, null, ComposableLambdaKt.composableLambdaInstance(675314156, true, block), 3);
                    MutableState contextState = (MutableState) this.context;
                    StateBlock stateBlock = new StateBlock(1, contextState);
                    ComposeUtils.item(scope, null, ComposableLambdaKt.composableLambdaInstance(13724683, true, stateBlock), 3);
                    ScreenModel model = (ScreenModel) this.first;
                    LoadingState loading = LoadingState.INSTANCE;
                    // The model's state is read once per build, so the list only reflects a new
                    // load state when the builder is invoked again.
                    LoadState state = (LoadState) model.state;
                    // Loading and error states each add one item, and a ready state adds one row
                    // per result. Any other LoadState throws NoWhenBranchMatchedException, so each new
                    // state needs a branch here.
                    if (Intrinsics.areEqual(state, loading)) {
                        ComposeUtils.item(scope, null, SectionContents.loading, 3);
                    } else if (state instanceof ErrorState) {
                        SectionBlock errorBlock = new SectionBlock(2, state, model);
                        ComposeUtils.item(scope, null, ComposableLambdaKt.composableLambdaInstance(1538968803, true, errorBlock), 3);
                    } else {
                        if (!(state instanceof ReadyState)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        List results = (List) ((ReadyState) state).items;
                        // Result keys come from a StateFunction over the context-slot state, and
                        // ResultBlock rows share that same state. A ready state with an empty list
                        // adds no result rows.
                        StateFunction keySelector = new StateFunction(contextState, 7);
                        int size = results.size();
                        IndexedKey keys = new IndexedKey(1, keySelector, results);
                        ContentTypeFunction contentTypes = new ContentTypeFunction(11, results);
                        ResultBlock row = new ResultBlock(results, contextState, 2);
                        scope.items(size, keys, contentTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, row));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Channel channel = (Channel) obj;
                    // In the tap branch the argument is the tapped Channel, first holds the
                    // selection state, second the ChannelSource and third the playing state.
                    Intrinsics.checkNotNullParameter(channel, "ch");
                    MutableState selected = (MutableState) this.first;
                    Channel value = (Channel) selected.getValue();
                    // A second selection of the same channel starts playback
                    if (value != null && value.id == channel.id) {
                        MutableState playing = (MutableState) this.third;
                        ChannelSource source = (ChannelSource) this.second;
                        PlayerScreens.startPlayback(playing, (Context) this.context, channel, source);
                    } else {
                        // The first tap, or a tap on a different channel, only records the
                        // selection. For example, with channel 7 selected, tapping 9 selects 9,
                        // and tapping 9 again starts playback. Ids are compared, not instances, so
                        // an equal id on a new Channel object also counts as a repeat.
                        selected.setValue(channel);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The third argument goes to third and the fourth to context. The four-argument constructor
     * uses the opposite order, so arguments 3 and 4 fill different slots depending on which
     * constructor is called.
     */
    public ContentListBuilder(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.context = obj4;
    }
}
