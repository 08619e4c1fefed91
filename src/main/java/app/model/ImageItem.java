package app.model;

public abstract class ImageItem extends MediaEntry {
    protected ImageItem(int id, String title, String category, String imageUrl, String extension,
                        boolean series, String plot) {
        super(id, title, category, imageUrl, extension, series, plot);
    }
}
