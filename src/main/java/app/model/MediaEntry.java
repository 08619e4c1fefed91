/*
 * Immutable catalog entry shared by movies and series, told apart by the series flag, with value
 * equality over every field.
 */
package app.model;

import java.util.Objects;

public final class MediaEntry {
    public final int id;
    public final String title;
    public final String category;
    public final String imageUrl;
    public final String extension;
    public final boolean series;
    public final String plot;

    public MediaEntry(int id, String title, String category, String imageUrl, String extension,
                      boolean series, String plot) {
        this.id = id;
        this.title = title == null ? "" : title;
        this.category = category == null ? "" : category;
        // Empty image URLs become null, so a single null check covers both missing and blank.
        this.imageUrl = imageUrl == null || imageUrl.isEmpty() ? null : imageUrl;
        // Unlike Episode, a missing extension stays empty here rather than defaulting to mp4.
        this.extension = extension == null ? "" : extension;
        this.series = series;
        this.plot = plot == null ? "" : plot;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaEntry)) return false;
        MediaEntry m = (MediaEntry) o;
        // imageUrl is compared with Objects.equals because it is the only field that may be null.
        return id == m.id && series == m.series && title.equals(m.title) && category.equals(m.category)
                && Objects.equals(imageUrl, m.imageUrl) && extension.equals(m.extension) && plot.equals(m.plot);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, category, imageUrl, extension, series, plot);
    }

    @Override
    public String toString() {
        // Prints Series(7, Title) or Movie(7, Title) depending on the flag.
        return (series ? "Series(" : "Movie(") + id + ", " + title + ")";
    }
}
