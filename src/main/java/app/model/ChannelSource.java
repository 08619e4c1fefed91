/*
 * Category reference with a title; categoryId is kept as given, even null.
 */
package app.model;

public final class ChannelSource {
    public final String categoryId;
    public final String title;

    public ChannelSource(String categoryId, String title) {
        this.categoryId = categoryId;
        this.title = title == null ? "" : title;
    }
}
