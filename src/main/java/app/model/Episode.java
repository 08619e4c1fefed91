package app.model;

/** An episode of a series (get_series_info). */
public final class Episode {
    /** Episode id, used in its stream URL. */
    public final int id;
    public final String title;
    public final int season;
    /** episode_num. */
    public final int number;
    /** container_extension, such as "mp4". */
    public final String extension;
    /** info.movie_image (null when none). */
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
