/*
 * Read-only view of a series with its season numbers and per-season episode lists.
 */
package app.model;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SeriesState {
    public final MediaEntry series;
    public final List<Integer> seasons;
    public final Map<Integer, List<Episode>> episodes;

    public SeriesState(MediaEntry series, List<Integer> seasons, Map<Integer, List<Episode>> episodes) {
        this.series = series;
        this.seasons = Collections.unmodifiableList(seasons);
        this.episodes = Collections.unmodifiableMap(episodes);
    }

    /**
     * An unknown season returns an empty list rather than null; the int is boxed to an Integer for
     * the lookup.
     */
    public List<Episode> episodes(int season) {
        List<Episode> list = episodes.get(season);
        return list == null ? Collections.emptyList() : list;
    }
}
