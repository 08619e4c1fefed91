/*
 * Lazy-list item content for episodes. Each call takes the index from its second argument and
 * draws that episode. On click it stores the episode in the shared episode state, which drives the
 * highlight, and then starts playback of the series.
 */
package app.accounts;

import android.content.Context;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;

public final class EpisodeRow implements kotlin.jvm.functions.Function4 {
    public final List episodes;
    public final Context context;
    public final app.model.MediaEntry series;
    public final app.model.SeriesState uiState;
    public final MutableState episodeState;

    public EpisodeRow(List episodes, Context context, app.model.MediaEntry series, app.model.SeriesState uiState, MutableState episodeState) {
        this.episodes = episodes;
        this.context = context;
        this.series = series;
        this.uiState = uiState;
        this.episodeState = episodeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        app.model.Episode episode = (app.model.Episode) this.episodes.get(((Number) obj2).intValue());
        // Worked bits: a top accent byte of 0xFF becomes 0x66, the next three bytes are kept, and
        // the low 32 bits are cleared. With no selection, equals(null) is false, which gives the
        // card background.
        long tint = episode.equals(this.episodeState.getValue()) ? app.theme.Palette.accent() & 0x66FFFFFF00000000L : app.theme.Palette.cardBackground();
        EpisodeItems.episodeItem(episode, tint, () -> {
            this.episodeState.setValue(episode);
            app.screens.PlayKeys.playEpisode(this.context, this.series, episode);
            return Unit.INSTANCE;
        }, (Composer) obj3, 0);
        return Unit.INSTANCE;
    }
}
