package app.accounts;

import android.content.Context;

import app.model.Episode;
import app.model.MediaEntry;
import app.model.SeriesState;
import app.runtime.ValueState;

import java.util.List;

/**
 * Row i of a season's episodes (SeasonListBuilder): the episode last played (episodeState) is
 * tinted; a click plays the episode, resuming where it was saved, and makes it the last played.
 */
public final class EpisodeRow implements functions.ComposeFunction4 {
    public final List episodes;
    public final Context context;
    public final MediaEntry series;
    public final SeriesState uiState;
    public final ValueState episodeState;

    public EpisodeRow(List episodes, Context context, MediaEntry series, SeriesState uiState, ValueState episodeState) {
        this.episodes = episodes;
        this.context = context;
        this.series = series;
        this.uiState = uiState;
        this.episodeState = episodeState;
    }

    @Override
    public final Object invoke(Object obj, Comparable obj2, Object obj3, Object obj4) {
        int index = ((Number) obj2).intValue();
        app.runtime.Composer composer = (app.runtime.Composer) obj3;
        Episode episode = (Episode) this.episodes.get(index);
        // The accent at 40 % alpha (packed colour: ARGB in the upper 32 bits) marks the last played.
        long tint = episode.equals(this.episodeState.getValue()) ? app.theme.Palette.accent() & 0x66FFFFFF00000000L
                : app.theme.Palette.cardBackground();
        app.functions.Function0 onAction = () -> {
            this.episodeState.setValue(episode);
            app.screens.PlayKeys.playEpisode(this.context, this.series, episode);
            return core.Unit.INSTANCE;
        };
        EpisodeItems.episodeItem(episode, tint, onAction, composer, 0);
        return core.Unit.INSTANCE;
    }
}
