package app.model;

/** Thin name of MediaEntry: an entry shown as its poster (title, imageUrl). */
public abstract class ImageItem extends MediaEntry {
    protected ImageItem(int id, String title, String category, String imageUrl, String extension,
                        boolean series, String plot) {
        super(id, title, category, imageUrl, extension, series, plot);
    }
}
