package app.api;

/** The catalogue section a load asks for (Analytics.loadLive / loadMovies / loadSeries). */
public enum LoadMode {
    Live,
    Movies,
    Series
}
