/*
 * LazyColumn content builder for a series screen. It adds a header item built by SectionBlock from
 * the series state and selection, a season tab item built by IndexedBlock, and an "empty"
 * placeholder when the list is empty. It then adds one EpisodeRow per element. The three fixed
 * items use string keys, and the elements are keyed through IndexedKey with ItemSelector kind 1,
 * whose branch expects Episode elements.
 */
package app.accounts;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.common.IndexedKey;
import app.graphics.ComposeUtils;
import app.items.ContentTypeFunction;
import app.model.MediaEntry;
import app.model.SeriesState;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SeasonListBuilder implements Function1 {
    public final List seasons;
    public final SeriesState uiState;
    public final MediaEntry selection;
    /**
     * The selected season index is passed with the series state and the selected state to the
     * IndexedBlock tab item.
     */
    public final int seasonIndex;
    public final MutableState selectedState;
    public final Context context;
    public final MutableState episodeState;

    public SeasonListBuilder(List seasons, SeriesState uiState, MediaEntry selection, int seasonIndex, MutableState selectedState, Context context, MutableState episodeState) {
        this.seasons = seasons;
        this.uiState = uiState;
        this.selection = selection;
        this.seasonIndex = seasonIndex;
        this.selectedState = selectedState;
        this.context = context;
        this.episodeState = episodeState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        MediaEntry selection = this.selection;
        SeriesState uiState = this.uiState;
        SectionBlock header = new SectionBlock(3, uiState, selection);
        ComposeUtils.item(scope, "header", ComposableLambdaKt.composableLambdaInstance(-1026044209, true, header), 2);
        int seasonIndex = this.seasonIndex;
        MutableState selectedState = this.selectedState;
        IndexedBlock seasonTabs = new IndexedBlock(seasonIndex, 1, uiState, selectedState);
        ComposeUtils.item(scope, "seasons", ComposableLambdaKt.composableLambdaInstance(-413560442, true, seasonTabs), 2);
        List seasons = this.seasons;
        // With an empty list the screen shows the header, the tabs and the placeholder. The items
        // call below then adds nothing because its size is 0. A non-empty list gets no
        // placeholder.
        if (seasons.isEmpty()) {
            ComposeUtils.item(scope, "empty", EmptyContents.placeholder, 2);
        }
        ItemSelector keySelector = new ItemSelector(1);
        int size = seasons.size();
        // ItemSelector kind 1 gives keys like "e42" for episode id 42, and these keys are
        // string-typed, so they can share one LazyColumn with "header", "seasons" and "empty".
        IndexedKey keys = new IndexedKey(3, keySelector, seasons);
        ContentTypeFunction contentTypes = new ContentTypeFunction(13, seasons);
        Context context = this.context;
        MutableState episodeState = this.episodeState;
        // Each EpisodeRow receives the full list, the context, the selection, the series state and
        // the episode state, so all rows share that state.
        EpisodeRow episode = new EpisodeRow(seasons, context, selection, uiState, episodeState);
        scope.items(size, keys, contentTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, episode));
        return Unit.INSTANCE;
    }
}
