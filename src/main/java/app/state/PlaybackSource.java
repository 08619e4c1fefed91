package app.state;

/** The concrete channel-list source (see app.model.ChannelSource). */
public final class PlaybackSource extends app.model.ChannelSource {
    public PlaybackSource(String categoryId, String title) {
        super(categoryId, title);
    }
}
