package app.model;

/**
 * Where a played channel list comes from: the category (the player's "cat" extra; null = all
 * channels) and its title. app.state.PlaybackSource is its thin name; values are made as that.
 */
public abstract class ChannelSource {
    public final String categoryId;
    public final String title;

    protected ChannelSource(String categoryId, String title) {
        this.categoryId = categoryId;
        this.title = title == null ? "" : title;
    }
}
