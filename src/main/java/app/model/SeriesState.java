package app.model;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A series with its seasons and episodes (get_series_info), as the series screen shows it. */
public final class SeriesState {
    public final MediaEntry series;
    /** Season numbers, ascending. */
    public final List<Integer> seasons;
    /** Episodes by season number, in episode order. */
    public final Map<Integer, List<Episode>> episodes;

    public SeriesState(MediaEntry series, List<Integer> seasons, Map<Integer, List<Episode>> episodes) {
        this.series = series;
        this.seasons = Collections.unmodifiableList(seasons);
        this.episodes = Collections.unmodifiableMap(episodes);
    }

    /** The episodes of one season (empty when unknown). */
    public List<Episode> episodes(int season) {
        List<Episode> list = episodes.get(season);
        return list == null ? Collections.emptyList() : list;
    }
}
