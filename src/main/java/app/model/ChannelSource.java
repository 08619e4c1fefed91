package app.model;

public abstract class ChannelSource {
    public final String categoryId;
    public final String title;

    protected ChannelSource(String categoryId, String title) {
        this.categoryId = categoryId;
        this.title = title == null ? "" : title;
    }
}
