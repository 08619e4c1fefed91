package app.model;

import java.util.Objects;

/**
 * An on-demand entry of the catalogue: a movie (get_vod_streams) or a series (get_series). This is
 * the one entry class: ImageItem, app.api.StreamRequest and app.api.ProgramRequest are thin names
 * (the entry as a poster, as the movie whose stream is asked, as the series whose seasons are
 * asked), and every value is made as app.api.ProgramRequest.
 */
public abstract class MediaEntry {
    /** stream_id of a movie, series_id of a series. */
    public final int id;
    public final String title;
    /** category_id. */
    public final String category;
    /** stream_icon of a movie, cover of a series (null when none). */
    public final String imageUrl;
    /** container_extension of a movie, such as "mp4" ("" for a series). */
    public final String extension;
    public final boolean series;
    /** Synopsis ("" when the list did not give it; the detail requests fill it). */
    public final String plot;

    protected MediaEntry(int id, String title, String category, String imageUrl, String extension,
                         boolean series, String plot) {
        this.id = id;
        this.title = title == null ? "" : title;
        this.category = category == null ? "" : category;
        this.imageUrl = imageUrl == null || imageUrl.isEmpty() ? null : imageUrl;
        this.extension = extension == null ? "" : extension;
        this.series = series;
        this.plot = plot == null ? "" : plot;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaEntry)) return false;
        MediaEntry m = (MediaEntry) o;
        return id == m.id && series == m.series && title.equals(m.title) && category.equals(m.category)
                && Objects.equals(imageUrl, m.imageUrl) && extension.equals(m.extension) && plot.equals(m.plot);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, category, imageUrl, extension, series, plot);
    }

    @Override
    public String toString() {
        return (series ? "Series(" : "Movie(") + id + ", " + title + ")";
    }
}
