/*
 * Immutable description of what to play: the url as given, key and title defaulting to empty, a
 * startMs value and a live flag.
 */
package app.model;

public final class PlaybackSession {
    public final String url;
    public final String key;
    public final String title;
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
