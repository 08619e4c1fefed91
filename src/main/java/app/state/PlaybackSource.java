package app.state;

public final class PlaybackSource extends app.model.ChannelSource {
    public PlaybackSource(String categoryId, String title) {
        super(categoryId, title);
    }
}
