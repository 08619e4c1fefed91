/*
 * Immutable episode record; a null or empty extension falls back to mp4, an empty image URL
 * becomes null, and a null title becomes empty.
 */
package app.model;

public final class Episode {
    public final int id;
    public final String title;
    public final int season;
    public final int number;
    public final String extension;
    public final String imageUrl;

    public Episode(int id, String title, int season, int number, String extension, String imageUrl) {
        this.id = id;
        this.title = title == null ? "" : title;
        this.season = season;
        this.number = number;
        this.extension = extension == null || extension.isEmpty() ? "mp4" : extension;
        this.imageUrl = imageUrl == null || imageUrl.isEmpty() ? null : imageUrl;
    }
}
