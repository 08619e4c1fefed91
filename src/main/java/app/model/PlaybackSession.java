package app.model;

/** What the player plays: the URL, the key its position is saved under, title, start and mode. */
public final class PlaybackSession {
    public final String url;
    /** Saved-position key ("" for live). */
    public final String key;
    public final String title;
    /** Start position in ms. */
    public final long startMs;
    public final boolean live;

    public PlaybackSession(String url, String key, String title, long startMs, boolean live) {
        this.url = url;
        this.key = key == null ? "" : key;
        this.title = title == null ? "" : title;
        this.startMs = startMs;
        this.live = live;
    }
}
